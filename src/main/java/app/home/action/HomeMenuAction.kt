/*
 * Runs one home-screen menu action chosen by the integer action stored with the HomeActivity. An
 * instance is a zero-argument function, so calling invoke runs runAction once. runAction branches
 * on action: most branches log through AnalyticsLogger and then open a page, start voice input or
 * show a toast. Branches 0, 1, 2 and 4 also hand a journal entry to Coroutines.launch. Several
 * branches first run one or two signature-window comparisons, each calling fail() on its alias
 * when bytes differ or any step throws; every alias refers to the same integrity.SignatureCheck
 * class.
 */
package app.home.action

import charsets.CharsetHolder

import analytics.AnalyticsLogger
import app.coroutine.Category
import app.coroutines.job.AppDispatchers
import app.coroutines.job.CoroutineScopes
import app.coroutines.job.Strings
import app.flutter.Coroutines
import app.flutter.FlutterMessenger
import app.language.text.AppUtils
import app.launcher.LauncherHelper
import kotlin.jvm.functions.Function0
import integrity.SignatureCheck as CameraIntegrityGuard
import kotlin.text.Charsets
import integrity.SignatureCheck as ClipboardIntegrityGuard
import integrity.SignatureCheck as CollectionIntegrityCheck
import integrity.SignatureCheck as CollectionIntegrityGuard
import integrity.SignatureCheck as FavoriteIntegrityGuard
import feedback.FeedbackSender
import integrity.SignatureCheck as HistoryIntegrityCheck
import integrity.SignatureCheck as HistoryIntegrityGuard
import kotlin.Unit
import integrity.SignatureCheck as SettingsIntegrityGuard
import integrity.SignatureCheck as TextIntegrityCheck
import integrity.SignatureCheck as TextIntegrityGuard
import util.ActivityActions
import integrity.SignatureCheck as VoiceIntegrityCheck
import integrity.SignatureCheck as VoiceIntegrityGuard
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.SettingsActivity

