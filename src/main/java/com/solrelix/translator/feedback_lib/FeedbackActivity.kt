/*
 * Runs a feedback form where the user ticks reasons, types text and attaches photos from the
 * gallery or the camera, then tells the caller whether feedback was sent. onCreate reads its
 * parameters either from the static savedState or from intent extras, builds the reason and photo
 * lists, and wires the views to ClickAction and adapter callbacks. Photos arrive through three
 * result launchers, whose ResultCallback index tells them apart, and addPhoto puts each new one in
 * front. The typed text, the pending camera URI and both lists are written to the saved-state
 * bundle and read back on recreation, replacing what onCreate built.
 */
package com.solrelix.translator.feedback_lib

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.SparseBooleanArray
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.action.ActionRunnable
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.AppConfig
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import feedbackstate.FeedbackState
import app.feedback.mail.SendFeedbackAction as ClickAction
import feedbackui.ContentInsetsListener
import app.feedback.mail.ConversationItemList as FeedbackReasonListener
import feedbackui.HighlightSpan
import mail.MailState
import feedbackui.ResultCallback
import java.io.File
import java.util.Random
import logging.Logger
import permission.PermissionRequestFragment
import photo.FeedbackCallbacks
import app.feedback.FeedbackHost
import photo.PhotoItem
import app.feedback2.FeedbackReasonItem
import app.feedback2.ReasonAdapter
import scoreguide.ScoreGuide
import app.coroutines.job.Strings
import translate.photo.translator.all.language.voice.translation.free.app.R
import app.language.text.AppUtils

@SuppressLint("NotifyDataSetChanged")
open class FeedbackActivity : AppCompatActivity(), FeedbackCallbacks {
    var backIcon: ImageView? = null
    var titleView: TextView? = null
    var reasonRecyclerView: RecyclerView? = null
    open var warningView: View? = null
    var contentLayout: ConstraintLayout? = null
    var inputEditText: EditText? = null
    var photoRecyclerView: RecyclerView? = null
    var submitView: TextView? = null
    open var transparentView: View? = null
    var reasonAdapter: ReasonAdapter? = null
    /**
     * FileProvider URI handed to the camera; the saved-state methods keep it across recreation.
     */
    var _cameraUri: Uri? = null

    var subject: String? = null
    var email: String? = null
    var fileList: ArrayList<Uri>? = null
    var authority: String? = null
    var reasonIds: ArrayList<Int>? = null
    var titleColors: ArrayList<Int?>? = null

