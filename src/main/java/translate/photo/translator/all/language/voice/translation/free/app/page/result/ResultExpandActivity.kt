/*
 * Shows a translation result full screen, with buttons to go back, copy the text to the clipboard
 * and read it aloud through a TextToSpeech engine. initViews reads the text from the intent extra
 * and launches a coroutine given this activity, while initData looks up the views and wires the
 * clicks, so view access needs initData to have run. Starting speech swaps the voice button for a
 * Lottie animation, and tapping the animation or calling the companion's observeState swaps them
 * back. Speech halts on onStop, and on onDestroy the engine is also shut down and dropped.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.result

import android.content.ClipData
import android.content.ClipboardManager
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.language.store.HiltActivityBase
import com.airbnb.lottie.LottieAnimationView
import app.coroutines.job.Strings.decode as decodeString
import app.language.store.ResultExpandTtsInitCoroutine
import kotlinx.coroutines.CoroutineScope
import androidx.core.app.ActivityCompat
import uikit.applyScrollBehavior
import uikit.setOnClickAction as setOnSafeClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import translate.photo.translator.all.language.voice.translation.free.app.R

class ResultExpandActivity : HiltActivityBase() {

    /**
     * Held as a JvmField Lazy so Java code can reach the same ViewModel instance that the delegate
     * below resolves.
     */
    @JvmField val viewModelLazy: Lazy<ResultViewModel> = viewModels<ResultViewModel>()
    val viewModel: ResultViewModel by viewModelLazy

    private lateinit var backButton: AppCompatImageView
    private lateinit var copyButton: AppCompatImageView
    private lateinit var voiceButton: AppCompatImageView
    private lateinit var expandText: AppCompatTextView
    lateinit var voiceAnimation: LottieAnimationView
    /**
     * Null until assigned, and again after onDestroy; every use goes through a null check, so
     * speaking without an engine does nothing.
     */
    @JvmField var tts: TextToSpeech? = null
    @JvmField var isSpeaking: Boolean = false
    /**
     * Millisecond time of the last speak request, also sent as its utterance id.
     */
    @JvmField var timestamp: Long = 0
    private var resultText: String = ""

    private fun hideVoiceAnimation() {
        // Runs on the main dispatcher so that calls from any thread touch the views on the main
        // thread.
        lifecycleScope.launch(Dispatchers.Main) {
            isSpeaking = false
            voiceAnimation.cancelAnimation()
            voiceAnimation.visibility = View.GONE
            voiceButton.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_result_expand

    override fun initViews() {
        super.initViews()

        lifecycleScope.launch(block = ResultExpandTtsInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // A missing extra falls back to empty text, which copy and speak then use as is.
        resultText = intent.getStringExtra(EXTRA_TEXT) ?: ""
    }

    override fun initData() {
        // Full screen: hide the system bars, show them briefly on swipe
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        backButton = ActivityCompat.requireViewById(this, R.id.iv_back)
        copyButton = ActivityCompat.requireViewById(this, R.id.iv_copy)
        voiceButton = ActivityCompat.requireViewById(this, R.id.iv_voice)
        expandText = ActivityCompat.requireViewById(this, R.id.tv_expand)
        voiceAnimation = ActivityCompat.requireViewById(this, R.id.lav_voice)

        backButton.setOnSafeClick {
            finish()
        }
        copyButton.setOnSafeClick {
            // The safe cast means a null service just skips the copy.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, resultText))
        }
        voiceButton.setOnSafeClick {
            isSpeaking = true
            timestamp = System.currentTimeMillis()
            voiceButton.visibility = View.GONE
            voiceAnimation.visibility = View.VISIBLE
            voiceAnimation.playAnimation()
            // QUEUE_FLUSH drops any speech still queued, and the id is the timestamp as text, so a
            // timestamp of 12345 gives the id "12345".
            tts?.speak(resultText, TextToSpeech.QUEUE_FLUSH, null, timestamp.toString())
        }
        voiceAnimation.setOnSafeClick {
            stopSpeech(shutdown = false)
            hideVoiceAnimation()
        }
        // Posting defers the assignment to a later pass of the main looper, after the current
        // setup finishes.
        expandText.post {
            expandText.text = resultText
        }
        expandText.applyScrollBehavior {}
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSpeech(shutdown = true)
    }

    override fun onStop() {
        super.onStop()
        // Only halts speech and keeps the engine, so the user can speak again after returning.
        stopSpeech(shutdown = false)
    }

    /**
     * With shutdown true the engine is released and the field cleared, so later speak taps do
     * nothing.
     */
    private fun stopSpeech(shutdown: Boolean) {
        tts?.stop()
        if (shutdown) {
            tts?.shutdown()
            tts = null
        }
    }

    companion object {
        val EXTRA_TEXT = decodeString("", "")
        @JvmField val LOGGER: app.util.AppLogger = app.util.AppLogger.getInstance()

        /** Speech ended, stopped or failed (the Java TTS listener's name): the animation hides. */
        @JvmStatic fun observeState(activity: ResultExpandActivity) = activity.hideVoiceAnimation()
    }
}
