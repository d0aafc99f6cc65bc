package app.language.store

/**
 * The text page's shared hooks: clicks on the input and on the two language labels, and the keyboard action. Their
 * bodies are not in the source (the language picker opens from SelectSourceTargetLanView itself), so they do nothing.
 */
object LanguageDefaults {
    @JvmField val editClick: () -> Unit = {}
    @JvmField val sourceLanClick: () -> Unit = {}
    @JvmField val targetLanClick: () -> Unit = {}
    @JvmField val keyboardAction: () -> Unit = {}
    /** The voice-app sheet's default action (ResultDialog mode 1 until the caller sets its own). */
    @JvmField val DEFAULT_STATE: () -> Unit = {}
}
