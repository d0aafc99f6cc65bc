package app.translate

import android.content.Context
import app.language.text.AppUtils
import app.translation.TranslateTextCoroutine
import events.ImageLogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray

/** On-device translation of a list of texts (one ML Kit translation each), the server reply's parser and the translate log. */
object DynamiteDescriptor {
    suspend fun fetchLanguages(source: String?, target: String?, texts: List<*>): ArrayList<String> = translate(source, target, texts)

    /** The OCR blocks' texts. */
    suspend fun translateAll(source: String?, target: String?, texts: ArrayList<*>): Any = translate(source, target, texts)

    suspend fun translate(source: String?, target: String?, texts: List<*>?): ArrayList<String> {
        val out = ArrayList<String>(texts?.size ?: 0)
        for (text in texts.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val block = TranslateTextCoroutine(source, target, text as String, null) as suspend CoroutineScope.() -> Any?
            out.add(coroutineScope(block) as String)
        }
        return out
    }

    @JvmStatic
    fun log(context: Context, message: String) {
        AppUtils.logLong("Translate", message)
        ImageLogEvent.send(context, message)
    }

    /** The server's reply: a JSON array with one translation a text; null when it is not one. */
    @JvmStatic
    fun parse(response: String): ArrayList<String>? = try {
        val array = JSONArray(response)
        ArrayList<String>(array.length()).apply { for (i in 0 until array.length()) add(array.optString(i)) }
    } catch (e: Exception) {
        null
    }
}
