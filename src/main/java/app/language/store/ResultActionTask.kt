/*
 * Runs one action of the translation result screen, picked by a numeric id, against the
 * TranslateResultActivity it is given. invoke is the entry point: id 0 builds a
 * FloatingPermissionDialog, and every other id goes to perform, which switches over ids 1 to 23
 * and sends feedback for any other id. Many branches first log one analytics event chosen by
 * ShowStateResolver.decide from the activity's inputMode. They then call into the activity to
 * speak, copy, expand or retranslate text, open another input screen, or flip the item's collected
 * flag. Several branches are preceded by signature checks that call fail on a mismatch or on any
 * exception, and all state lives in the activity, its viewModel, Favorites and
 * SessionManager.flags.
 */
package app.language.store

import android.content.Intent
import java.util.Arrays
import app.coroutine.Category
import app.coroutine.ProductType
import app.coroutines.job.Strings
import app.language.text.AppUtils
import app.pages.ObserverHandler
import app.permission.FloatingPermissionDialog
import analytics.AnalyticsLogger
import analytics.AppConfig
import feedback.FeedbackSender
import app.translator.db.Favorites
import logging.Logger
import session.SessionManager
import resolver.ShowStateResolver
import app.launcher.LauncherHelper
import loader.ResultLoader as ResultUpdateCoroutine
import app.flutter.Coroutines
import kotlin.jvm.internal.Lambda
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultExpandActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity
import integrity.SignatureCheck as TextIntegrityGuard
import integrity.SignatureCheck as ClipboardIntegrityGuard
import integrity.SignatureCheck as HistoryIntegrityGuard
import integrity.SignatureCheck as SourceIntegrityGuard
import integrity.SignatureCheck as ShareIntegrityGuard
import integrity.SignatureCheck as FavoriteIntegrityGuard
import integrity.SignatureCheck as SpeechIntegrityGuard
import integrity.SignatureCheck as PlaybackIntegrityGuard
import integrity.SignatureCheck as LanguageIntegrityGuard
import integrity.SignatureCheck as ExportIntegrityGuard
import integrity.SignatureCheck as ReplayIntegrityGuard
import integrity.SignatureCheck as SwapIntegrityGuard

/**
 * The task holds only the activity and actionId, so one instance runs one fixed action.
 * Implementing () -> Any with arity 0 lets it be passed wherever a no-argument callback returning
 * a value is expected.
 */
