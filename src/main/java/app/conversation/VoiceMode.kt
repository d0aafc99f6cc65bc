package app.conversation

/** The voice screen's tab. */
enum class VoiceMode {
    VOICE,
    CONVERSATION
}
