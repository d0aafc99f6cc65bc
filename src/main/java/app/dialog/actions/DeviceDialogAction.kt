package app.dialog.actions

import kotlin.jvm.internal.Lambda

/**
 * Forwards a button press of the dialog to its callback and closes the dialog.
 */
class DeviceDialogAction(private val deviceDialog: ConversationItem, private val varCommon: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (varCommon) {
            0 -> {
                (deviceDialog.callback as ChannelHandler).onPrimaryClick()
                deviceDialog.dismiss()
            }
            else -> {
                (deviceDialog.callback as ChannelHandler).onSecondaryClick()
                deviceDialog.dismiss()
            }
        }
    }
}