    /**
     * Sent back in finish as the has_send_feedback extra; nothing in this class sets it to true.
     */
    var hasSentFeedback = false
    val targetList = ArrayList<FeedbackReasonItem>()
    val photoList = ArrayList<PhotoItem>()
    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity is started. The ResultCallback index identifies which
     * launcher returned: 0 for settings, 1 for the camera, 2 for the content picker.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 0))
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ResultCallback(this, 1))
    val contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ResultCallback(this, 2))

    companion object {
        // Parameters handed over directly instead of through the intent extras.
        @JvmField
        var savedState: FeedbackState? = null

        // Opens the system details page for source's package through activity's settings launcher.
        // The TO_SETTING flag in MailState is set only after the launch succeeds; any exception is
        // printed and swallowed, which leaves the flag unset.
        @JvmStatic
        fun openAppSettings(activity: FeedbackActivity, source: FeedbackActivity) {
            try {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", source.packageName, null)
                activity.settingsLauncher.launch(intent)
                MailState.states.put("TO_SETTING", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returns text with the range from start until end wrapped in a HighlightSpan covering
        // that whole range, with the untouched head and tail appended around it. For example, text
        // "Hi you!" with start 3 and end 6 gives "Hi " + span("you") + "!". Bounds outside the
        // text make subSequence throw.
        @JvmStatic
        fun buildHighlightedText(
            text: String,
            colors: IntArray,
            positions: FloatArray,
            start: Int,
            end: Int
        ): SpannableStringBuilder =
            SpannableStringBuilder().apply {
                // The head and tail are skipped when empty, so start 0 or end equal to the length
                // adds nothing extra.
                if (start != 0) {
                    val subSequence = text.subSequence(startIndex = 0, endIndex = start)
                    append(subSequence)
                }
                val span = SpannableString(
                    /* source = */ text.subSequence(
                        /* startIndex = */ start,
                        /* endIndex = */ end
                    )
                )
                span.setSpan(
                    /* what = */ HighlightSpan(colors, positions, span.length),
                    /* start = */ 0,
                    /* end = */ span.length,
                    /* flags = */ 17
                )
                append(span)
                if (end != text.length) {
                    append(
                        /* text = */ text.subSequence(
                            startIndex = end,
                            endIndex = text.length
                        )
                    )
                }
            }
    }

    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(if (newBase != null) Logger.wrapContext(newBase) else null)
        Logger.wrapContext(this)
    }

    final override fun finish() {
        // Result code 1 is set on every finish, including the back button, so the caller always
        // learns whether feedback was sent.
        setResult(1, Intent().putExtra("has_send_feedback", hasSentFeedback))
        super.finish()
    }

    fun addPhoto(uri: Uri?) {
        // Null URIs, such as from a cancelled picker, are ignored. New photos go to index 0 so the
        // newest shows first, and the whole photo adapter is refreshed.
        if (uri != null) {
            val item = PhotoItem(uri.toString(), 2)
            photoList.add(0, item)
            photoRecyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    // Recursively deletes files whose names start with "feedback_".
    @Synchronized
    fun deleteFeedbackFiles(file: File): Boolean {
        try {
            // Children are handled before the file itself, so a feedback_ directory is emptied
            // first. File.delete fails on a directory that still holds files not starting with
            // feedback_, and its result is ignored.
            if (file.isDirectory) {
                val files = file.listFiles()
                if (files != null) {
                    for (child in files) {
                        if (!deleteFeedbackFiles(child)) {
                            return false
                        }
                    }
                }
            }
            if (file.name.startsWith("feedback_")) {
                file.delete()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled. With extra_is_open_score_optimization the screen just
        // closes; otherwise the score dialog is shown and closes the screen through onClose.
        if (requestCode == 1) {
            try {
                if (intent.getBooleanExtra("extra_is_open_score_optimization", false)) {
                    finish()
                } else {
                    ScoreGuide.showScoreDialog(this, onClose = { finish() })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The static savedState wins over intent extras when it is set. Its fields are cast with
        // as, so a value of the wrong type throws ClassCastException here.
        val state = savedState
        if (state != null) {
            subject = state.subject as String?
            email = state.email as String?
            fileList = state.fileList as ArrayList<Uri>?
            authority = state.authority as String?
            reasonIds = state.reasonIds as ArrayList<Int>?
            titleColors = state.titleColors as ArrayList<Int?>?
        } else {
            try {
                subject = intent.getStringExtra("subject").toString()
                email = intent.getStringExtra("email").toString()
                fileList = intent.getParcelableArrayListExtra<Uri>("fileList")
                authority = intent?.getStringExtra("authority")
                reasonIds =
                    intent?.getIntegerArrayListExtra("feedbackReasonList")
                titleColors =
                    intent?.getIntegerArrayListExtra("titleColorList")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setContentView(R.layout.fbl_activity_feedback)

        var lightStatusBar = false
        try {
            // The light-status-bar flag is read from the TextAppearance_Large style through the
            // theme, and it stays false on any error.
            val array = theme.obtainStyledAttributes(
                android.R.style.TextAppearance_Large,
                intArrayOf(android.R.attr.windowLightStatusBar)
            )
            lightStatusBar = array.getBoolean(0, false)
            array.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        window?.let { w ->
            try {
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Layout-fullscreen lets the content draw under the transparent status bar; dark
                // icons are requested only when lightStatusBar is true.
                w.decorView.systemUiVisibility = if (lightStatusBar) {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                w.statusBarColor = Color.TRANSPARENT
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        backIcon = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.tv_title)
        reasonRecyclerView = findViewById(R.id.rv_reason)
        warningView = findViewById(R.id.view_warning)
        inputEditText = findViewById(R.id.et_input)
        photoRecyclerView = findViewById(R.id.rv_photo)
        submitView = findViewById(R.id.tv_submit)
        transparentView = findViewById(R.id.view_transparent_to_input)
        contentLayout = findViewById(R.id.ll_content)

        val string = getString(R.string.chatgpt_what_not_satisfied)
        var sequence: CharSequence = string
        titleView?.let { title ->
            // The part between <b> and </b> is drawn with the title colours.
            try {
                // start is searched in the raw string and end in the string without <b>, so both
                // index the fully stripped text. For example, "Hi <b>you</b>!" gives start 3 and
                // end 6 and highlights "you". Without <b>, start is -1, subSequence throws, and
                // the catch leaves the raw string as the title.
                val start = sequence.indexOf("<b>")
                val end = string.replace("<b>", "").indexOf("</b>")
                // Null colour entries become 0, and a null list becomes an empty array.
                val colors = titleColors?.map { it ?: 0 }?.toIntArray() ?: IntArray(0)
                sequence = buildHighlightedText(
                    string.replace("<b>", "").replace("</b>", ""),
                    colors,
                    floatArrayOf(0.3f, 0.6f, 0.9f),
                    start,
                    end
                )
            } catch (e: Exception) {
            }
            title.text = sequence
        }
        // The string "6" is passed as the format argument of the hint.
        inputEditText?.hint = getString(
            R.string.new_feed_know_more_hint,
            "6"
        )

        backIcon?.setOnClickListener { finish() }

        // The submit button and the transparent overlay share one action class, told apart by
        // modes 0 and 1.
        submitView?.let { view -> AppUtils.setOnClickAction(view, ClickAction(this, 0)) }
        transparentView?.let { view -> AppUtils.setOnClickAction(view, ClickAction(this, 1)) }

        // One reason item is made per id, in the given order; with no ids the list stays empty.
        reasonIds?.forEach { targetList.add(FeedbackReasonItem(it)) }

        // The flexbox library (wrapping rows) is not in the build: one reason a line.
        val layoutManager = LinearLayoutManager(this@FeedbackActivity)
        val reasonCallback = FeedbackReasonListener(this)
        reasonAdapter = ReasonAdapter(targetList, reasonCallback)
        reasonRecyclerView?.layoutManager = layoutManager
        reasonRecyclerView?.adapter = reasonAdapter
        photoRecyclerView?.layoutManager =
            LinearLayoutManager(this@FeedbackActivity, LinearLayoutManager.HORIZONTAL, false)
        val photoAdapter = FeedbackHost(this, photoList, this)
        photoRecyclerView?.adapter = photoAdapter

        // Runs after the flags set above and asks for a light status bar appearance regardless of
        // lightStatusBar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        contentLayout?.setOnApplyWindowInsetsListener(ContentInsetsListener())
        AnalyticsLogger.logPause(Strings.decode("", ""))
    }

    final override fun onDestroy() {
        super.onDestroy()
        // The ActionRunnable in mode 6 runs on a plain thread started here, after super.onDestroy.
        val thread = Thread(ActionRunnable(this, 6))
        thread.start()
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate, so the saved reasons and photos replace the lists onCreate built,
        // and the caret moves to the end of the restored text. Each list cast is caught on its
        // own, so one bad list leaves the other intact.
        super.onRestoreInstanceState(savedInstanceState)
        try {
            val saveContent = savedInstanceState.getString("extra_save_content")
            if (!saveContent.isNullOrEmpty()) {
                inputEditText?.setText(saveContent)
                inputEditText?.setSelection(saveContent.length)
            }
            val saveCamera = savedInstanceState.getString("extra_save_camera")
            if (saveCamera != null) {
                val file = saveCamera
                _cameraUri = Uri.parse(file)
            }
            val reasons = savedInstanceState.getSerializable("extra_save_rv_reason")
            if (reasons != null) {
                try {
                    targetList.clear()
                    targetList.addAll(reasons as ArrayList<FeedbackReasonItem>)
                    reasonAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val photos = savedInstanceState.getSerializable("extra_save_rv_photo")
            if (photos != null) {
                try {
                    photoList.clear()
                    photoList.addAll(photos as ArrayList<PhotoItem>)
                    photoRecyclerView?.adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            inputEditText?.let { editText ->
                outState.putString("extra_save_content", editText.text.toString())
            }
            // A null camera URI is stored as null, and restore skips it.
            outState.putString("extra_save_camera", _cameraUri?.toString())
            // These keys match the ones read back in onRestoreInstanceState.
            outState.putSerializable("extra_save_rv_reason", (targetList))
            outState.putSerializable("extra_save_rv_photo", (photoList))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun launchCamera() {
        var fragmentActivity: FragmentActivity? = null
        var arrayList: ArrayList<String>?
        try {
            // Reads the permissions declared in the manifest. If the package is not found, the
            // list stays null and the camera opens directly without a permission request.
            val strArr = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS
            ).requestedPermissions!!
            val copy = strArr.copyOf()
            if (copy.isNotEmpty()) {
                arrayList = ArrayList(copy.size)
                for (permission in copy) {
                    arrayList.add(permission)
                }
            } else {
                arrayList = null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            arrayList = null
        }
        // Ask for the camera permission first when the app declares it and it is not granted yet.
        if ((if (arrayList != null && arrayList.isNotEmpty()) arrayList.contains("android.permission.CAMERA") else false) &&
            checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
        ) {
            val callback = FeedbackReasonListener(this)
            if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                // Walks from this context through ContextWrapper base contexts until a
                // FragmentActivity is found; this activity is one itself, so the loop normally
                // ends at once. Nothing is requested if that activity is finishing or destroyed.
                var ctx: Context? = this
                do {
                    if (ctx is FragmentActivity) {
                        fragmentActivity = ctx
                        break
                    }
                    if (ctx !is ContextWrapper) {
                        break
                    }
                    ctx = ctx.baseContext
                } while (ctx != null)
                if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) {
                    return
                }
                val requestList = ArrayList(arrayListOf("android.permission.CAMERA"))
                val requestFragment = PermissionRequestFragment()
                val bundle = Bundle()
                var requestCode: Int
                var usedCodes: SparseBooleanArray
                do {
                    // Picks a random code from 0 to 255 that is not yet in usedRequestCodes and
                    // marks it as used, so permission fragments that are alive at once get
                    // distinct codes.
                    requestCode = Random().nextInt(/* bound = */ Math.pow(2.0, 8.0).toInt())
                    usedCodes = PermissionRequestFragment.usedRequestCodes
                } while (usedCodes.get(requestCode))
                usedCodes.put(requestCode, true)
                bundle.putInt(
                    /* key = */ "request_code",
                    /* value = */ requestCode
                )
                bundle.putStringArrayList(
                    /* key = */ "request_permissions",
                    /* value = */ requestList
                )
                // The headless fragment carries the code, the CAMERA permission and the callback.
                // commitAllowingStateLoss avoids an exception when the state has already been
                // saved.
                requestFragment.arguments = bundle
                requestFragment.retainInstance = true
                requestFragment.callback = callback
                val supportFragmentManager = fragmentActivity.supportFragmentManager
                supportFragmentManager.beginTransaction()
                    .add(requestFragment, requestFragment.toString())
                    .commitAllowingStateLoss()
                return
            }
            callback.onGranted()
        } else {
            val fileAuthority = authority
            // Without an authority the camera is not opened. Otherwise a temp IMG*.jpg file in
            // filesDir is exposed through the FileProvider, its URI is kept in _cameraUri before
            // the launch so it survives recreation, and TO_CAMERA is flagged in MailState.
            if (fileAuthority != null) {
                val createTempFile = File.createTempFile("IMG", ".jpg", filesDir)
                val uriForFile = FileProvider.getUriForFile(this, fileAuthority, createTempFile)
                _cameraUri = uriForFile
                cameraLauncher.launch(uriForFile)
                MailState.states.put("TO_CAMERA", true)
            }
        }
    }
}
