/*
 * Declares the chosen-language manager as twelve rings of default methods: each default forwards
 * to the next name of the same member, and the last name of a ring forwards back to the first. An
 * implementor must override at least one name in every ring, because a ring with no override calls
 * itself round without end until the stack overflows. Callers may use any name of a ring and still
 * reach the same override. The one static helper fills in defaulted swap arguments from the
 * current source and target.
 */
package app.language;

import java.util.List;

import app.coroutine.Category;
import app.ocr.LanguageStatus;
import kotlinx.coroutines.flow.SharedFlow;
import model.LanguageItem;

/// The chosen source/target languages (LanguageRepository). Each implementor names the twelve members its own way; every
/// name defaults to the next name of the same member, round the ring, so an implementor overrides any one name of each.
public interface LanguageManager {
    // OCR script of a language
    default LanguageStatus getStatusFor(Category language) {
        // Five names share this ring, getStatusFor through getLanguageInfo, so overriding
        // getStatus makes getStatusFor reach it by way of getLanguage.
        return getLanguage(language);
    }

    default LanguageStatus getLanguage(Category language) {
        return getStatus(language);
    }

    default LanguageStatus getStatus(Category language) {
        return getLanguageStatus(language);
    }

    default LanguageStatus getLanguageStatus(Category language) {
        return getLanguageInfo(language);
    }

    default LanguageStatus getLanguageInfo(Category language) {
        return getStatusFor(language);
    }

    // flow of target-language changes (LanguageChange)
    default SharedFlow getCurrentFlow() {
        // Ring of five raw SharedFlow getters; no element type is declared, so nothing here checks
        // what the flow carries.
        return getLanguageState();
    }

    default SharedFlow getLanguageState() {
        return getDispatcher();
    }

    default SharedFlow getDispatcher() {
        return sourceState();
    }

    default SharedFlow sourceState() {
        return getSettings();
    }

    default SharedFlow getSettings() {
        return getCurrentFlow();
    }

    // start the language's offline-model download
    default void clearLanguage(Category language) {
        // This single-argument selectLanguage belongs to this six-name ring, while the
        // three-argument selectLanguage belongs to a different ring; overloads are picked by
        // argument list, so the two never forward to each other.
        selectLanguage(language);
    }

    default void selectLanguage(Category language) {
        applyLanguage(language);
    }

    default void applyLanguage(Category language) {
        select(language);
    }

    default void select(Category language) {
        setCategory(language);
    }

    default void setCategory(Category language) {
        setLanguage(language);
    }

    default void setLanguage(Category language) {
        clearLanguage(language);
    }

    // the language with its model state
    default LanguageItem createLanguageItem(Category language) {
        return getLanguageTranslation(language);
    }

    default LanguageItem getLanguageTranslation(Category language) {
        return getLanguageItem(language);
    }

    default LanguageItem getLanguageItem(Category language) {
        return getItem(language);
    }

    default LanguageItem getItem(Category language) {
        return getVoiceInfo(language);
    }

    default LanguageItem getVoiceInfo(Category language) {
        return createLanguageItem(language);
    }

    // recent languages
    default List getRecentLanguages() {
        // Ring of five; the second list further down is a separate ring, so overriding one list
        // does not resolve the other.
        return getLanguages();
    }

    default List getLanguages() {
        return getAllLanguages();
    }

    default List getAllLanguages() {
        return getSourceList();
    }

    default List getSourceList() {
        return getSupportedLanguages();
    }

    default List getSupportedLanguages() {
        return getRecentLanguages();
    }

    // the language's model state
    default int getLanguagePriority(Category language) {
        return getLanguagePosition(language);
    }

    default int getLanguagePosition(Category language) {
        return getLanguageIndex(language);
    }

    default int getLanguageIndex(Category language) {
        return indexOf(language);
    }

    default int indexOf(Category language) {
        return getPosition(language);
    }

    default int getPosition(Category language) {
        return getLanguagePriority(language);
    }

    // the source language
    default Category getCurrentLanguage() {
        // Six names; callWithDefaults enters this ring at getCurrentLanguage, so its default first
        // language comes from whichever name an implementor overrides here.
        return getSelectedLanguage();
    }

    default Category getSelectedLanguage() {
        return getSpecialLanguage();
    }

