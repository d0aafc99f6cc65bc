/*
 * Hosts the voice conversation list and a TextToSpeech engine. initData looks up the views and
 * wires them to the adapter, passing this fragment to BooleanLambda, AppScopes and
 * ConversationStateFactory, which read its fields back. The engine is created only when a context
 * exists. It is stopped on pause, and shut down and cleared on destroy. stopSpeech then asks
 * refreshUi to update the pending item.
 */
package app.conversation

import android.speech.tts.TextToSpeech
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.job.Strings
import app.language.store.TtsProgressListener
import app.pages.AppScopes
import app.widget.ScrollChangeListener
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.ConversationFragmentViewModel
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputViewModel

class VoiceConversationFragment : BaseHiltFragment() {

    var onVoiceStateChanged: ((Boolean) -> Unit)? = null
    var onPlaybackChanged: ((Boolean) -> Unit)? = null
    lateinit var conversationList: RecyclerView
    lateinit var emptyImage: AppCompatImageView
    lateinit var emptyText: AppCompatTextView
    @JvmField
    var lastSpokenAt = 0L
    @JvmField
    var textToSpeech: TextToSpeech? = null
    /**
     * Set by BooleanLambda kind 0; true means the list has items and the placeholder is hidden.
     */
    var showingEmpty = false

    val voiceInputViewModel: VoiceInputViewModel by activityViewModels()
    val conversationViewModel: ConversationFragmentViewModel by viewModels()

    /**
     * Built on first access, so conversationViewModel is resolved at that moment.
     */
    val adapter by lazy {
        ConversationAdapter(conversationViewModel)
    }

    override fun getLayoutId(): Int = R.layout.layout_voice_converstaion

    override fun initViews(host: FragmentActivity) {
        Strings.join("","")
        if (context != null) {
            textToSpeech = TextToSpeech(context!!, null)

            textToSpeech!!.setPitch(1f)
            // Level 0 gives normal rate, 1 three quarters and 2 half; any other level leaves the
            // engine's default rate.
            when (voiceInputViewModel.config.speedLevel) {
                0 -> textToSpeech?.setSpeechRate(1f)
                1 -> textToSpeech?.setSpeechRate(0.75f)
                2 -> textToSpeech?.setSpeechRate(0.5f)
            }
            textToSpeech?.setOnUtteranceProgressListener(TtsProgressListener(this, 1))
        }
    }

    override fun initData(host: FragmentActivity) {
        Strings.join("","")
        conversationList = findView(R.id.rv_voice_conversation) as RecyclerView
        emptyImage = findView(R.id.iv_empty) as AppCompatImageView
        emptyText = findView(R.id.tv_empty) as AppCompatTextView
        conversationList.post(ItemUpdateRunnable(this, 1))
        conversationList.setOnScrollChangeListener(ScrollChangeListener(this, 1))

        conversationList.adapter = adapter
        conversationList.itemAnimator = null

        adapter.onEmptyChanged = BooleanLambda(this, 0)
        // Fires once with the current emptiness so the placeholder matches the list before any
        // change. It must follow the lateinit view lookups above, which the callback reads.
        adapter.onEmptyChanged?.invoke(adapter.itemCount == 0)

        adapter.onItemChanged = AppScopes(this, 4)
        adapter.onScrollTo = ConversationStateFactory(this, 1)
        adapter.onDone = BooleanLambda(this, 1)

    }

    fun stopSpeech(release: Boolean) {
        textToSpeech?.stop()
        // Only release shuts the engine down and nulls it; otherwise the engine is kept after a
        // pause.
        if (release) {
            textToSpeech?.shutdown()
            textToSpeech = null
        }
        refreshUi()
    }

    @JvmField
    var pendingSpeechIndex = -1
    fun refreshUi() {
        if(pendingSpeechIndex == -1) return
        // Goes through the activity's runOnUiThread, so nothing runs when the fragment has no
        // activity.
        activity?.runOnUiThread(ItemUpdateRunnable(this, 0))
    }

    override fun onPause() {
        super.onPause()
        stopSpeech(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSpeech(true)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
