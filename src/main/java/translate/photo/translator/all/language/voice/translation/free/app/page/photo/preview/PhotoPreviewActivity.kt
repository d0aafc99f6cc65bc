/*
 * Shows a photo for text recognition and translation, runs a progress dialog while the view model
 * works, and decides how the screen is left. initViews reads the intent extras. initData then
 * binds the image view and buttons, picks a scale mode from the image's aspect ratio, starts
 * loading the bitmap and subscribes to the view model's flows. On its first call only, onResume
 * starts the progress animation and asks the view model to recognize text, or shows the error
 * dialog when offline. Back presses go through handleBackPress, which counts exits once per
 * activity and decides whether an ad is shown before finishing.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator

import app.action.ActionRunnable
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelLazy

import ads.AdHost
import ads.AdState
import analytics.AnalyticsLogger
import callbacks.NextPageCallback
import app.coroutines.job.AppDispatchers
import app.coroutines.job.CoroutineScopes
import app.coroutines.job.Strings
import consent.ConsentChecker
import androidx.activity.result.contract.ActivityResultContracts
import app.flutter.Coroutines
import app.dialog.DismissibleDialog
import display.AppConfig
import events.ImageLogEvent
import guard.ExportIntegrityGuard
import app.image.ImageOptions
import integrity.SignatureCheck as IntegrityCheck
import language.LanguageCallback
import locator.ServiceLocator
import logging.Logger
import navigation.ActivityNavigator
import app.util.isNetworkAvailable
import prefs.Preferences
import app.photo.ui.HiltComponentActivity
import app.photo.ui.ImgTranslateResult
import app.photo.ui.LoadBitmapCoroutine
import app.photo.ui.ModelResultCoroutine
import app.photo.ui.PhotoPreviewAction
import app.photo.ui.PhotoPreviewLanguageUpdater
import app.photo.ui.ProgressAnimatorListener
import app.photo.ui.ExitConfirmDialog
import app.photo.ui.RefreshCoroutine
import app.photo.ui.ResultHandlerCoroutine
import app.photo.ui.RetakeDialog
import app.photo.ui.ToastCoroutine
import settings.AppSettings
import settings.RemoteConfigHolder
import session.SessionManager
import app.pages.ObserverHandler
import viewutils.ViewUtils
import tracking.VerifyLogger
import app.language.text.AppUtils

import java.util.Arrays

import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.view.photo.SuperImageView

class PhotoPreviewActivity : HiltComponentActivity() {

    /**
     * Static helpers take the activity as an argument, so callers outside the instance can drive
     * its progress dialog, bitmap decoding and recognition dialog.
     */
    companion object {
        /**
         * Intent extra keys read in initViews; the gallery launcher reuses KEY_IMAGE_PATH and
         * KEY_IS_SHARED to reopen this screen.
         */
        @JvmField
        val KEY_IMAGE_PATH: String = Strings.decode("", "")
        @JvmField
        val KEY_ROTATION: String = Strings.decode("", "")
        @JvmField
        val KEY_IS_SHARED: String = Strings.decode("", "")
        @JvmField
        val KEY_FROM_THIRD_SHARE: String = Strings.decode("", "")

        @JvmStatic
        fun completeProgress(activity: PhotoPreviewActivity) {
            val progressHolder: ExitConfirmDialog = activity.getProgressView()
            progressHolder.animator?.end()
            progressHolder.animator = null
            val progressHolder2: ExitConfirmDialog = activity.getProgressView()
            progressHolder2.progressBar?.setProgress(100)
            progressHolder2.percentText?.text = progressHolder2.context.getString(R.string.loading_translate, Strings.decode("", ""))

            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(activity, 20), 10L)
        }

        @JvmStatic
        fun decodeRotatedBitmap(activity: PhotoPreviewActivity, path: String): Bitmap? {
            if (path.isEmpty()) return null

            val decoded: Bitmap = try {
                AppUtils.loadDownsampledBitmap(activity, path, activity.displayDuration) ?: return null
            } catch (e: Exception) {
                Logger.error(Strings.decode("", ""), e)
                return null
            }

            val rot = activity.rotation
            // An exact rotation of 0 returns the decoded bitmap itself and skips the matrix copy.
            if (rot == 0.0f) return decoded

            // createBitmap with a matrix sizes the result to the transformed bounds, so a
            // 4000x3000 image rotated by 90 becomes 3000x4000; filter true smooths the resampling.
            val matrix = Matrix().apply {
                reset()
                setRotate(activity.rotation)
            }
            return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }

        @JvmStatic
        fun startRecognition(activity: PhotoPreviewActivity) {
            if (activity.loadingDialog == null) {
                activity.loadingDialog = RetakeDialog(activity, PhotoPreviewAction(activity, 9))
            }

            val loadingDialog = activity.loadingDialog
            // Returns early while either the loading dialog or the error dialog is showing, so the
            // events below are logged only when the dialog actually opens.
            if (loadingDialog != null && loadingDialog.isShowing() || activity.progressDialog?.isShowing() == true) {
                return
            }

            activity.loadingDialog?.show()
            val eventName = Strings.decode("", "")
            Coroutines.launch(CoroutineScopes.global, AppDispatchers.io, 0, ImageLogEvent(activity, eventName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 2)
            AnalyticsLogger.logEvent(Strings.decode("", ""))
            // The second event is logged only when the view model's trackRecognition flag is set.
            if (activity.getViewModel().trackRecognition) {
                AnalyticsLogger.logEvent(Strings.decode("", ""))
            }
        }
    }

    /**
     * Assigned in initData; reading it earlier throws because it is lateinit.
     */
    lateinit var imageView: SuperImageView
    /**
     * Scoped to this activity's ViewModelStore and created on the first getViewModel call.
     */
    private val viewModel: Lazy<PhotoPreviewViewModel> = ViewModelLazy(PhotoPreviewViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val displayDuration: Int = 2500
    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this is 2sp in pixels; with a scaled density of 3.0
     * it is 6.0.
     */
    @JvmField
    val baseTextSize: Float = TypedValue.applyDimension(2, 2f, Resources.getSystem().getDisplayMetrics())
    /**
     * Built on first access by PhotoPreviewAction(this, 7); getProgressView casts the value to
     * ExitConfirmDialog.
     */
    val progressHolder: Lazy<*> = lazy(PhotoPreviewAction(this, 7))
    @JvmField
    var isShared: Boolean = false
    @JvmField
    var isFitScreen: Boolean = false
    /**
     * Makes the exit count rise once per activity instance, however many times back is pressed.
     */
    var hasReported: Boolean = false
    /**
     * While false, back finishes at once, with no exit counting and no ads.
     */
    @JvmField
    var canExit: Boolean = false
    @JvmField
    var fromThirdShare: Boolean = false
    @JvmField
    val scanHolder: Lazy<*> = lazy(PhotoPreviewAction(this, 12))
    @JvmField
    var resultInfo: ImgTranslateResult? = null
    @JvmField
    val shareHolder: Lazy<*> = lazy(PhotoPreviewAction(this, 11))
    /**
     * The error dialog, created lazily in showErrorDialog and also checked by startRecognition.
     */
    var progressDialog: DismissibleDialog? = null
    /**
     * Degrees from KEY_ROTATION; 0 leaves the decoded bitmap unrotated.
     */
    var rotation: Float = 0.0f
    var loadingDialog: RetakeDialog? = null
    val tracker: ActivityNavigator = ActivityNavigator(21, 0)
    /**
     * Limits the start of recognition to the first onResume.
     */
    var isFirstResume: Boolean = true
    @JvmField
    var feedbackView: AppCompatImageView? = null
    @JvmField
    var imagePath: String = ""

    val galleryLauncher =
        this.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // A picture picked from the gallery opens in a new preview, as a shared one (read through its content URI)
            if (uri != null) {
                startActivity(Intent(this, PhotoPreviewActivity::class.java).putExtra(KEY_IMAGE_PATH, uri.toString()).putExtra(KEY_IS_SHARED, true))
                // Finishing here makes the new preview replace this one instead of stacking on it.
                finish()
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_preview
    }

    /**
     * Extras default to rotation 0, an empty path and both flags false when missing.
     */
    override fun initViews() {
        super.initViews()

        rotation = getIntent().getFloatExtra(KEY_ROTATION, 0f)

        imagePath = getIntent().getStringExtra(KEY_IMAGE_PATH) ?: ""
        isShared = getIntent().getBooleanExtra(KEY_IS_SHARED, false)
        fromThirdShare = getIntent().getBooleanExtra(KEY_FROM_THIRD_SHARE, false)

        val shareIntent: Intent? = getIntent()
        val openPhotoPreview = ObserverHandler(this, 17)

        // Image handed over by another app through a share intent
        var imageUri: Uri? = null
        // For a share intent, the URI comes from a parcelable extra when the MIME type has the
        // expected prefix and is handed to ObserverHandler(this, 17).
        if (ConsentChecker.isShareIntent(shareIntent)) {
            val type = shareIntent?.type
            if (shareIntent != null && type != null && type.startsWith(Strings.decode("", ""))) {
                imageUri = shareIntent.getParcelableExtra<Uri>(Strings.decode("", ""))
            }
        }
        if (imageUri != null) {
            openPhotoPreview.invoke(imageUri.toString())
        }

        // Handle shared flag
        if (ConsentChecker.isShareIntent(getIntent())) {
            isShared = true
            SessionManager.flags.put(Strings.decode("", ""), true)
            fromThirdShare = true
        }
    }

    override fun initData() {
        ExportIntegrityGuard.guard(this)
        // Verify the app signature; abort on mismatch
        try {
            val signature = IntegrityCheck.signature(this).substring(1893, 1924)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityCheck.random.nextInt(bytes.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > limit) {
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
                    IntegrityCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityCheck.fail()
        }
        ViewUtils.setupWindow(this)
        ViewUtils.setBarColor(this, -16777216)

        // Bind views for the current layout (activity_photo_preview)
        imageView = findViewById<SuperImageView>(R.id.iv_show_result)!!

        val btnBack: View = findViewById<View>(R.id.iv_back)!!
        // Each button gets its own PhotoPreviewAction index (0 to 4); the same class with other
        // indices builds the lazy holders (7, 11, 12), the loading dialog (9) and the error
        // dialog's confirm action (8).
        AppUtils.setOnClickAction(btnBack, PhotoPreviewAction(this, 0))

        val btnRetake: View = findViewById<View>(R.id.iv_retake)!!
        AppUtils.setOnClickAction(btnRetake, PhotoPreviewAction(this, 1))

        val btnCopy: View = findViewById<View>(R.id.iv_copy)!!
        AppUtils.setOnClickAction(btnCopy, PhotoPreviewAction(this, 2))

        val btnResult: View = findViewById<View>(R.id.iv_result)!!
        AppUtils.setOnClickAction(btnResult, PhotoPreviewAction(this, 3))

        val feedback = findViewById<View>(R.id.iv_feedback) as AppCompatImageView
        feedbackView = feedback
        AppUtils.setOnClickAction(feedback, PhotoPreviewAction(this, 4))

        // System back and back gestures go to handleBackPress, the same method the error dialog's
        // dismiss callback calls.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPress()
        })

        // A blank path skips the bitmap load, but the flows below are still subscribed.
        if (!imagePath.isBlank()) {
            var scaleConfig: ImageOptions? = null
            try {
                // Shared images are decoded for bounds only (inJustDecodeBounds), so no pixels are
                // allocated; outWidth and outHeight carry the size.
                if (this.isShared) {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(
                        getContentResolver().openInputStream(Uri.parse(imagePath)),
                        null,
                        options
                    )

                    // The navigation bar height is added so the ratio describes the full physical
                    // screen: 1080 wide and 2200 + 140 high gives 0.4615, so a 1080x2340 image
                    // fills the screen, while a 4000x3000 photo (1.333) gets scale type 1 and an
                    // ImageOptions.
                    val height = getResources().getDisplayMetrics().heightPixels + AppConfig.navigationBarHeight(this)
                    val screenRatio = getResources().getDisplayMetrics().widthPixels.toFloat() / height

                    val bitmapWidth = options.outWidth.toFloat()
                    val bitmapHeight = options.outHeight.toFloat()
                    val ratio = bitmapWidth / bitmapHeight

                    // Fill the screen only when the image has the screen's aspect ratio
                    if (Math.abs(ratio - screenRatio) < 0.001) {
                        imageView.setMinimumScaleType(4)
                        this.isFitScreen = true
                    } else {
                        this.isFitScreen = false
                        imageView.setMinimumScaleType(1)
                        scaleConfig = ImageOptions(0.01f, PointF(0.0f, 0.0f), -1)
                    }
                } else {
                    // Non-shared images are always treated as screen-filling, with no bounds
                    // decode.
                    this.isFitScreen = true
                    imageView.setMinimumScaleType(4)
                }
            } catch (e2: Exception) {
                Logger.error("imageState get failed. fromThirdShare = " + this.fromThirdShare + ".", e2)
                scaleConfig = null
            }

            // LoadBitmapCoroutine receives the scale config; null means no initial image state is
            // given.
            Coroutines.launch(Strings.scopeOf(getViewModel()), null, 0, LoadBitmapCoroutine(this, scaleConfig, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 3)
        }

        // Observe ViewModel streams
        ServiceLocator.collectIn(getViewModel().resultFlow(), this, RefreshCoroutine(this, null) as suspend (Any?) -> Unit)
        // Each flow is tied to this activity's lifecycle; ocrResultFlow uses observeIn while the
        // others use collectIn. prepare runs only after all subscriptions are registered.
        ServiceLocator.collectIn(getViewModel().stateFlow(), this, ModelResultCoroutine(this, null) as suspend (Any?) -> Unit)
        ServiceLocator.collectIn(getViewModel().languageFlow, this, PhotoPreviewLanguageUpdater(this, null) as suspend (Any?) -> Unit)
        ServiceLocator.observeIn(getViewModel().ocrResultFlow, this, ResultHandlerCoroutine(this, null) as suspend (Any?) -> Unit)
        ServiceLocator.collectIn(getViewModel().localResultFlow, this, ToastCoroutine(this, null) as suspend (Any?) -> Unit)

        getViewModel().prepare()
        AdHost.get(this).attach(this)
    }

    override fun onResume() {
        super.onResume()

        // Handle pending event reset from SessionManager
        if (SessionManager.pendingRefresh) {
            // The flag is cleared before refreshing, so a later resume does not refresh again.
            SessionManager.pendingRefresh = false
            getViewModel().refresh(this, null)
        }

        if (isFirstResume) {
            isFirstResume = false
            // Because isFirstResume is already false, coming back online and resuming does not
            // retry recognition by itself. When offline, the error dialog opens in network mode
            // (1).
            if (isNetworkAvailable(this)) {
                startProgressAnimation()

                if (isShared) {
                    AnalyticsLogger.logView(Strings.decode("", ""))
                } else {
                    AnalyticsLogger.logView(Strings.decode("", ""))
                }

                getViewModel().recognizeText(this, imagePath)
            } else {
                showErrorDialog(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with the boolean extra set leads here; the ad is shown only when the
        // remote flag is enabled, and that same flag is passed to showAdWithCallback.
        if (requestCode == 1 && data != null && data.getBooleanExtra(Strings.decode("", ""), false)) {
            val navigator = RemoteConfigHolder.companion
            if (navigator.get().isEnabled()) {
                getViewModel().showAdWithCallback(this, null, navigator.get().isEnabled())
            }
        }
    }

    /**
     * The order matters: the exit count is recorded first, then the checks run as skip ad, exit
     * ad, full ad and finally a plain finish. adShowing is set before either ad path starts.
     */
    fun handleBackPress() {
        if (!canExit) {
            finish()
            return
        }

        if (!hasReported) {
            val settings = getViewModel().settings

            // The stored count is reread from preferences, incremented, kept in memory and
            // persisted; a stored 3 becomes 4.
            settings.exitCount = settings.loadExitCount() + 1L
            Preferences.putLong(settings.preferences, AppSettings.exitCountKey, settings.exitCount)
            hasReported = true
        }

        if (getViewModel().shouldSkipAd()) {
            finish()
            return
        }

        if (getViewModel().canShowExitAd()) {
            AdState.adShowing = true
            ServiceLocator.showAdThen(getViewModel(), this, LanguageCallback(this, 2), 4)
            return
        }

        if (getViewModel().canShowFullAd(null, true)) {
            AdState.adShowing = true
            launchNextPage()
            return
        }

        finish()
    }

    fun launchNextPage() {
        VerifyLogger.track(Strings.decode("", ""))
        // The full ad is shown first, and NextPageCallback(this, 2) receives the continuation.
        ServiceLocator.showFullAdThen(getViewModel(), this, NextPageCallback(this, 2), 4)
    }

    fun startProgressAnimation() {

        val progressView = getProgressView()
        // Returns while the dialog is showing, so repeated calls from onResume or
        // onLanguageChanged never stack animators.
        if (progressView.isShowing()) {
            return
        }

        getProgressView().show()

        val holder = getProgressView()
        // The first phase decelerates from 0 to 80 over holder.duration. The second creeps from 80
        // to 96 over 20 s with the default interpolator. Progress never reaches 100 here; only
        // completeProgress sets it.
        var firstAnimator: ValueAnimator = ValueAnimator.ofInt(0, 80)
        firstAnimator.setDuration(holder.duration)
        firstAnimator.setInterpolator(DecelerateInterpolator())
        firstAnimator.addUpdateListener(ProgressAnimatorListener(holder, 0))

        var secondAnimator: ValueAnimator = ValueAnimator.ofInt(80, 96)
        secondAnimator.setDuration(20000L)
        secondAnimator.addUpdateListener(ProgressAnimatorListener(holder, 1))

        holder.animator = AnimatorSet()
        holder.animator?.playSequentially(firstAnimator, secondAnimator)
        holder.animator?.start()
    }

    /** The languages changed: the photo is read or translated again, under the progress dialog. */
    fun onLanguageChanged() {
        startProgressAnimation()
    }

    /** Retake, copy and open-in-result. */
    fun setActionButtonsEnabled(enabled: Boolean) {
        for (id in intArrayOf(R.id.iv_retake, R.id.iv_copy, R.id.iv_result)) {
            // Views missing from the layout are skipped by the safe call.
            findViewById<View>(id)?.isEnabled = enabled
        }
    }

    fun getProgressView(): ExitConfirmDialog {
        return progressHolder.value as ExitConfirmDialog
    }

    fun getViewModel(): PhotoPreviewViewModel {
        return viewModel.value
    }

    fun showErrorDialog(networkError: Boolean) {
        var progressDialog = this.progressDialog
        if (progressDialog == null) {
            // Built once, with cancel disabled so only its own actions close it. Dismissing leads
            // to handleBackPress, and dismissOnAction false keeps it open after confirm.
            val dialog = DismissibleDialog(this, 2) { handleBackPress() }
            dialog.setCancelable(false)
            dialog.confirmCallback = { PhotoPreviewAction(this, 8).invoke() }
            dialog.dismissOnAction = false
            this.progressDialog = dialog
            progressDialog = dialog
        }

        // Mode 1 is the network error, 2 any other error. The mode is set even when the dialog is
        // already showing, so a visible dialog switches mode without logging again.
        progressDialog.setMode(if (networkError) 1 else 2)

        progressDialog = this.progressDialog
        if (progressDialog != null && progressDialog.isShowing()) {
            return
        }

        this.progressDialog?.show()
        val eventName = Strings.decode("", "")
        Coroutines.launch(CoroutineScopes.global, AppDispatchers.io, 0, ImageLogEvent(this, eventName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 2)
        AnalyticsLogger.logEvent(Strings.decode("", ""))
    }

    fun getResultText(): String {
        val result = resultInfo
        if (result == null) return ""
        val translated = result.translatedText
        // Translated lines are joined with newlines, so ["Hello", "World"] gives "Hello\nWorld";
        // with no result or no translated text the result is empty.
        return if (translated != null) translated.joinToString("\n") else ""
    }

}
