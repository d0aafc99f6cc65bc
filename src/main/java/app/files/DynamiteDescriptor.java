/*
 * Copies the installed APK from the app's source directory into the cache folder, in 8 KB chunks,
 * and returns the copy.
 */
package app.files;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/// A copy of the app's APK in the cache folder, to attach to a support mail.
public final class DynamiteDescriptor {

    private DynamiteDescriptor() {
    }

    public static File getApkFile(Context context) {
        // The file name depends only on the package name, so each call overwrites the previous
        // copy.
        File copy = new File(context.getCacheDir(), context.getPackageName() + ".apk");
        File source = new File(context.getApplicationInfo().sourceDir);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A read or write failure is printed and not rethrown; the same File is still returned
            // and may be missing or partial.
            e.printStackTrace();
        }
        return copy;
    }
}
