/*
 * The voice-translate tab inflates its layout and keeps a handle on the content text view so
 * callers can set the text. It loads no data of its own.
 */
package app.conversation

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.BaseFragment
import translate.photo.translator.all.language.voice.translation.free.app.R

/** The voice-translate tab: shows the recognised text, or the hint. */
class VoiceTranslateFragment : BaseFragment() {
    /**
     * This is set in initViews, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentTextView: TextView

    override fun getLayoutId(): Int = R.layout.layout_voice_translate

    override fun initViews(host: FragmentActivity) {
        contentTextView = findRootViewById(R.id.tv_content) as TextView
    }

    override fun initData(host: FragmentActivity) {
    }
}
