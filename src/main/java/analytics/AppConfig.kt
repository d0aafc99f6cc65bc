package analytics

/** The page a translation result came from. */
enum class AppConfig { DEFAULT, HOME, VOICE, CAMERA }
