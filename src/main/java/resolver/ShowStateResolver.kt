package resolver

import analytics.AppConfig

/** Which of the four per-page analytics events a result-page action logs, by the page the result came from. */
object ShowStateResolver {
    /** 0 = DEFAULT (logError), 1 = CAMERA (logDownload), 2 = HOME (logFailure), 3 = VOICE (logRetry). */
    @JvmStatic
    fun decide(logger: Any?, prefix: String, suffix: String, mode: AppConfig): Int = when (mode) {
        AppConfig.DEFAULT -> 0
        AppConfig.CAMERA -> 1
        AppConfig.HOME -> 2
        AppConfig.VOICE -> 3
    }
}
