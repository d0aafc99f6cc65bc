package translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import ads.AdManager
import bars.SystemBars
import app.pages.ObserverHandler
import app.camera.handlers.CameraAction
import app.camera.handlers.CameraSetupTask
import capture.IntentHandler
import app.camera.handlers.LocalOcrLoader
import app.camera.handlers.PermissionResultHandler
import app.camera.handlers.RestartPreviewCoroutine
import capture.ResultState
import app.coroutines.job.AppDispatchers
import concurrent.AppScopes
import app.coroutines.job.Strings
import contracts.PermissionContract
import contracts.PickImageContract
import display.DisplaySetup
import events.ImageLogEvent
import locator.ServiceLocator
import holders.LazyValue
import app.flutter.Coroutines
import languages.ChannelSpec
import logging.Logger
import app.home.action.LambdaObserver
import app.adloading.PermissionHolder
import app.camera.CameraController
import scopes.LifecycleScopes
import screen.WindowSetup
import session.SessionManager
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.view.SelectSourceTargetLanView
import app.lambda.DefaultExtrasLambda
import app.lambda.ViewModelLookup
import app.language.text.AppUtils

class CameraActivity()

  : ResultState() {

  var wasQuickPause = false

  var permissionRequestTime: Long = 0L

  lateinit var rootView: View

  lateinit var cameraView: CameraView

  lateinit var galleryButton: AppCompatImageView

  lateinit var captureButton: AppCompatImageView

  lateinit var lightButton: AppCompatImageView

  lateinit var backButton: AppCompatImageView

  lateinit var languageSelectView: SelectSourceTargetLanView

  private val cameraViewModel = ViewModelLazy(
    CameraViewModel::class,
    ViewModelLookup(this, 13),
    ViewModelLookup(this, 12),
    DefaultExtrasLambda(this, 6)
  )

  private val translateViewModel = LazyValue(CameraAction(this, 0))

  var fromExternal = false

  val permissionLauncher: ActivityResultLauncher<*> = registerForActivityResult(PermissionContract(0), PermissionResultHandler(this, 0))

  val galleryLauncher: ActivityResultLauncher<*> = registerForActivityResult(PickImageContract(), PermissionResultHandler(this, 1))

  val cropLauncher: ActivityResultLauncher<*> = registerForActivityResult(PickImageContract(), PermissionResultHandler(this, 2))

  var unusedValue = 0

  var unusedFlag = false

  val captureContract = PermissionContract(1)

  val settingsLauncher: ActivityResultLauncher<String> = registerForActivityResult(captureContract, PermissionResultHandler(this, 3))

  companion object {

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
    IntentHandler(this)
    this.fromExternal = intent.getBooleanExtra(EXTRA_FROM_EXTERNAL, false)
  }

  override fun initViews() {
    if (!hasCameraPermission()) {
      pendingPermission = true
    } else if (intent.getBooleanExtra(EXTRA_SHOW_AD, false) && hasCameraPermission()) {
      AdManager.instance?.show(this)
    }

    WindowSetup.apply(this)
    DisplaySetup.apply(this)

    SystemBars.prepare(this)
    SystemBars.setColor(this, -16777216)

    rootView = findViewById(R.id.root_view)
    cameraView = findViewById(R.id.camera_view)
    galleryButton = findViewById(R.id.iv_gallery)
    captureButton = findViewById(R.id.iv_capture)
    lightButton = findViewById(R.id.iv_light)
    backButton = findViewById(R.id.iv_back)
    languageSelectView = findViewById(R.id.view_language_select)

    AppUtils.setOnClickAction(galleryButton, CameraAction(this, 1))
    AppUtils.setOnClickAction(captureButton, CameraAction(this, 2))
    AppUtils.setOnClickAction(lightButton, CameraAction(this, 3))
    AppUtils.setOnClickAction(backButton, CameraAction(this, 4))

    if (hasCameraPermission()) {
      startCameraFlow()
    } else {
      val cameraName = Strings.decode("", "")
      Coroutines.launch(
        AppScopes.global, AppDispatchers.io, 0, ImageLogEvent(this, cameraName, null), 2
      )
      requestCameraPermission()
    }

    ServiceLocator.collectIn(getCameraViewModel().stateFlow(), this, RestartPreviewCoroutine(this, null))

    getCameraViewModel().loadingState.observe(this, LambdaObserver(
      4,
      ObserverHandler(this, 16)
    ))

    languageSelectView.setOnTargetLanClick(ChannelSpec.targetLanClick)
    languageSelectView.setOnSourceLanClick(ChannelSpec.sourceLanClick)
    languageSelectView.setOnReverseClick(ChannelSpec.reverseClick)

    val flashFeature = Strings.decode("", "")
    if (!packageManager.hasSystemFeature(flashFeature)) {
      AppUtils.hideView(lightButton)
    }
  }

  fun getCameraViewModel(): CameraViewModel {
    return cameraViewModel.value
  }

  fun startCameraFlow() {
    Coroutines.launch(LifecycleScopes.of(this), null, 0, LocalOcrLoader(this, null), 3)
  }

  fun getTranslateViewModel(): CameraController {
    return translateViewModel.value as CameraController
  }

  public override fun onDestroy() {
    super.onDestroy()

    val cameraController = getTranslateViewModel()
    val pendingTask = cameraController.pendingTask
    if (pendingTask != null) {
      cameraController.handler.removeCallbacks(pendingTask)
    }
  }

  public override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    if (!hasCameraPermission()) {
      pendingPermission = true
    } else if (intent != null && intent.getBooleanExtra(EXTRA_SHOW_AD, false)) {
      AdManager.instance?.show(this)
    }
  }

  public override fun onPause() {
    super.onPause()

    val elapsed = System.currentTimeMillis() - permissionRequestTime
    val logMessage = "onPause: time=" + elapsed + ", permissionRequestTime=" + permissionRequestTime
    Logger.log(logMessage)

    val threshold = 1000L
    if (elapsed < threshold) {
      wasQuickPause = true
      PermissionHolder.initialized = true
    }

    getTranslateViewModel().startPreviewAsync(false)
  }

  public override fun onResume() {
    super.onResume()

    val cameraController = getTranslateViewModel()
    if (cameraController.isFlashOn) {
      cameraController.startPreviewAsync(true)
    }
  }

  public override fun onStart() {
    super.onStart()

    if (hasCameraPermission()) {
      rootView.post(CameraSetupTask(this, 0))
    }

    getTranslateViewModel().delayStartPreview()
  }

  public override fun onStop() {
    super.onStop()

    getTranslateViewModel().delayStopPreview()
  }

  fun hasCameraPermission(): Boolean {
    val cameraPermission = Strings.decode("", "")
    val result = captureContract.syncResult(this, cameraPermission)
    return result != null && result.value as Boolean
  }

  fun requestCameraPermission() {
    permissionRequestTime = System.currentTimeMillis()
    val cameraPermission = Strings.decode("", "")
    settingsLauncher.launch(cameraPermission)
    SessionManager.onPermissionRequest()
  }
}