class ResultActionTask(
    val activity: TranslateResultActivity,
    val actionId: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Checks the signature slice, runs a second verify, logs the decided event, then passes the
     * current result item's resultText to speakText with false. When getResultItemOrNull returns
     * null, nothing is spoken, but the check, verify and logging have already run.
     */
    private fun saveTargetText() {
        // Integrity check: the slice of the guard data must match the expected bytes
        try {
            // The range 1806 until 1837 yields exactly 31 characters. A guard string shorter than
            // 1837 throws StringIndexOutOfBoundsException, which the catch below turns into fail.
            val s = TextIntegrityGuard.getSignature(activity).substring(1806, 1837)
            val bytes = s.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The clock's parity picks the comparison mode: on an even millisecond a random-length
            // prefix is compared, and on an odd one the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // nextInt(bytes.size / 2) returns 0 up to bound minus one. With 31 bytes the bound
                // is 15, so limit is 0 to 14 and the loop compares limit + 1 bytes, between 1 and
                // 15.
                val limit = TextIntegrityGuard.random.nextInt(bytes.size / 2)
                // 134217728 equals 0x8000000, so the xor below is zero only when the loop finished
                // without finding a difference. After a mismatch, state is 16, 16 xor 0x8000000 is
                // 0x8000010, which is non-zero, and fail runs.
                var state = 134217728
                var i = 0
                while (i <= limit) {
                    // The first differing byte marks the state and ends the scan; later bytes are
                    // not looked at.
                    if (bytes[i] != expected[i]) {
                        state = 16
                        break
                    }
                    i++
                }
                if ((state xor 0x8000000) != 0) {
                    TextIntegrityGuard.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                TextIntegrityGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TextIntegrityGuard.fail()
        }
        // Verify runs after the byte check, so both guards are consulted before any user-visible
        // work.
        ClipboardIntegrityGuard.verify(activity)
        // decide gets null, two empty strings and the inputMode. Returns 0 to 3 each map to one
        // log call, and any other value logs nothing because the when has no else.
        when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
            0 -> AnalyticsLogger.logError(Strings.text("", ""))
            1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
            2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
            3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
        }
        // The result item is fetched once here and used only if non-null.
        val data = activity.getResultItemOrNull()
        if (data != null) {
            TranslateResultActivity.speakText(activity, data.resultText, false)
        }
    }

    /**
     * Flips the collected flag of viewModel.currentItem in Favorites, then starts
     * ResultUpdateCoroutine for that item. Only the path that sets the flag to true logs the
     * decided event.
     */
    private fun toggleSavedState() {
        // Verify runs first here, before the byte check, which is the reverse of the order in
        // saveTargetText.
        HistoryIntegrityGuard.verify(activity)
        // Integrity check: the slice of the guard data must match the expected bytes
        try {
            // The range 1421 until 1452 gives 31 characters and works the same way as the check in
            // saveTargetText.
            val s = SourceIntegrityGuard.getSignature(activity).substring(1421, 1452)
            val bytes = s.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SourceIntegrityGuard.random.nextInt(bytes.size / 2)
                var state = 134217728
                var i = 0
                while (i <= limit) {
                    if (bytes[i] != expected[i]) {
                        state = 16
                        break
                    }
                    i++
                }
                if ((state xor 0x8000000) != 0) {
                    SourceIntegrityGuard.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SourceIntegrityGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SourceIntegrityGuard.fail()
        }
        val current = activity.viewModel.currentItem
        // The && short-circuits, so a null item goes to the else branch. There it logs but skips
        // setCollected, because that branch reads currentItem again and checks it for null.
        if (current != null && Favorites.isCollected(current)) {
            // currentItem is read again rather than reusing current, and each read has its own
            // null check, so a null at any read skips only that step.
            val item = activity.viewModel.currentItem
            if (item != null) {
                Favorites.setCollected(item, false)
            }
        } else {
            when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                0 -> AnalyticsLogger.logError(Strings.text("", ""))
                1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
            }
            val item = activity.viewModel.currentItem
            if (item != null) {
                Favorites.setCollected(item, true)
            }
        }
        // The update coroutine is launched after the flag has been written, on both paths, and
        // only when an item exists.
        val viewModel = activity.viewModel
        val item = viewModel.currentItem
        if (item != null) {
            // The viewModel, the item and false go to ResultUpdateCoroutine, which is started in
            // the scope returned by Strings.viewModelScope for this viewModel. The other launch
            // arguments are passed unchanged.
            Coroutines.launch(Strings.viewModelScope(viewModel), null, 0, ResultUpdateCoroutine(false, viewModel, item), 3)
        }
    }

    /**
     * Runs the branch for actionId. Ids 1 and 2 only log, and ids 19 and 22 share the same body,
     * as do 13 and 16. Ids 4, 12, 13, 15, 16, 19, 21, 22 and 23 never call decide directly here.
     */
    fun perform() {
        when (actionId) {
            1 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
            }
            2 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
            }
            3 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                // Both conditions lead to the same swap and showDebugRouteInfo call. isOffline is
                // evaluated first, so favoriteState is read only when it returns false. When both
                // are false, the action only logs.
                if (activity.viewModel.isOffline(activity)) {
                    activity.languageSelectorView.switchLanguages(true)
                    TranslateResultActivity.showDebugRouteInfo(activity)
                } else if (activity.favoriteState.value) {
                    activity.languageSelectorView.switchLanguages(true)
                    TranslateResultActivity.showDebugRouteInfo(activity)
                }
            }
            4 -> {
                // Id 4 retranslates through the activity with false and logs nothing.
                activity.translateCurrentText(activity, false)
            }
            5 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                TranslateResultActivity.handleTranslateStart(activity)
            }
            6 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                // The cast to Boolean? throws ClassCastException if pendingResultState holds a
                // value of another type. A null value passes through as null.
                AnalyticsLogger.logConsentChange(activity.pendingResultState.value as Boolean?)
                // resultMode 101 reopens voice input and 105 reopens the camera. Any other mode
                // falls back to two intent extras, checked camera first, and when neither is true,
                // to showing an ad and then starting text translate.
                if (activity.resultMode == 101) {
                    VoiceInputActivity.Companion.startVoiceInput(true, activity)
                } else if (activity.resultMode == 105) {
                    val getCameraActivity = CameraActivity.Companion
                    val external = activity.fromExternal
                    getCameraActivity.startCamera(activity, true, external)
                } else {
                    if (activity.intent.getBooleanExtra(Strings.text("", ""), false)) {
                        val getCameraActivity = CameraActivity.Companion
                        val external = activity.fromExternal
                        getCameraActivity.startCamera(activity, true, external)
                    } else if (activity.intent.getBooleanExtra(Strings.text("", ""), false)) {
                        VoiceInputActivity.Companion.startVoiceInput(true, activity)
                    } else {
                        TranslateResultActivity.showAdIfAvailable(activity)
                        // Unlike ids 7 and 8, this passes null as the text, so the text screen
                        // starts without carrying over the source or target text.
                        LauncherHelper.startTextTranslate(LauncherHelper(), activity, null, false, false, false, activity.fromExternal, false, false, false, true, 474)
                    }
                }
                // finish runs on every path of this branch, so the result screen closes after
                // whichever screen was started.
                activity.finish()
            }
            7 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                TranslateResultActivity.showAdIfAvailable(activity)
                // Sends the source text, or "" when the view's text is null. The mode flags come
                // from inputMode: with AppConfig.CAMERA, the VOICE, CAMERA and HOME comparisons
                // pass false, true, false.
                LauncherHelper.startTextTranslate(LauncherHelper(), activity, activity.sourceTextView.text?.toString() ?: "", true, activity.inputMode == AppConfig.VOICE, activity.inputMode == AppConfig.CAMERA, activity.fromExternal, activity.inputMode == AppConfig.HOME, true, false, false, 768)
            }
            8 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                TranslateResultActivity.showAdIfAvailable(activity)
                // Same call as id 7, but it passes the target text, swaps the two booleans after
                // the HOME flag to false, true, and ends with 640 instead of 768.
                LauncherHelper.startTextTranslate(LauncherHelper(), activity, activity.targetTextView.text?.toString() ?: "", true, activity.inputMode == AppConfig.VOICE, activity.inputMode == AppConfig.CAMERA, activity.fromExternal, activity.inputMode == AppConfig.HOME, false, true, false, 640)
            }
            9 -> {
                // Speech is reset before anything else, even when no result item or detected
                // language code follows.
                TranslateResultActivity.resetSpeechOnResume(activity)
                val putExtra = activity.getResultItemOrNull()
                if (putExtra != null) {
                    val detectedLanCode = putExtra.sourceDetectedLanCode
                    if (detectedLanCode != null) {
                        // The coroutine starts only when fromValue maps the code. Logging below
                        // runs whenever the code is non-null, whether or not the mapping
                        // succeeded.
                        val logger = ProductType.fromValue(detectedLanCode)
                        if (logger != null) {
                            // The coroutine is cast to a suspend CoroutineScope extension so it
                            // fits the launch parameter, then started in the scope Logger.scopeOf
                            // returns for the activity.
                            Coroutines.launch(Logger.scopeOf(activity), null, 0, ResultSpeakCoroutine(activity, logger, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 3)
                            // The detection container is hidden only after the coroutine has been
                            // launched for a mapped language.
                            AppUtils.hideView(activity.detectionContainerView)
                        }
                        when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                            0 -> AnalyticsLogger.logError(Strings.text("", ""))
                            1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                            2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                            3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                        }
                    }
                }
            }
            10 -> {
                // The same cast rule as id 6 applies to pendingResultState here.
                val value = activity.pendingResultState.value as Boolean?
                ResultDialog(activity, value, ObserverHandler(activity, 19)).show()
                                val str = Strings.text("", "")
                // The event is logged after show returns, with the value false.
                AnalyticsLogger.logEventWithValue(Strings.text("", ""), str, false)
            }
            11 -> {
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                // The target text is read from the view, not from the result item, and passed to
                // ResultExpandActivity as a string extra.
                val targetTextContent = activity.targetTextView.text.toString()
                val paramName = Strings.text("", "")
                val targetActivity = Intent(activity, ResultExpandActivity::class.java)
                targetActivity.putExtra(paramName, targetTextContent)
                activity.startActivity(targetActivity)
            }
            12 -> {
                // Ids 12 and 15 reuse the click listeners of the views rather than duplicating
                // their logic.
                activity.sourceContainerView.performClick()
            }
            13 -> {
                                val inputMode = activity.inputMode
                // Ids 13 and 16 pass inputMode unchanged to logEnumStatusDetail and do nothing
                // else.
                AnalyticsLogger.logEnumStatusDetail(inputMode)
            }
            14 -> {
                // Integrity check: the slice of the guard data must match the expected bytes
                try {
                    // The range 723 until 754 gives 31 characters and works the same way as the
                    // check in saveTargetText.
                    val s = ShareIntegrityGuard.getSignature(activity).substring(723, 754)
                    val bytes = s.toByteArray(Charsets.UTF_8)
                    val expected = "".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = ShareIntegrityGuard.random.nextInt(bytes.size / 2)
                        var state = 134217728
                        var i = 0
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                state = 16
                                break
                            }
                            i++
                        }
                        // The operands of xor are swapped here, but xor is commutative, so the
                        // result is the same as in the other checks.
                        if ((0x8000000 xor state) != 0) {
                            ShareIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        ShareIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ShareIntegrityGuard.fail()
                }
                FavoriteIntegrityGuard.verify(activity)
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                // The clipboard gets the text shown in targetTextView, which is not necessarily
                // the stored resultText.
                Strings.copyToClipboard(activity, activity.targetTextView.text.toString())
                val flags = SessionManager.flags
                val flagKey = Strings.text("", "")
                val flagValue = true
                // True is stored under a key from Strings.text in the shared SessionManager.flags,
                // so other code reading that map sees that this copy ran.
                flags.put(flagKey, flagValue)
            }
            15 -> {
                activity.targetTextView.performClick()
            }
            16 -> {
                                val inputMode = activity.inputMode
                AnalyticsLogger.logEnumStatusDetail(inputMode)
            }
            17 -> {
                // Integrity check: the slice of the guard data must match the expected bytes
                try {
                    // The range 1392 until 1423 gives 31 characters. Ids 17 and 20 each run two
                    // checks back to back before copying.
                    val s = SpeechIntegrityGuard.getSignature(activity).substring(1392, 1423)
                    val bytes = s.toByteArray(Charsets.UTF_8)
                    val expected = "".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = SpeechIntegrityGuard.random.nextInt(bytes.size / 2)
                        var state = 134217728
                        var i = 0
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                state = 16
                                break
                            }
                            i++
                        }
                        if ((state xor 0x8000000) != 0) {
                            SpeechIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        SpeechIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SpeechIntegrityGuard.fail()
                }
                // Integrity check: the slice of the guard data must match the expected bytes
                try {
                    // The range 400 until 431 gives 31 characters. The second check runs even if
                    // the first one called fail, unless fail itself does not return.
                    val s = PlaybackIntegrityGuard.getSignature(activity).substring(400, 431)
                    val bytes = s.toByteArray(Charsets.UTF_8)
                    val expected = "".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = PlaybackIntegrityGuard.random.nextInt(bytes.size / 2)
                        var state = 134217728
                        var i = 0
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                state = 16
                                break
                            }
                            i++
                        }
                        if ((0x8000000 xor state) != 0) {
                            PlaybackIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        PlaybackIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    PlaybackIntegrityGuard.fail()
                }
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                // Ids 17 and 20 differ only in this final flag, true here and false in id 20.
                TranslateResultActivity.copyResultText(activity, true)
            }
            18 -> {
                // Integrity check: the slice of the guard data must match the expected bytes
                try {
                    // The range 1233 until 1264 gives 31 characters and works the same way as the
                    // check in saveTargetText.
                    val s = LanguageIntegrityGuard.getSignature(activity).substring(1233, 1264)
                    val bytes = s.toByteArray(Charsets.UTF_8)
                    val expected = "".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = LanguageIntegrityGuard.random.nextInt(bytes.size / 2)
                        var state = 134217728
                        var i = 0
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                state = 16
                                break
                            }
                            i++
                        }
                        if ((0x8000000 xor state) != 0) {
                            LanguageIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        LanguageIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LanguageIntegrityGuard.fail()
                }
                ExportIntegrityGuard.verify(activity)
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                // The item's sourceText is preferred. Without an item, the source view text is
                // spoken only when category is not Category.OTHER, so OTHER with no item speaks
                // nothing.
                val data = activity.getResultItemOrNull()
                if (data == null) {
                    if (activity.viewModel.category != Category.OTHER) {
                        TranslateResultActivity.speakText(activity, activity.sourceTextView.text.toString(), true)
                    }
                } else {
                    // The flag true here contrasts with false in saveTargetText, which speaks the
                    // resultText instead.
                    TranslateResultActivity.speakText(activity, data.sourceText, true)
                }
            }
            19 -> {
                TranslateResultActivity.resetSpeechOnResume(activity)
            }
            20 -> {
                // Integrity check: the slice of the guard data must match the expected bytes
                try {
                    // The range 2765 until 2796 gives 31 characters.
                    val s = SwapIntegrityGuard.getSignature(activity).substring(2765, 2796)
                    val bytes = s.toByteArray(Charsets.UTF_8)
                    val expected = "".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = SwapIntegrityGuard.random.nextInt(bytes.size / 2)
                        var state = 134217728
                        var i = 0
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                state = 16
                                break
                            }
                            i++
                        }
                        if ((state xor 0x8000000) != 0) {
                            SwapIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        SwapIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SwapIntegrityGuard.fail()
                }
                // Integrity check: the slice of the guard data must match the expected bytes
                try {
                    // The range 2252 until 2283 gives 31 characters and works the same way as the
                    // check in saveTargetText.
                    val s = ReplayIntegrityGuard.getSignature(activity).substring(2252, 2283)
                    val bytes = s.toByteArray(Charsets.UTF_8)
                    val expected = "".toByteArray(Charsets.UTF_8)
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = ReplayIntegrityGuard.random.nextInt(bytes.size / 2)
                        var state = 134217728
                        var i = 0
                        while (i <= limit) {
                            if (bytes[i] != expected[i]) {
                                state = 16
                                break
                            }
                            i++
                        }
                        if ((0x8000000 xor state) != 0) {
                            ReplayIntegrityGuard.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        ReplayIntegrityGuard.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ReplayIntegrityGuard.fail()
                }
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                TranslateResultActivity.copyResultText(activity, false)
            }
            21 -> {
                // Id 21 delegates to saveTargetText, which passes the result text to speakText.
                saveTargetText()
            }
            22 -> {
                TranslateResultActivity.resetSpeechOnResume(activity)
            }
            23 -> {
                // Id 23 delegates to the collected-flag toggle and its update coroutine.
                toggleSavedState()
            }
            else -> {
                // Every id outside 1 to 23 lands here, including 0 if perform is called directly
                // rather than through invoke.
                when (ShowStateResolver.decide(null, "", "", activity.inputMode)) {
                    0 -> AnalyticsLogger.logError(Strings.text("", ""))
                    1 -> AnalyticsLogger.logDownload(Strings.text("", ""))
                    2 -> AnalyticsLogger.logFailure(Strings.text("", ""))
                    3 -> AnalyticsLogger.logRetry(Strings.text("", ""))
                }
                // The viewModel's feedback value goes to FeedbackSender with the activity after
                // the event is logged.
                FeedbackSender.sendFeedback(activity, activity.viewModel.feedback)
            }
        }
    }

    /**
     * For id 0, invoke returns the constructed FloatingPermissionDialog and never runs perform.
     * Every other id runs perform and returns Unit, so the () -> Any contract always has a value.
     */
    override fun invoke(): Any = when (actionId) {
        0 -> FloatingPermissionDialog(activity, null)
        else -> {
            perform()
            Unit
        }
    }
}
