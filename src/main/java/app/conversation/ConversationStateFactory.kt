package app.conversation

/** ConversationAdapter.onScrollTo (kind 1): scrolls the conversation to its last bubble. */
class ConversationStateFactory(private val fragment: VoiceConversationFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (fragment.adapter.itemCount > 0) fragment.conversationList.scrollToPosition(fragment.adapter.itemCount - 1)
    }
}
