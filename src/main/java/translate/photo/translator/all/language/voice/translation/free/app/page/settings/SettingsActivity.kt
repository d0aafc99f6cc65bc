/*
 * Builds the settings screen: rows for offline language packs, output language, reading speed,
 * share, feedback, rating and privacy, plus three permission switches for notifications, the
 * floating ball (overlay) and accessibility. initViews runs a signature check, binds every view
 * and installs the listeners. The permission switches never grant anything themselves; they send
 * the user to system settings and snap back until the real state is known. Polling coroutines
 * started in onResume check the overlay and accessibility state once a second and call
 * refreshPermissionStates on the first change. That method re-reads all three system states,
 * reconciles them with the data source's stored flags and uses the request flags to decide which
 * toasts to show.
 */
package translate.photo.translator.all.language.voice.translation.free.app.page.settings

import app.ui.util.AppUtils.isAccessibilityServiceEnabled
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.coroutines.job.Strings.decode as decodeString
import app.flutter.Coroutines
import app.settings.speed.ReadSpeedDialog
import app.verify.ActivityDismissListener
import settings.RemoteConfigHolder
import session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger.logError
import app.flutter.FlutterMessenger
import integrity.SignatureCheck.getSignature
import integrity.SignatureCheck.random as integrityRandom
import integrity.SignatureCheck.fail as onTampered
import integrity.SignatureCheck.check as initIntegrityGuard
import viewutils.ViewUtils.setBarColor as tintSystemBars
import translate.photo.translator.all.language.voice.translation.free.app.BuildConfig
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity
import app.language.text.AppUtils.setStatusBarLight as applyStatusBarStyle
import uikit.setOnClickAction
import java.util.Arrays
import java.util.Properties

class SettingsActivity : BaseActivity() {

