package translate.photo.translator.all.language.voice.translation.free.app.page.settings

// The first commit's action of the `view_down_language` row (a source-language picker), left out: that row opens the
// offline language packs screen, as its id and SettingsClickHandler mode 5 say, and the packs screen has no other
// entry. Kept verbatim; this file is listed in build-excludes.txt.
private class SettingsActivityLibraryParts {

        showLanguageSelectionDialog(
        LanguageSettingPreference.getSourceLanguage()?.code
        .orEmpty(),
        { data ->
        LanguageSettingPreference.setSourceLanguage(data)
        }
        )
}
