package analytics

/** Analytics calls of the permission, text and conversation pages' actions (ActivityActionLambda), sent through AnalyticsLogger. */
object Analytics {
    @JvmStatic fun logPermissionEvent(value: String) = AnalyticsLogger.logPermissionResult(value)
    @JvmStatic fun logSettingsEvent(value: String) = AnalyticsLogger.logClick(value)
    @JvmStatic fun logTranslateEvent(value: String) = AnalyticsLogger.logClick(value)
    @JvmStatic fun logCopyEvent(value: String) = AnalyticsLogger.logClick(value)
}
