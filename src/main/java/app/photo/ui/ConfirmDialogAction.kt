/*
 * Reports a language dialog choice: 0 gives the listener true with the source language, any other
 * value false with the target language, then it dismisses the dialog.
 */
package app.photo.ui

class ConfirmDialogAction(val dialog: LanguageSelectDialog, val choice: Int) : () -> Unit {
    override fun invoke() {
        when (choice) {
            0 -> {
                dialog.listener.invoke(true, dialog.sourceLanguage)
                dialog.dismiss()
            }
            else -> {
                dialog.listener.invoke(false, dialog.targetLanguage)
                dialog.dismiss()
            }
        }
    }
}
