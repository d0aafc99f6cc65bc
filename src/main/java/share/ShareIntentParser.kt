package share

import android.content.Intent

/** Tells an intent that shares content into the app (ACTION_SEND). */
class ShareIntentParser {
    fun isShareIntent(intent: Intent?): Boolean = intent?.action == Intent.ACTION_SEND
}
