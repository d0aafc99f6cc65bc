package app.settings

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity

/** The settings screen that opened a permission dialog, so the dialog can make it re-check its switches. */
class OverlayCallback(@JvmField val activity: SettingsActivity)