/** 主页“功能菜单”点击动作 */
class HomeMenuAction(@JvmField val activity: HomeActivity, @JvmField val action: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Branches on action and returns inside every branch. Within a branch, the integrity checks
     * run before the navigation or toast call, so whatever fail() does happens ahead of it.
     */
    fun runAction() {
        // Read once and reused by every Coroutines.launch call below, so each journal entry goes
        // through CoroutineScopes.main together with AppDispatchers.main.
        val scope = CoroutineScopes.main
        // Values 0 to 7 have their own branches; any other value, including negatives and 8 or
        // more, falls to else and opens the settings page.
        when (action) {
            0 -> {
                // 完整性校验：片段不一致时终止
                try {
                    // Takes the 31 characters at indices 2054 to 2084 of the signature string; a
                    // signature shorter than 2085 characters makes substring throw, and the catch
                    // below then calls fail().
                    val fragment = TextIntegrityGuard.getSignature(activity).substring(2054, 2085)
                    val charset = CharsetHolder.charset
                    // Both the fragment and the expected value are encoded with the same
                    // CharsetHolder charset, so the comparison is byte for byte in one encoding.
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    // Picks the comparison path by the parity of the current time in milliseconds:
                    // an even value runs a partial scan of the leading bytes, an odd value
                    // compares the whole arrays with Arrays.equals.
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // bound comes from random.nextInt over half the byte length; for a 31-byte
                        // fragment that is 31 / 2 = 15, so under the usual nextInt contract bound
                        // is 0..14 and the scan checks indices 0 through bound, at most 15 bytes.
                        val bound = TextIntegrityGuard.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        // Ends with result 16 at the first differing byte, or with result
                        // 134217728 once i passes bound; an index past the end of expected throws
                        // and is handled by the catch.
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        // 134217728 equals 0x8000000, so the xor is zero only when the scan passed
                        // bound with no mismatch; 16 xor 0x8000000 is nonzero and leads to fail().
                        if ((result xor 0x8000000) != 0) {
                            TextIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        TextIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    // Any exception from substring, encoding, nextInt or indexing is printed and
                    // then counted as a failed check.
                    e.printStackTrace()
                    TextIntegrityGuard.fail()
                }
                // 完整性校验：片段不一致时终止
                try {
                    // Second check of this branch, using the TextIntegrityCheck alias and the
                    // 31-character window 2392 to 2422; it runs after the first try block with the
                    // same scan and outcomes.
                    val fragment = TextIntegrityCheck.getSignature(activity).substring(2392, 2423)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = TextIntegrityCheck.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            TextIntegrityCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        TextIntegrityCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    TextIntegrityCheck.fail()
                }
                // logEvent runs only when AnalyticsLogger.isEnabled() is true, while logCancel on
                // the next line runs in every case.
                if (AnalyticsLogger.isEnabled()) {
                    AnalyticsLogger.logEvent(Strings.text("", ""))
                }
                AnalyticsLogger.logCancel(Strings.text("", ""))
                // Starts text translation through the shared LauncherHelper.textInstance with null
                // and all-false optional arguments, only after both checks have completed.
                LauncherHelper.startTextTranslate(LauncherHelper.textInstance, activity, null, false, false, false, false, false, false, false, false, 1022)
                val s = Strings.text("", "")
                // The string is built before launch, so the block captures a fixed value; here the
                // journal call is queued after translation has been started.
                Coroutines.launch(scope, AppDispatchers.main) { activity.journalEntry(s) }
                return
            }
            1 -> {
                if (AnalyticsLogger.isEnabled()) {
                    AnalyticsLogger.logEvent(Strings.text("", ""))
                }
                AnalyticsLogger.logCancel(Strings.text("", ""))
                // Passes 103 and activity.pendingText, read at click time, through
                // LauncherHelper.resultInstance; this branch runs no integrity check.
                LauncherHelper.startTranslateResult(LauncherHelper.resultInstance, activity, 103, activity.pendingText, null, null, false, false, false, false, false, 1016)
                val s = Strings.text("", "")
                Coroutines.launch(scope, AppDispatchers.main) { activity.journalEntry(s) }
                return
            }
            2 -> {
                val s = Strings.text("", "")
                // Unlike branches 0 and 1, the journal entry is queued before the checks and
                // before the camera page is requested.
                Coroutines.launch(scope, AppDispatchers.main) { activity.journalEntry(s) }
                // Runs check(activity) on the ClipboardIntegrityGuard alias before the windowed
                // comparison below.
                ClipboardIntegrityGuard.check(activity)
                // 完整性校验：片段不一致时终止
                try {
                    // Window 724 to 754 of the signature, 31 characters, compared with the same
                    // two-path logic as the other blocks.
                    val fragment = CameraIntegrityGuard.getSignature(activity).substring(724, 755)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = CameraIntegrityGuard.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            CameraIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        CameraIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CameraIntegrityGuard.fail()
                }
                // The camera page opens with true only once both checks have completed.
                activity.startCameraPage(true)
                return
            }
            3 -> {
                // Delegates entirely to ActivityActions.openFromMenu; no analytics, journal entry
                // or integrity check runs in this branch.
                ActivityActions.openFromMenu(activity)
                return
            }
            4 -> {
                val s = Strings.text("", "")
                // Journal entry is queued first, ahead of both voice checks and the phonetic-state
                // decision.
                Coroutines.launch(scope, AppDispatchers.main) { activity.journalEntry(s) }
                // 完整性校验：片段不一致时终止
                try {
                    // Window 1981 to 2011 of the signature, checked with the VoiceIntegrityGuard
                    // alias.
                    val fragment = VoiceIntegrityGuard.getSignature(activity).substring(1981, 2012)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = VoiceIntegrityGuard.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            VoiceIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        VoiceIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    VoiceIntegrityGuard.fail()
                }
                // 完整性校验：片段不一致时终止
                try {
                    // Second voice check on window 225 to 255, using the VoiceIntegrityCheck
                    // alias.
                    val fragment = VoiceIntegrityCheck.getSignature(activity).substring(225, 256)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = VoiceIntegrityCheck.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            VoiceIntegrityCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        VoiceIntegrityCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    VoiceIntegrityCheck.fail()
                }
                // phoneticState 0 logs analytics and starts voice input; 1 shows a toast naming
                // the source language; any other value shows the offline toast, and neither toast
                // case logs analytics.
                when (activity.phoneticState.toInt()) {
                    0 -> {
                        if (AnalyticsLogger.isEnabled()) {
                            AnalyticsLogger.logEvent(Strings.text("", ""))
                        }
                        AnalyticsLogger.logCancel(Strings.text("", ""))
                        LauncherHelper.startVoiceInput(false, activity)
                    }
                    1 -> {
                        // Category.AUTO_DETECT is shown with the fixed str70 text; any other
                        // source language is turned into its localized name by AppUtils.
                        val lanName = if (activity.viewModel.sourceLanguage == Category.AUTO_DETECT) {
                            activity.resources.getString(R.string.str70)
                        } else {
                            AppUtils.getLocalizedLanguageName(activity.viewModel.sourceLanguage, activity)
                        }
                        // str71 must hold a format specifier for lanName; String.format here uses
                        // the default locale.
                        val msg = String.format(activity.resources.getString(R.string.str71), lanName)
                        // Both toasts in this when go through FlutterMessenger.instance with the
                        // same 0, 0, 24 arguments and differ only in layout and message.
                        FlutterMessenger.showToast(FlutterMessenger.instance, activity, R.layout.layout_toast_doubt_lan, msg, 0, 0, 24)
                    }
                    else -> {
                        FlutterMessenger.showToast(FlutterMessenger.instance, activity, R.layout.layout_toast_offline, activity.resources.getString(R.string.str72), 0, 0, 24)
                    }
                }
                return
            }
            5 -> {
                AnalyticsLogger.logCancel(Strings.text("", ""))
                // Sends the viewModel's feedbackData for this activity; only logCancel is
                // recorded, without the isEnabled-guarded logEvent.
                FeedbackSender.sendFeedback(activity, activity.viewModel.feedbackData)
                return
            }
            6 -> {
                // 完整性校验：片段不一致时终止
                try {
                    // First history check on window 2383 to 2413, using the HistoryIntegrityGuard
                    // alias.
                    val fragment = HistoryIntegrityGuard.getSignature(activity).substring(2383, 2414)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = HistoryIntegrityGuard.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            HistoryIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        HistoryIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    HistoryIntegrityGuard.fail()
                }
                // 完整性校验：片段不一致时终止
                try {
                    // Second history check on window 1474 to 1504, using the HistoryIntegrityCheck
                    // alias.
                    val fragment = HistoryIntegrityCheck.getSignature(activity).substring(1474, 1505)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = HistoryIntegrityCheck.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            HistoryIntegrityCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        HistoryIntegrityCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    HistoryIntegrityCheck.fail()
                }
                AnalyticsLogger.logCancel(Strings.text("", ""))
                // History opens after both checks and the logCancel call; no journal entry is
                // queued for this branch.
                HistoryActivity.Companion.start(activity)
                return
            }
            7 -> {
                // 完整性校验：片段不一致时终止
                try {
                    // First collection check on window 1333 to 1363, using the
                    // CollectionIntegrityGuard alias.
                    val fragment = CollectionIntegrityGuard.getSignature(activity).substring(1333, 1364)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = CollectionIntegrityGuard.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            CollectionIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        CollectionIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CollectionIntegrityGuard.fail()
                }
                // 完整性校验：片段不一致时终止
                try {
                    // Second collection check on window 2051 to 2081, using the
                    // CollectionIntegrityCheck alias.
                    val fragment = CollectionIntegrityCheck.getSignature(activity).substring(2051, 2082)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = CollectionIntegrityCheck.random.nextInt(bytes.size / 2)
                        var i = 0
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            CollectionIntegrityCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        CollectionIntegrityCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CollectionIntegrityCheck.fail()
                }
                AnalyticsLogger.logCancel(Strings.text("", ""))
                // Collection opens only after both checks and logCancel, in the same order as the
                // history branch.
                CollectionActivity.Companion.start(activity)
                return
            }
            else -> {
                // The scan counter is declared outside the try here, unlike the other blocks, and
                // starts at 0 for the single scan in this branch.
                var i = 0
                // 完整性校验：片段不一致时终止
                try {
                    // Settings check on window 2787 to 2817, using the SettingsIntegrityGuard
                    // alias.
                    val fragment = SettingsIntegrityGuard.getSignature(activity).substring(2787, 2818)
                    val charset = CharsetHolder.charset
                    val bytes = fragment.toByteArray(charset)
                    val expected = "".toByteArray(charset)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val bound = SettingsIntegrityGuard.random.nextInt(bytes.size / 2)
                        var result = 0
                        while (true) {
                            if (i > bound) {
                                result = 134217728
                                break
                            }
                            if (bytes[i] != expected[i]) {
                                result = 16
                                break
                            }
                            i++
                        }
                        if ((result xor 0x8000000) != 0) {
                            SettingsIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        SettingsIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SettingsIntegrityGuard.fail()
                }
                // Runs check(activity) on the FavoriteIntegrityGuard alias after the windowed
                // comparison and before the settings page is opened.
                FavoriteIntegrityGuard.check(activity)
                AnalyticsLogger.logCancel(Strings.text("", ""))
                SettingsActivity.Companion.start(activity)
                return
            }
        }
    }

    /**
     * Satisfies Function0, so the action can be passed wherever a no-argument callback is
     * expected; it runs the chosen branch and returns Unit.
     */
    override fun invoke(): Any {
        runAction()
        return Unit
    }
}
