package common

import android.content.Context
import app.coroutines.job.Strings

/** The debug UI page's two test switches, each stored under its own key in the app's preferences. */
object DebugSettings {
    const val KEY_ADD_TEST_CONVERSATION = "debug_add_test_conversation"
    const val KEY_OPEN_BLOCK_INDEX = "debug_open_block_index"
    var addTestConversation = false
    var openBlockIndex = false

    /** Reads the stored values. */
    fun prepare(context: Context) {
        val prefs = Strings.prefs(context)
        addTestConversation = prefs.getBoolean(KEY_ADD_TEST_CONVERSATION, false)
        openBlockIndex = prefs.getBoolean(KEY_OPEN_BLOCK_INDEX, false)
    }

    fun setAddTestConversation(context: Context, on: Boolean) {
        addTestConversation = on
        Strings.prefs(context).edit().putBoolean(KEY_ADD_TEST_CONVERSATION, on).apply()
    }

    fun setOpenBlockIndex(context: Context, on: Boolean) {
        openBlockIndex = on
        Strings.prefs(context).edit().putBoolean(KEY_OPEN_BLOCK_INDEX, on).apply()
    }
}
