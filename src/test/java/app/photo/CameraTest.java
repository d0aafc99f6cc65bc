package app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;

import app.run.AppRunner;
import app.run.BehindTheGate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity;

/// Photo jobs. The camera screen itself (Home tile 2) cannot be used: its start asks for a permission whose name is
/// a hidden (empty) string (CameraActivity.kt:269-270), which androidx refuses with an IllegalArgumentException, so the
/// verify gate's catch (BaseVerifyActivity.java:92-96) shows its crash page; permission, capture and gallery are
/// behind it. What works: an image shared by another app opens the preview, whose signature check (against a hidden
/// value) then ends the process.
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    @Test
    public void sharedImageOpensThePreviewWhoseSignatureCheckEndsTheProcess() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/7"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals("the share sheet offers the preview", PhotoPreviewActivity.class.getName(),
                found.get(0).activityInfo.name);

        AppRunner runner = new AppRunner();
        runner.current = Robolectric.buildActivity(PhotoPreviewActivity.class, share).setup().get();
        runner.idle(100);
        PhotoPreviewActivity preview = (PhotoPreviewActivity) runner.current;
        assertTrue("shown as a shared picture", preview.isShared);
        runner.find("iv_show_result");
        assertTrue("the signature check, against a hidden value, fails", ShadowProcess.wasKilled(Process.myPid()));
    }
}
