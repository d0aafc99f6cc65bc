package analytics

/** Analytics calls of the permission and text pages' actions (ActivityActionLambda), sent through AnalyticsLogger. */
object Analytics {
    @JvmStatic fun logPermissionEvent(value: String) = AnalyticsLogger.logPermissionResult(value)
    @JvmStatic fun logSettingsEvent(value: String) = AnalyticsLogger.logClick(value)
    @JvmStatic fun logTranslateEvent(value: String) = AnalyticsLogger.logClick(value)
}
