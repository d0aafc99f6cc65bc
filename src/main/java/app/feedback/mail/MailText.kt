package app.feedback.mail

import android.content.Context
import android.os.Build

/** The feedback mail's text: what the user wrote, then the app version and the device. */
fun formatMailText(context: Context, content: String): String {
    val version = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        ""
    }
    return content + "\n\n" + "App: " + version + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL +
        "\nAndroid: " + Build.VERSION.RELEASE
}
