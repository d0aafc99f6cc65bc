/*
 * Adapter callback driven by a boolean from the conversation list. Kind 0 toggles the empty-state
 * placeholder and forwards to onVoiceStateChanged, and any other kind forwards to
 * onPlaybackChanged. Both kinds then scroll to the last item.
 */
package app.conversation

import app.language.text.AppUtils

// kotlin.jvm.functions.Function1<kotlin.Boolean, kotlin.Unit>
class BooleanLambda(private val fragment: VoiceConversationFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        when (kind) {
            0 -> {
                // It's the onEmptyChanged lambda
                fragment.showingEmpty = !isEmpty
                // showingEmpty is true when the list has items, so true hides the placeholder
                // image and text.
                if (fragment.showingEmpty) {
                    AppUtils.hideView(fragment.emptyImage)
                    AppUtils.hideView(fragment.emptyText)
                } else {
                    AppUtils.showView(fragment.emptyImage)
                    AppUtils.showView(fragment.emptyText)
                }

                fragment.onVoiceStateChanged?.invoke(isEmpty)
                // The guard keeps scrollToPosition from getting -1 when the adapter is empty.
                if (fragment.adapter.itemCount > 0) {
                    fragment.conversationList.scrollToPosition(
                        fragment.adapter.itemCount - 1
                    )
                }
            }

            else -> {
                fragment.onPlaybackChanged?.invoke(isEmpty)
                if (fragment.adapter.itemCount > 0) {
                    fragment.conversationList.scrollToPosition(
                        fragment.adapter.itemCount - 1
                    )
                }
            }
        }
    }
}
