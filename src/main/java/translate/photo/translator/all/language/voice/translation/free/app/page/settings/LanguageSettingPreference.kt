package translate.photo.translator.all.language.voice.translation.free.app.page.settings

import android.app.Activity
import android.content.Context
import app.coroutine.Category
import app.coroutine.ProductType
import app.di.AppComponent
import app.language.LanguageManager
import app.language.dialog.LanguageSelectDialog

/** Settings' name for the app's language store (LanguageRepository: the pair the language bar shows). */
val Context.LanguageSettingPreference: LanguageManager
    get() = AppComponent.get(this).languageManager.get() as LanguageManager

/** The target language, set as the language bar's picker sets it (the source's language swaps the two). */
fun LanguageManager.setTargetLanguage(language: Category) = updateLanguage(false, language, 102)

/** The language bar's picker for the target side, checked at [code] (at the store's target when it names none); the
 *  entry picked goes to [onPicked]. */
fun Activity.showLanguageSelectionDialog(code: String, onPicked: (Category) -> Unit) {
    val store = LanguageSettingPreference
    // The store under the names the picker asks (one of each LanguageManager member, as LanguageSelectDialog forwards
    // them), but for the pick.
    val picked = object : LanguageManager {
        override fun getAllLanguages() = store.allLanguages
        override fun applyLanguage(language: Category) = store.applyLanguage(language)
        override fun getLanguageIndex(language: Category) = store.getLanguageIndex(language)
        override fun getDefaultLanguage() = store.defaultLanguage
        override fun getFavoriteLanguages() = store.favoriteLanguages
        override fun getSpecialLanguage() = store.specialLanguage
        override fun getDispatcher() = store.dispatcher
        override fun getMainDispatcher() = store.mainDispatcher
        override fun swapLanguages(first: Category, second: Category, isManual: Boolean, isAutomatic: Boolean) =
            store.swapLanguages(first, second, isManual, isAutomatic)
        override fun getStatus(language: Category) = store.getStatus(language)
        override fun getLanguageItem(language: Category) = store.getLanguageItem(language)
        override fun updateLanguage(isSource: Boolean, language: Category, mode: Int) = onPicked(language)
    }
    val dialog = LanguageSelectDialog(this, 102, picked, ProductType.fromValue(code))
    dialog.setupContent()
    dialog.show()
}
