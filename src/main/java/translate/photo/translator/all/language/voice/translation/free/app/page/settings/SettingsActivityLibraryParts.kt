package translate.photo.translator.all.language.voice.translation.free.app.page.settings

// Members and branches of SettingsActivity moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
private class SettingsActivityLibraryParts {

        showLanguageSelectionDialog(
        LanguageSettingPreference.getSourceLanguage()?.code
        .orEmpty(),
        { data ->
        LanguageSettingPreference.setSourceLanguage(data)
        }
        )

        showLanguageSelectionDialog(
        LanguageSettingPreference.getTargetLanguage()?.code
        .orEmpty(),
        { data ->
        LanguageSettingPreference.setTargetLanguage(data)
        }
        )


            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:feedback@app.example")
                putExtra(Intent.EXTRA_TEXT, BuildConfig.VERSION_NAME)
                runCatching { startActivity(Intent.createChooser(this, null)) }
            }
}
