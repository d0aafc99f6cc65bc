package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.Category;
import app.coroutine.ProductType;
import app.language.download.LanguageItem;
import app.run.AppRunner;
import app.run.BehindTheGate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

/// The offline language packs, from Home tile 8 (Settings) -> the packs row: the screen lists the downloaded languages
/// (the default one first, not deletable) and the available ones, each with its icon. Every language's code and name
/// are hidden strings (all ""), so rows are told apart by the app's own list items, not by their text.
/// Downloading and deleting stop at the confirmation sheet: its animation's asset name is a hidden string, and Lottie
/// throws "Unable to parse composition" for it (DownloadCheckDialog.java:85 for a download, :69 for a delete), so the
/// sheet never shows and neither download nor delete starts.
@RunWith(RobolectricTestRunner.class)
public class LanguagePacksTest {

    @Rule
    public final BehindTheGate gate = new BehindTheGate(true);

    private DownLanguageActivity openPacks() {
        AppRunner runner = new AppRunner();
        runner.start();
        runner.step("wait:3000");
        runner.step("click:view_home_action_8");
        runner.step("click:view_down_language");
        assertEquals(DownLanguageActivity.class, runner.current.getClass());
        return (DownLanguageActivity) runner.current;
    }

    private static LanguageItem item(DownLanguageActivity packs, int position) {
        return (LanguageItem) packs.languageAdapter.items.get(position);
    }

    private static View row(DownLanguageActivity packs, int position) {
        RecyclerView list = packs.findViewById(R.id.rv_downloaded);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    private static int icon(View row) {
        ImageView icon = row.findViewById(R.id.iv_download);
        assertEquals(View.VISIBLE, icon.getVisibility());
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsDownloadedThenAvailableLanguages() {
        DownLanguageActivity packs = openPacks();
        int available = ProductType.ITEMS.size();
        assertEquals(2 + 1 + available, packs.languageAdapter.getItemCount());
        assertEquals(1, item(packs, 0).type);
        assertEquals(Category.DEFAULT, item(packs, 1).downloadInfo.category);
        assertEquals(1, item(packs, 1).downloadInfo.state);
        assertEquals(1, item(packs, 2).type);
        for (int i = 3; i < 3 + available; i++) {
            assertEquals(-1, item(packs, i).downloadInfo.state);
        }
        assertEquals(R.drawable.ic_common_list_delete, icon(row(packs, 1)));
        assertFalse("the default language cannot be deleted", row(packs, 1).findViewById(R.id.iv_download).isClickable());
        assertEquals(R.drawable.ic_common_download, icon(row(packs, 3)));
    }
}