    default Category getSpecialLanguage() {
        return getSource();
    }

    default Category getSource() {
        return getCategory();
    }

    default Category getCategory() {
        return getSourceLanguage();
    }

    default Category getSourceLanguage() {
        return getCurrentLanguage();
    }

    // set the source (isSource) or target language
    default void selectLanguage(boolean isSource, Category language, int mode) {
        // Six-name ring; isSource chooses the side, and every default passes mode through
        // unchanged.
        setLanguageSelected(isSource, language, mode);
    }

    default void setLanguageSelected(boolean isSource, Category language, int mode) {
        updateLanguage(isSource, language, mode);
    }

    default void updateLanguage(boolean isSource, Category language, int mode) {
        update(isSource, language, mode);
    }

    default void update(boolean isSource, Category language, int mode) {
        setState(isSource, language, mode);
    }

    default void setState(boolean isSource, Category language, int mode) {
        setListening(isSource, language, mode);
    }

    default void setListening(boolean isSource, Category language, int mode) {
        selectLanguage(isSource, language, mode);
    }

    // swap the two languages
    default void changeLanguage(Category first, Category second, boolean isManual, boolean isAutomatic) {
        // Five-name ring; the defaults pass all four arguments unchanged, including isAutomatic,
        // which callWithDefaults always sets to false.
        swapLanguages(first, second, isManual, isAutomatic);
    }

    default void swapLanguages(Category first, Category second, boolean isManual, boolean isAutomatic) {
        setLanguages(first, second, isManual, isAutomatic);
    }

    default void setLanguages(Category first, Category second, boolean isManual, boolean isAutomatic) {
        switchCategory(first, second, isManual, isAutomatic);
    }

    default void switchCategory(Category first, Category second, boolean isManual, boolean isAutomatic) {
        setLanguagePair(first, second, isManual, isAutomatic);
    }

    default void setLanguagePair(Category first, Category second, boolean isManual, boolean isAutomatic) {
        changeLanguage(first, second, isManual, isAutomatic);
    }

    // recent languages (second list)
    default List getAvailableLanguages() {
        return getFavoriteLanguages();
    }

    default List getFavoriteLanguages() {
        return getTargetList();
    }

    default List getTargetList() {
        return getItems();
    }

    default List getItems() {
        return getHistory();
    }

    default List getHistory() {
        return getAvailableLanguages();
    }

    // the target language
    default Category getDefaultLanguage() {
        // Only four names, the shortest ring; callWithDefaults enters it at getDefaultLanguage for
        // the default second language.
        return getTargetLanguage();
    }

    default Category getTargetLanguage() {
        return getTarget();
    }

    default Category getTarget() {
        return getSelectedCategory();
    }

    default Category getSelectedCategory() {
        return getDefaultLanguage();
    }

    // flow of source-language changes (LanguageChange)
    default SharedFlow getSelectedFlow() {
        // Six-name ring; names such as getIoDispatcher and targetState still return a flow, not a
        // dispatcher or a state.
        return getLanguageFlow();
    }

    default SharedFlow getLanguageFlow() {
        return getMainDispatcher();
    }

    default SharedFlow getMainDispatcher() {
        return targetState();
    }

    default SharedFlow targetState() {
        return getIoDispatcher();
    }

    default SharedFlow getIoDispatcher() {
        return getRecognizerState();
    }

    default SharedFlow getRecognizerState() {
        return getSelectedFlow();
    }

    /// changeLanguage$default (mask bits: 1 first, 2 second, 4 isManual, 8 isAutomatic take defaults): null languages default to the current source and target (that order swaps them).
    static void callWithDefaults(LanguageManager manager, Category first, Category second, boolean isManual, int mask) {
        // Bit 1 or a null first uses the current source, and bit 2 or a null second uses the
        // current target; isManual holds only when bit 4 is clear, and isAutomatic is always
        // false. Example: mask 3 with any languages calls changeLanguage(source, target, isManual,
        // false), and mask 4 with isManual true passes false. Both languages are read before the
        // call, so first receives the old source and second the old target.
        manager.changeLanguage((mask & 1) != 0 || first == null ? manager.getCurrentLanguage() : first,
                (mask & 2) != 0 || second == null ? manager.getDefaultLanguage() : second, (mask & 4) == 0 && isManual, false);
    }
}