    /**
     * Created lazily on first access, through the factory overridden below; initViews reads it
     * before calling super.initViews.
     */
    val settingViewModel: SettingViewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }
    lateinit var downLanguageView: View
    lateinit var languageView: View
    lateinit var shareView: View
    lateinit var feedbackView: View
    lateinit var rateView: View
    lateinit var privacyView: View
    private lateinit var notificationView: ConstraintLayout
    lateinit var notificationSwitch: SwitchCompat
    private lateinit var floatingBallView: ConstraintLayout
    lateinit var floatingBallSwitch: SwitchCompat
    private lateinit var accessibilityView: ConstraintLayout
    lateinit var accessibilitySwitch: SwitchCompat
    private lateinit var speedView: View
    private lateinit var speedDescText: TextView
    /**
     * ViewModelProvider in settingViewModel asks this property for its factory, which wraps the
     * default factory through Coroutines.viewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = Coroutines.viewModelFactory(this, super.defaultViewModelProviderFactory)

    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun initData() {
        RemoteConfigHolder.getInstance()
            .init(applicationContext)
    }

    override fun initViews() {
        // appConfig is assigned before super.initViews runs.
        appConfig = settingViewModel.dataSource
        super.initViews()

        initIntegrityGuard(this)
        // 校验应用签名
        try {
            // Takes characters 623 to 653 of the signature string (31 characters); a shorter
            // string makes substring throw, and the catch below then calls onTampered.
            val signaturePart = getSignature(this).substring(623, 654)
            val actual = signaturePart.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current time picks one of two comparisons, so either branch can
            // run on a given launch.
            if (System.currentTimeMillis() % 2 == 0L) {
                // limit is a random value in 0 until size/2, and the loop compares bytes 0..limit;
                // for 31 bytes limit is 0..14, so up to 15 bytes are checked. Passing limit sets
                // result to 134217728, which equals 0x8000000, so the xor is zero and nothing
                // happens; a mismatch sets 16 and the xor is non-zero.
                val limit = integrityRandom.nextInt(actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    onTampered()
                }
            } else if (!Arrays.equals(expected, actual)) {
                onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onTampered()
        }
        val color = ContextCompat.getColor(this, R.color.page_bg_main)
        // The status bar colour is set inside its own try so a failure here does not stop
        // tintSystemBars and the status bar style from being applied.
        try {
            window?.statusBarColor = color
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        tintSystemBars(this, ContextCompat.getColor(this, R.color.page_bg_main))
        applyStatusBarStyle(this)

        // Each !! throws a NullPointerException if activity_settings lacks that id, so every id
        // bound here must exist in the layout.
        downLanguageView = findViewById(R.id.view_down_language)!!
        languageView = findViewById(R.id.view_language)!!
        shareView = findViewById(R.id.view_share)!!
        feedbackView = findViewById(R.id.view_feedback)!!
        rateView = findViewById(R.id.view_rate)!!
        privacyView = findViewById(R.id.view_privacy)!!
        notificationSwitch = findViewById(R.id.sc_notification)!!
        notificationView = findViewById(R.id.view_notification)!!
        floatingBallView = findViewById(R.id.view_floating_ball)!!
        floatingBallSwitch = findViewById(R.id.sc_floating_ball)!!
        accessibilityView = findViewById(R.id.view_accessibility)!!
        accessibilitySwitch = findViewById(R.id.sc_accessibility)!!
        speedView = findViewById(R.id.view_speed)!!
        speedDescText = findViewById(R.id.tv_speed_desc)!!
        // Loads a properties file from assets. If it holds the decoded key, the label shows
        // versionName, a space and that property's value; otherwise, or on any failure (which is
        // logged), the label is empty.
        findViewById<TextView>(R.id.tv_version)!!.text = runCatching {
            val properties = Properties()
            properties.load(assets.open(
                decodeString("", "")
            ))
            if (properties.containsKey(
                decodeString("", "")
            )) {
                  packageManager.getPackageInfo(packageName, 0).versionName + " "+properties.getProperty(decodeString("", ""))
            }else{
                ""
            }
        }.getOrElse { t ->
            logError("", t)
            ""
        }
        // Remote config decides whether the rate row is shown or removed from the layout.
        if (RemoteConfigHolder.getInstance()
            .isRateEnabled()) {
            rateView.visibility = View.VISIBLE
        } else {
            rateView.visibility = View.GONE
        }
        updateSpeedDesc()
        findViewById<View>(R.id.iv_toolbar_back)!!.setOnClickAction {
            finish()
        }
        speedView.setOnClickAction {
            // The dialog receives the same data source that updateSpeedDesc reads; its dismiss is
            // handled by an ActivityDismissListener built from this activity.
            val readSpeedDialog = ReadSpeedDialog(this, settingViewModel.dataSource)
            readSpeedDialog.setOnDismissListener(ActivityDismissListener(this, 4))
            readSpeedDialog.show()
        }
        //离线语言包
        downLanguageView.setOnClickAction {
            startActivity(Intent(this, DownLanguageActivity::class.java))
        }
        //切换输出语言
        languageView.setOnClickAction {
        // Passes the current target language code, or an empty string when none is set; the
        // callback stores whatever the user picks.
        showLanguageSelectionDialog(
        LanguageSettingPreference.getTargetLanguage()?.code
        .orEmpty(),
        { data ->
        LanguageSettingPreference.setTargetLanguage(data)
        }
        )

        }
        // Shares a store link built from this package name; runCatching keeps a chooser failure
        // from crashing the screen.
        shareView.setOnClickAction {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
                runCatching { startActivity(Intent.createChooser(this, null)) }
            }
        }
        feedbackView.setOnClickAction {
            // Opens a mail chooser with the version name as the body text; failures are swallowed
            // the same way.
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:feedback@app.example")
                putExtra(Intent.EXTRA_TEXT, BuildConfig.VERSION_NAME)
                runCatching { startActivity(Intent.createChooser(this, null)) }
            }
        }
        rateView.setOnClickAction {
            // The rate row calls loadAd with a false flag and no extra argument.
            settingViewModel.loadAd(this, null, false)
        }
        privacyView.setOnClickAction {
            // runCatching keeps a device with no browser from crashing on this tap.
            runCatching {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://docs.example/front/simServer/20240522/821598_anon0.html")
                    )
                )
            }
        }

        // 初始化权限状态
        overlayGranted = Settings.canDrawOverlays(applicationContext)
        // These snapshots are the baseline that the pollers compare against to detect a change.
        accessibilityEnabled = isAccessibilityServiceEnabled(applicationContext)

        notificationEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        // The switch is shown on only when both the stored preference and the system permission
        // are on.
        notificationSwitch.isChecked = settingViewModel.dataSource.isNotificationEnabled() && notificationEnabled

        // 点击打开系统设置
        notificationView.setOnClickAction {
            // Opens this app's system details page, where notifications can be turned on.
            runCatching {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                }
            }
        }

        // 用户在开关上拨动
        notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != (notificationEnabled && settingViewModel.dataSource.isNotificationEnabled())) {
                // 只要想“改变”，立刻把 UI 拉回旧态，等系统结果
                notificationSwitch.isChecked = notificationEnabled && settingViewModel.dataSource.isNotificationEnabled()
                // The listener reverts the switch before acting. Setting isChecked re-enters this
                // listener with the expected value, so the inequality is false and the nested call
                // does nothing. Example: stored on and system off give an expected value of false;
                // the user flips the switch to true, it is reset to false, the re-entry sees false
                // equal to false, and the details page opens because isChecked was true.
                if (isChecked) {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        runCatching { startActivity(this) }
                    }
                } else {
                    // Turning the switch off only shows a hint toast; the stored preference is not
                    // changed.
                    Toast.makeText(this, getString(R.string.toast_notification_off_hint), Toast.LENGTH_LONG).show()
                }
            }
        }
        // 初始化显示
        floatingBallSwitch.isChecked = settingViewModel.dataSource.isFloatingBallEnabled()&&overlayGranted
        // The row acts only when the overlay permission is missing. overlayRequested tells
        // refreshPermissionStates that the next overlay change came from this request. The
        // 5-second timer clears the flag if no refresh has done so, and a refresh after that falls
        // into the plain sync branch instead.
        floatingBallView.setOnClickAction {
            if (!overlayGranted) {
                // ① 标记“系统授权弹窗由我们触发”
                overlayRequested = true
                // ② 启动权限页
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                ).also(::startActivity)

                // ③ 5 秒后清除标志
                Handler(Looper.getMainLooper()).postDelayed({
                    if (overlayRequested) overlayRequested = false
                }, 5_000)
            }
        }
        // Switch logic: off stores false; on without permission requests it and reverts; on with
        // permission stores true.
        floatingBallSwitch.setOnCheckedChangeListener { _, isChecked ->
            // ① 关 → 直接关
            if (!isChecked) {
                // The if covers only the setter; the return runs in every off case.
                if (settingViewModel.dataSource.isFloatingBallEnabled())
                settingViewModel.dataSource.setFloatingBallEnabled(false)
                return@setOnCheckedChangeListener
            }
            // ② 开 → 没权限
            if (!overlayGranted) {
                // Resetting the switch to false below re-enters this listener and takes the off
                // branch, which writes false only if the stored flag is on.
                overlayRequested = true
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")).also(::startActivity)
                // 5 秒后清除标志
                Handler(Looper.getMainLooper()).postDelayed({ overlayRequested = false }, 5_000)
                // 开关回到关，等系统授权结果
                floatingBallSwitch.isChecked = false
                return@setOnCheckedChangeListener
            }
            // ③ 开 → 有权限 → 检查无障碍
            settingViewModel.dataSource.setFloatingBallEnabled(true)
            if (!accessibilityEnabled) {
                return@setOnCheckedChangeListener
            }
            Toast.makeText(
                this,  getString(R.string.permission_success), Toast.LENGTH_SHORT
            ).show()
        }

        //判断无障碍权限
        accessibilitySwitch.isChecked = accessibilityEnabled

        // Marks the request so the next refresh shows a success or failure toast, then opens
        // accessibility settings and starts polling so the change is picked up.
        accessibilityView.setOnClickAction {
            if (!accessibilityEnabled) {
                accessibilityRequested = true
                startActivity(
                    Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
                startAccessibilityPolling()
            }
        }

    }

    /**
     * Set by the floating-ball row and switch; cleared by refreshPermissionStates or by the
     * 5-second timer.
     */
    var overlayRequested = false
    private var overlayReturned  = false

    // 运行状态
    private var overlayGranted = false
    /**
     * The last observed state; the accessibility poller refreshes only when the system value
     * differs from it.
     */
    var accessibilityEnabled = false
    private var notificationEnabled = false

    // 标志位
    var accessibilityRequested = false
    /**
     * Within this class, read and cleared only by refreshPermissionStates.
     */
    var accessibilityNeedsCheck = false
    private var accessibilityJustEnabled = false

    /**
     * Request 1 with the decoded boolean extra set to true shows an ad when remote config allows
     * it. Request 1001 with notifications enabled logs the result and refreshes after 200 ms once
     * the activity is at least started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data?.getBooleanExtra(decodeString("", ""), false) == true) {
            if (RemoteConfigHolder.getInstance()
                .isResultHandlingEnabled()) {
                settingViewModel.showAdWithCallback(
                    this,
                    null,
                    RemoteConfigHolder.getInstance()
                        .isResultHandlingEnabled()
                )
            }
        }
        if (requestCode == 1001 && NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            AnalyticsLogger.logPermissionResult(decodeString("", ""))
            lifecycleScope.launchWhenStarted {
                delay(200)
                refreshPermissionStates()
            }
        }
    }

    /**
     * The SessionManager flag is cleared before the ad is shown, so the ad appears once per flag
     * set. Both pollers are started on every resume; their guards prevent duplicates.
     */
    override fun onResume() {
        super.onResume()
        if (SessionManager.showAdOnResume) {
            SessionManager.showAdOnResume = false
            settingViewModel.showAd(this, null)
        }
        // 启动轮询，跟踪系统授权状态
        lifecycleScope.launch {
            startOverlayPolling()
            startAccessibilityPolling()
        }
    }

    // 单独的协程，每秒检查一次 Overlay
     fun startOverlayPolling() {
        // Only one overlay poll runs at a time, and lifecycleScope cancels it on destroy. It stops
        // after the first change and runs again only when started again.
        if (overlayPollJob?.isActive == true) return
        overlayPollJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                // Runs on IO; the refresh is switched to Main because it updates the field and
                // touches views, and the updated field becomes the new baseline.
                val newGranted = Settings.canDrawOverlays(applicationContext)
                if (newGranted != overlayGranted) {
                    withContext(Dispatchers.Main) { refreshPermissionStates() }
                    break          // 状态已更新，可结束轮询
                }
                delay(1_000)           // 1 秒轮询一次
            }
        }
    }

    fun startAccessibilityPolling() {
        if (accessibilityPollJob?.isActive == true) return   // 已在轮询
        accessibilityPollJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                // Same pattern as the overlay poller, using the accessibility snapshot.
                val now = isAccessibilityServiceEnabled(applicationContext)
                if (now != accessibilityEnabled) {
                    withContext(Dispatchers.Main) { refreshPermissionStates() }
                    break            // 状态刷新完毕即可停
                }
                delay(1_000)         // 1 秒轮询一次
            }
        }
    }
    private var overlayPollJob: Job? = null

    private var accessibilityPollJob: Job? = null
    private var statusJob: Job? = null

    /**
     * Must run on the main thread because it sets switch states. Re-reads all three system states
     * first, so every branch below uses current values.
     */
    fun refreshPermissionStates() {

        // ------- 悬浮窗（Overlay） -------
        overlayGranted = Settings.canDrawOverlays(this)
        // ------- 无障碍（Accessibility） -------
        accessibilityEnabled = isAccessibilityServiceEnabled(this)

        notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // 未授权 → 强制关闭，不看数据源
        if (!overlayGranted) {
            // Without the overlay permission the floating ball is forced off, whatever was stored.
            settingViewModel.dataSource.setFloatingBallEnabled(false)
            floatingBallSwitch.isChecked = false
        }

        // Request path: if granted, it logs, stores true, shows the success toast only when the
        // stored flag was previously false, and turns the switch on; if not granted, it stores
        // false. Both flags are cleared either way.
        if (overlayRequested || overlayReturned) {
            if (overlayGranted) {
                AnalyticsLogger.logEvent(decodeString("", ""))
                if (!settingViewModel.dataSource.isFloatingBallEnabled()) {
                    settingViewModel.dataSource.setFloatingBallEnabled(true)
                    FlutterMessenger.showToast(
                        FlutterMessenger.instance,
                        this,
                        R.layout.layout_toast_success,
                        getString(R.string.toast_floating_on),
                        0,
                        3000,
                        8
                    )
                }
                floatingBallSwitch.isChecked = true
            } else {
                settingViewModel.dataSource.setFloatingBallEnabled(false)
                floatingBallSwitch.isChecked = false
            }
            overlayRequested = false
            overlayReturned  = false
        }else{
            // 仅在“未处于授权流程”时同步开关到真实状态
            floatingBallSwitch.isChecked = settingViewModel.dataSource.isFloatingBallEnabled() && overlayGranted
        }

        // Notification switch follows the same rule as at startup: stored preference and system
        // state must both be on.
        notificationSwitch.isChecked = settingViewModel.dataSource.isNotificationEnabled()&&notificationEnabled

        // Companion flag: the next refresh shows the notification-on toast if both states are on,
        // then clears the flag regardless.
        if (floatingGrantPending) {
            if (notificationEnabled && settingViewModel.dataSource.isNotificationEnabled()) {
                FlutterMessenger.showToast(
                    FlutterMessenger.instance,
                    this,
                    R.layout.layout_toast_success,
                    getString(R.string.toast_notification_on),
                    0,
                    3000,
                    8
                )
            }
            floatingGrantPending = false
        }

        // Toasts and logging below run only when one of the three triggers is set; otherwise only
        // the switch is synced.
        if (accessibilityNeedsCheck || accessibilityRequested||accessibilityJustEnabled) {
            // ✅ 打开的分支（只在真实→true 时提示）
            if (accessibilityEnabled&&accessibilityRequested) {
                FlutterMessenger.showToast(
                    FlutterMessenger.instance,
                    this,
                    R.layout.layout_toast_success,
                    getString(R.string.toast_accessibility_on),
                    0,
                    3000,
                    8
                )
            }

            // This check is separate from the one above, so each trigger that is set with
            // accessibility enabled shows its own toast.
            if (accessibilityEnabled&&accessibilityJustEnabled) {
                FlutterMessenger.showToast(
                    FlutterMessenger.instance,
                    this,
                    R.layout.layout_toast_success,
                    getString(R.string.toast_accessibility_on),
                    0,
                    3000,
                    8
                )
            }

            // Logs only for the needs-check or just-enabled triggers, not for a user request
            // alone.
            if (accessibilityEnabled) {
                if (accessibilityNeedsCheck || accessibilityJustEnabled) {
                    AnalyticsLogger.logEvent(decodeString("", ""))
                }
            }

            // ❌ 未开启的分支（只在本次是“请求权限且确实失败”时提示）
            if (!accessibilityEnabled && accessibilityRequested) {
                // Warning when the user asked for accessibility and it is still off.
                FlutterMessenger.showToast(
                    FlutterMessenger.instance,
                    this,
                    R.layout.layout_toast_warn,
                    getString(R.string.toast_accessibility_off),
                    0,
                    3000,
                    8
                )
                // Turning the floating ball off is deferred until the activity is started. Setting
                // the switch to false re-enters its listener's off branch.
                if (floatingBallSwitch.isChecked) {
                    lifecycleScope.launchWhenStarted {
                        settingViewModel.dataSource.setFloatingBallEnabled(false)
                        floatingBallSwitch.isChecked = false
                    }
                }
            }


            // 同步 UI 开关
            accessibilitySwitch.isChecked = accessibilityEnabled

            // 关触发器，避免重复
            accessibilityNeedsCheck = false
            // Clearing the triggers keeps later refreshes from repeating these toasts.
            accessibilityRequested = false
            accessibilityJustEnabled=false
        } else {
            accessibilitySwitch.isChecked = accessibilityEnabled
        }
    }

    /**
     * Maps level 0 to normal, 1 to slow and 2 to very slow; any other value also shows normal.
     */
    fun updateSpeedDesc() {
        speedDescText.text = when (settingViewModel.dataSource.getSpeedLevel()) {
            0 -> getString(R.string.speed_normal)
            1 -> getString(R.string.speed_slow)
            2 -> getString(R.string.speed_very_slow)
            else -> getString(R.string.speed_normal)
        }
    }

    /**
     * These members are static, so the flags are shared by every instance in the process.
     */
    companion object {
        var floatingGrantPending = false
        var notificationSettingsOpened = false

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }

        fun startAccessibilityPolling(activity: SettingsActivity) = activity.startAccessibilityPolling()

        /**
         * Despite its name, this only starts accessibility polling; the refresh happens when the
         * poller sees a change.
         */
        fun refreshAccessibilityState(activity: SettingsActivity) = activity.startAccessibilityPolling()

        fun refreshOverlayState(activity: SettingsActivity) = activity.startOverlayPolling()

        fun refreshPermissionStates(activity: SettingsActivity) = activity.refreshPermissionStates()
    }
}
