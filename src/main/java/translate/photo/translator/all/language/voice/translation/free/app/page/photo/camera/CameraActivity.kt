/*
 * Runs a camera screen that captures or picks an image for translation, with source and target
 * language selectors. Activity-result launchers are registered as field initializers, which places
 * them before the activity is started, as registerForActivityResult requires. initViews checks the
 * camera permission synchronously through the shared RequestPermission contract: if it is granted,
 * OCR loading starts; otherwise an event is logged and the permission is requested. The preview
 * and flash follow the lifecycle. onStart posts setup and calls delayStartPreview, and onStop
 * calls delayStopPreview. onResume and onPause switch the orientation tracker on and off, and the
 * flash is turned off in onPause and re-applied in onResume. The CameraController comes from a
 * lazy value that is cast on each controller() call.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import app.lambda.DefaultExtrasLambda
import app.lambda.ViewModelLookup
import ads.ConversationItem
import viewutils.ViewUtils
import app.pages.ObserverHandler
import app.camera.handlers.CameraAction
import app.camera.handlers.CameraSetupTask
import app.camera.handlers.loadLocalOcr
import app.camera.handlers.OrientationTracker
import app.camera.handlers.PermissionResultHandler
import app.camera.handlers.RestartPreviewCoroutine
import capture.ResultState
import app.coroutines.job.AppDispatchers
import app.coroutines.job.CoroutineScopes
import app.coroutines.job.Strings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.util.AppLogger
import events.ImageLogEvent
import locator.ServiceLocator
import app.flutter.Coroutines
import defaults.DefaultCallbacks
import logging.Logger
import app.home.action.LambdaObserver
import app.adloading.PermissionHolder
import app.camera.CameraController
import session.SessionManager
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import app.language.text.AppUtils

class CameraActivity()

  : ResultState() {

  /**
   * Set in onPause when the pause comes less than 1000 ms after requestCameraPermission. For
   * example, a request at t and a pause at t+300 give an elapsed time of 300, which sets it to
   * true.
   */
  @JvmField
  var wasQuickPause = false

  /**
   * Stays 0 until the first request. While it is 0, the elapsed time in onPause equals the current
   * epoch milliseconds, so it never falls under the threshold.
   */
  var permissionRequestTime: Long = 0L

  lateinit var rootView: View

  lateinit var cameraView: CameraView

  lateinit var galleryButton: AppCompatImageView

  lateinit var captureButton: AppCompatImageView

  lateinit var flashIcon: AppCompatImageView

  lateinit var backButton: AppCompatImageView

  lateinit var languageSelectView: SelectSourceTargetLanView

  private val cameraViewModelLazy = ViewModelLazy(
    CameraViewModel::class,
    ViewModelLookup(this, 13),
    ViewModelLookup(this, 12),
    DefaultExtrasLambda(this, 6)
  )

  @get:JvmName("cameraViewModelValue")
  val cameraViewModel: CameraViewModel
    get() = cameraViewModelLazy.value

  /**
   * Lazy built from CameraAction(0, this). controller() casts its value to CameraController.
   */
  private val translateViewModel = lazy(CameraAction(0, this))

  /** Opened from outside the app; handed on to the preview. */
  @JvmField
  var showPreviewOnResume = false

  /** The app's settings page was opened from the permission dialog; re-check on return. */
  @JvmField
  var openSettingsPending = false

  /** Device rotation snapped to 0/90/180/270 by [orientationTracker]. */
  @JvmField
  var orientation = 0

  private val orientationTracker by lazy { OrientationTracker(this) }

  @JvmField
  val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent(), PermissionResultHandler(this, 0) as ActivityResultCallback<android.net.Uri?>)

  @JvmField
  val appSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

  /**
   * Launched by openNetworkSettings. Its handler runs when the user returns from that settings
   * screen.
   */
  @JvmField
  val cropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

  var unusedValue = 0

  var unusedFlag = false

  /**
   * Shared by settingsLauncher and hasCameraPermission, so the request and the synchronous check
   * use the same permission contract.
   */
  val captureContract = ActivityResultContracts.RequestPermission()

  @JvmField
  val settingsLauncher: ActivityResultLauncher<String> = registerForActivityResult(captureContract, PermissionResultHandler(this, 3) as ActivityResultCallback<Boolean>)

  companion object {

    @JvmStatic
    fun startCamera(activity: Activity, showAd: Boolean, fromExternal: Boolean) {
      AppLogger.startCamera(activity, showAd, fromExternal)
    }

    @JvmField
    val EXTRA_SHOW_AD = Strings.decode("", "")

    @JvmField
    val EXTRA_FROM_EXTERNAL = Strings.decode("", "")
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_camera
  }

  override fun initIntentExtras() {
    super.initIntentExtras()
    // Defaults to false when the extra is absent.
    this.showPreviewOnResume = intent.getBooleanExtra(EXTRA_FROM_EXTERNAL, false)
  }

  override fun initViews() {
    // Without permission, it only marks pendingPermission. The ad is shown only when permission is
    // already granted and EXTRA_SHOW_AD is set.
    if (!hasCameraPermission()) {
      pendingPermission = true
    } else if (intent.getBooleanExtra(EXTRA_SHOW_AD, false) && hasCameraPermission()) {
      ConversationItem.instance?.showFor(this)
    }

    ViewUtils.setupWindow(this)
    ViewUtils.setBarColor(this, -16777216)

    // Each !! throws NullPointerException if activity_camera lacks the id.
    rootView = findViewById<View>(R.id.root_view)!!
    cameraView = findViewById<CameraView>(R.id.camera_view)!!
    galleryButton = findViewById<AppCompatImageView>(R.id.iv_gallery)!!
    captureButton = findViewById<AppCompatImageView>(R.id.iv_capture)!!
    flashIcon = findViewById<AppCompatImageView>(R.id.iv_light)!!
    backButton = findViewById<AppCompatImageView>(R.id.iv_back)!!
    languageSelectView = findViewById<SelectSourceTargetLanView>(R.id.view_language_select)!!

    AppUtils.setOnClickAction(galleryButton, CameraAction(1, this))
    AppUtils.setOnClickAction(captureButton, CameraAction(2, this))
    AppUtils.setOnClickAction(flashIcon, CameraAction(3, this))
    AppUtils.setOnClickAction(backButton, CameraAction(4, this))

    if (hasCameraPermission()) {
      startCameraFlow()
    } else {
      val cameraName = Strings.decode("", "")
      // The log event runs on the global scope with the IO dispatcher, so it is not tied to this
      // activity's lifecycle.
      Coroutines.launch(
        CoroutineScopes.global, AppDispatchers.io, 0, ImageLogEvent(this, cameraName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 2
      )
      requestCameraPermission()
    }

    // Each value the language flow emits runs RestartPreviewCoroutine for this activity.
    ServiceLocator.collectIn(getCameraViewModel().getLanguageFlow(), this, RestartPreviewCoroutine(this, null) as suspend (Any?) -> Unit)

    getCameraViewModel().loadingState.observe(this, LambdaObserver(
      4,
      ObserverHandler(this, 16)
    ))

    languageSelectView.setOnTargetLanClick(DefaultCallbacks.targetLanClick)
    languageSelectView.setOnSourceLanClick(DefaultCallbacks.sourceLanClick)
    languageSelectView.setOnReverseClick(DefaultCallbacks.reverseClick)

    val flashFeature = Strings.decode("", "")
    // The flash icon is hidden when the package manager does not report the feature.
    if (!packageManager.hasSystemFeature(flashFeature)) {
      AppUtils.hideView(flashIcon)
    }
  }

  fun getCameraViewModel(): CameraViewModel {
    return cameraViewModel
  }

  fun startCameraFlow() {
    // loadLocalOcr runs in lifecycleScope and is cancelled when the activity is destroyed.
    lifecycleScope.launch { loadLocalOcr(this@CameraActivity) }
  }

  fun controller(): CameraController {
    // The first call creates the lazy value. A value that is not a CameraController throws
    // ClassCastException.
    return translateViewModel.value as CameraController
  }

  /** "No network" dialog action: the system's network settings; the return re-checks (cropLauncher). */
  fun openNetworkSettings() {
    cropLauncher.launch(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
  }

  /**
   * Removes the controller's pending runnable from its handler, so it cannot run after
   * destruction. Nothing is removed when pendingTask is null.
   */
  public override fun onDestroy() {
    super.onDestroy()

    val cameraController = controller()
    val pendingTask = cameraController.pendingTask
    if (pendingTask != null) {
      cameraController.handler.removeCallbacks(pendingTask)
    }
  }

  /**
   * Repeats the permission and ad logic of initViews for a new intent. A null intent skips the ad.
   */
  public override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (!hasCameraPermission()) {
      pendingPermission = true
    } else if (intent != null && intent.getBooleanExtra(EXTRA_SHOW_AD, false)) {
      ConversationItem.instance?.showFor(this)
    }
  }

  public override fun onPause() {
    super.onPause()
    orientationTracker.disable()

    // elapsed is measured from the last requestCameraPermission call. A result under 1000 ms sets
    // wasQuickPause and PermissionHolder.initialized.
    val elapsed = System.currentTimeMillis() - permissionRequestTime
    val logMessage = "onPause: time=" + elapsed + ", permissionRequestTime=" + permissionRequestTime
    Logger.log(logMessage)

    val threshold = 1000L
    if (elapsed < threshold) {
      wasQuickPause = true
      PermissionHolder.initialized = true
    }

    // Turns the flash off on every pause. onResume turns it back on only when flashEnabled is set.
    controller().applyFlash(false)
  }

  public override fun onResume() {
    super.onResume()
    orientationTracker.enable()

    val cameraController = controller()
    if (cameraController.flashEnabled) {
      cameraController.applyFlash(true)
    }
  }

  public override fun onStart() {
    super.onStart()

    if (hasCameraPermission()) {
      // Posting queues CameraSetupTask behind work already on the main thread and runs it only
      // with permission. delayStartPreview below is called either way.
      rootView.post(CameraSetupTask(this, 0))
    }

    controller().delayStartPreview()
  }

  public override fun onStop() {
    super.onStop()

    controller().delayStopPreview()
  }

  fun hasCameraPermission(): Boolean {
    val cameraPermission = Strings.decode("", "")
    // For RequestPermission, getSynchronousResult returns a result holding true when the
    // permission is already granted and null otherwise, so a missing result means false.
    val result = captureContract.getSynchronousResult(this, cameraPermission)
    return result != null && result.value as Boolean
  }

  fun requestCameraPermission() {
    // The time is recorded before launching so that onPause can measure the gap to the next pause.
    // markExternalLaunch runs after launch is called.
    permissionRequestTime = System.currentTimeMillis()
    val cameraPermission = Strings.decode("", "")
    settingsLauncher.launch(cameraPermission)
    SessionManager.markExternalLaunch()
  }
}
