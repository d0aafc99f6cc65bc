package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.job.JobParameters
import android.content.ClipboardManager
import android.content.Intent
import android.database.SQLException
import android.graphics.Typeface
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import ads.ActivityActions
import app.base.BaseActivity
import app.coroutines.job.Strings
import app.permission.FloatingPermissionDialog
import app.camera.handlers.PhotoSaveListener
import app.rate.RateState
import app.camera.CameraController
import clipboard.ClipboardCallback
import clipboard.ClipboardReader
import crash.CrashLogger
import e.r0_2
import e.v0_2
import flags.FlagHolder
import session.SessionManager
import i4.d_2
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import app.invalidation.u_2
import l4.p_2
import l4.r_2
import w7.q_2
import w7.s
import translate.photo.translator.all.language.voice.translation.free.app.page.permission.PermissionHintActivity

class TaskRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val self = first as AppForeOrBackgroundHelper
                val activity = second as Activity
                with(self) {
                    Strings.decode("", "")
                    if (activity.javaClass.kotlin !in owner.ad.activityClasses) {
                        SessionManager.flags = LinkedHashMap(SessionManager.flags.mapValues { false })
                        FlagHolder.flags = LinkedHashMap(FlagHolder.flags.mapValues { false })
                        RateState.ratingParams = LinkedHashMap(RateState.ratingParams.mapValues { false })
                    }
                }
            }

            1 -> {
                val self = first as r0_2
                val runnable = second as Runnable
                try {
                    runnable.run()
                } finally {
                    self.b()
                }
            }

            2 -> {
                val self = first as Strings
                val the = second as Typeface
                with(self) {
                    onTypefaceLoaded(the)
                }
            }

            4 -> {
                val self = first as String
                val violation = second as y0.f_2
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $self", violation)
                throw violation
            }

            5 -> {
                val self = first as androidx.lifecycle.h_2
                val runnable = second as Runnable
                check(self.d.offer(runnable)) { "cannot enqueue any more runnables" }
                self.a()
            }

            6 -> {
                val self = first as u_2
                val tableNames = second as Array<String>
                with(self) {
                    val tables = tableNames.copyOf()
                    synchronized(b.j) {
                        b.j.forEach { (key, value) ->
                            if (!key.a()) {
                                value.b(tables)
                            }
                        }
                    }
                }
            }

            7 -> {
                val self = first as Runnable
                val helper = second as r0_2
                try {
                    self.run()
                } finally {
                    helper.b()
                }
            }

            8 -> {
                val self = first as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfo = second as List<SplitInfo>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(self, splitInfo)
            }

            9 -> {
                val self = first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val changeLayoutInfo = second as WindowLayoutInfo
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(self, changeLayoutInfo)
            }

            10 -> {
                val self = first as EditText
                val the = second as Activity
                try {
                    with(self) {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        the.getSystemService("input_method").let { service ->
                            if (service is InputMethodManager) {
                                service.showSoftInput(this, 0)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                val self = first as JobInfoSchedulerService
                val jobParameters = second as JobParameters
                with(self) {
                    jobFinished(jobParameters, false)
                }
            }

            12 -> {
                provideValue()
            }

            13 -> {
                enqueueValue()
            }

            15 -> {
                val self = first as x7.a_2
                val thread = second as Runnable
                with(self) {
                    android.os.Process.setThreadPriority(c)
                    d?.let {
                        StrictMode.setThreadPolicy(it)
                    }
                    thread.run()
                }
            }

            16 -> {
                val self = first as Callable<*>
                val task = second as v0_2
                with(self) {
                    try {
                        val result = call()
                        val future: q.h_2 = task.b as x7.g_2
                        future.h(result)
                    } catch (exception: Exception) {
                        val future: q.h_2 = task.b as x7.g_2
                        future.i(exception)
                    }
                }
            }

            17 -> {
                val self = first as i8.c_2
                val semaphore = second as CountDownLatch
                with(self) {
                    try {
                        val priority = d_2.HIGHEST
                        val transport = h
                        if (transport is p_2) {
                            val event = transport.a.c(priority)
                            r_2.a().d.a(event, 1)
                        } else {
                            val tag = m9.b_2.v("ForcedSender")
                            if (Log.isLoggable(tag, Log.WARN)) {
                                Log.w(
                                    tag, String.format(
                                        "Expected instance of `TransportImpl`, got `%s`.", transport
                                    )
                                )
                            }
                        }
                    } catch (e: SQLException) {
                        // Nothing to do
                    }
                    semaphore.countDown()
                }
            }

            18 -> {
                val self = first as AlertDialog
                val activity = second as BaseActivity
                with(self) {
                    dismiss()
                    ActivityActions.instance.forActivity(activity).perform(activity)
                }
            }

            19 -> {
                val self = first as FloatingPermissionDialog
                val the = second as Ref.BooleanRef
                with(self) {
                    context?.let { context ->
                        context.startActivity(
                            Intent(
                                context, PermissionHintActivity::class.java
                            ).apply {
                                putExtra(
                                    Strings.decode("", ""), the.element
                                )
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                    }
                }
            }

            20 -> {
                val self = first as CameraController
                val photoSaveListener = second as PhotoSaveListener
                with(self) {
                    orientationCallback?.a(CancellationException(Strings.decode("", "")))
                    photoSaveListener.openPhotoPreview(null)
                    delayStartPreview()
                }
            }

            else -> {
                val self = first as ClipboardCallback
                val activity = second as Activity
                with(self) {
                    try {
                        val manager = activity.getSystemService(Strings.decode("", "")) as ClipboardManager
                        if (!manager.hasPrimaryClip()) {
                            onClipboardRead(0L, "")
                        } else {
                            val clip = manager.primaryClip
                            if (clip != null && clip.itemCount >= 1) {
                                val item = clip.getItemAt(0)
                                if (item == null) {
                                    onClipboardRead(0L, "")
                                } else {
                                    val text: CharSequence = item.text ?: ""
                                    if (TextUtils.isEmpty(text)) {
                                        onClipboardRead(0L, "")
                                    } else {
                                        onClipboardRead(clip.description.timestamp, text.toString())
                                    }
                                }
                            } else {
                                onClipboardRead(0L, "")
                            }
                        }
                    } catch (e: Exception) {
                        onClipboardRead(0L, "")
                        CrashLogger.logException(Strings.decode("", ""), e)
                    }
                }
            }
        }
    }

    constructor(activity: Activity, callback: ClipboardReader) : this(21, callback, activity)

    private fun provideValue() {
        (first as s).run {
            val the = second as s8.c_2
            if (b !== s.d) throw IllegalStateException("provide() can be called only once.")
            val initializer = synchronized(this) {
                val pending = a
                a = null
                b = the
                pending
            }
            initializer.a(the)
        }
    }

    private fun enqueueValue() {
        (first as q_2).run {
            val the = second as s8.c_2
            synchronized(this) {
                if (b == null) {
                    a.add(the)
                } else {
                    b.add(the.get())
                }
            }
        }
    }
}
