/*
 * Watches activity resumes and, for the app's own activities, marks the resumed screen when the
 * previous and current activity classes form one of the pairs in adRules. The class of the last
 * resumed app activity is kept in currentActivityClass and updated at the end of each such resume.
 * Resumes of other activities return early and leave it unchanged, so an outside screen between
 * two app screens does not break a pair. The companion flags are one-shot: matching rules read
 * them and clear them. ignoreLastActivity makes the next app resume skip rule matching entirely.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base2.BaseActivity
import app.coroutines.job.Strings
import app.base.BaseActivity as AppActivity
import kotlin.reflect.KClass
import logging.Logger
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity

class FullAdPageListener : Application.ActivityLifecycleCallbacks {
    // (last activity, current activity) transitions that are handled on resume
    val adRules = listOf(
        Pair(TranslateResultActivity::class, HomeActivity::class),
        Pair(PhotoPreviewActivity::class, HomeActivity::class),
        Pair(HomeActivity::class, HistoryActivity::class),
        Pair(HomeActivity::class, CollectionActivity::class),
        Pair(HomeActivity::class, SettingsActivity::class),
        Pair(PhotoPreviewActivity::class, CameraActivity::class),
    )
    /**
     * Null until the first app activity resumes, so that first resume never matches a rule.
     */
    var currentActivityClass: KClass<*>? = null

    /**
     * Static mutable fields shared by the whole process, with no synchronisation; this listener
     * only reads and resets them on resume.
     */
    companion object {
        // true: PhotoPreviewActivity -> TranslateResultActivity应忽略
        @JvmField
        var ignoreLastActivity = false
        // 是否来自第三方分享流程
        @JvmField
        var fromThirdShare = false
        @JvmField
        var fromCamera = false
        // whether navigating from PhotoPreviewActivity to CameraActivity
        @JvmField
        var fromPreviewToCamera = false
        // whether from the float flow
        @JvmField
        var fromFloatToHome = false

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(currentActivity: Activity) {
        Logger.log(
            Strings.decode("", ""),
            "FullAdPageListener onActivityResumed, lastActivity = ${currentActivityClass?.simpleName}, " + "curActivity = ${currentActivity.javaClass.simpleName}" + ", ignoreLastActivity: $ignoreLastActivity"
        )
        // Returning here skips the update at the end, so currentActivityClass still names the
        // previous app activity.
        if (currentActivity !is AppActivity) {
            Logger.log(Strings.decode("", ""), currentActivity.javaClass.simpleName + " is not our activity")
            return
        }
        if (ignoreLastActivity) {
            Logger.log(Strings.decode("", ""), Strings.decode("", ""))
            // Cleared first so that only one resume is skipped, unless the check below sets it
            // again.
            ignoreLastActivity = false
            // PhotoPreviewActivity -> TranslateResultActivity
            if (currentActivityClass == PhotoPreviewActivity::class && currentActivity is TranslateResultActivity) {
                // An external TranslateResultActivity reached from PhotoPreviewActivity keeps the
                // skip armed, so the resume after it is skipped too.
                val fromExternal = currentActivity.fromExternal
                if (fromExternal) {
                    ignoreLastActivity = true
                }
            }
        } else {
            currentActivityClass?.let { lastActivity ->
                Logger.log(Strings.decode("", ""), "FullAdPageListener onActivityResumed: lastActivity: ${lastActivity.simpleName}, currentActivity: ${currentActivity.javaClass.simpleName}")
                // Each rule is checked. The two checks below run for every rule whether or not it
                // matches, so they can set the flag even when no rule matches. They only affect
                // the next resume, because this one already took the else branch.
                adRules.forEach { (activity1, activity2) ->
                    if (currentActivity is PhotoPreviewActivity && currentActivity.fromThirdShare) {
                        ignoreLastActivity = true
                    }
                    if (currentActivity is TranslateResultActivity && currentActivity.fromExternal) {
                        ignoreLastActivity = true
                    }
                    // Uses exact class equality on both sides, so a subclass of a listed activity
                    // never matches.
                    if (activity1 == lastActivity && activity2 == currentActivity.javaClass.kotlin) {
                        Logger.log(Strings.decode("", ""), Strings.decode("", ""))
                        // Uses a safe cast to the other BaseActivity type, so a matched activity
                        // that is not one gets no flags set.
                        val baseActivity = ((currentActivity as? BaseActivity))
                        baseActivity?.returningFromAd = true
                        // Example: TranslateResultActivity then HomeActivity with fromFloatToHome
                        // true sets needShowFullAdLoading and clears both flags. With both flags
                        // false, only returningFromAd is set.
                        if (activity1 == TranslateResultActivity::class && activity2 == HomeActivity::class) {
                            if (fromThirdShare || fromFloatToHome) {
                                Logger.log(
                                    Strings.decode("", ""),
                                    "fromThirdShareToHome: $fromThirdShare, fromFloatToHome: $fromFloatToHome"
                                )
                                (currentActivity as? BaseActivity)?.needShowFullAdLoading = true
                                fromThirdShare = false
                                fromFloatToHome = false
                            }
                        }
                        // If fromPreviewToCamera is set, this undoes the returningFromAd set just
                        // above and consumes the flag.
                        if (activity1 == PhotoPreviewActivity::class && activity2 == CameraActivity::class) {
                            if (fromPreviewToCamera) {
                                Logger.log(Strings.decode("", ""), Strings.decode("", ""))
                                (currentActivity as? BaseActivity)?.returningFromAd = false
                                fromPreviewToCamera = false
                            }
                        }

                        // Only fromThirdShare applies to this pair; fromFloatToHome is left
                        // untouched.
                        if (activity1 == PhotoPreviewActivity::class && activity2 == HomeActivity::class) {
                            if (fromThirdShare) {
                                Logger.log(Strings.decode("", ""), Strings.decode("", ""))
                                (currentActivity as? BaseActivity)?.needShowFullAdLoading = true
                                fromThirdShare = false
                            }
                        }
                    }
                }
            }
        }
        // Recorded after matching, so the rules always compare against the activity resumed before
        // this one.
        currentActivityClass = currentActivity.javaClass.kotlin
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
