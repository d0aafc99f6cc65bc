/*
 * Runs one floating-button action on a FloatService, chosen by an integer kind when the object is
 * called as a no-argument function. Most branches first make the floating view visible again and
 * then either change its drag state or start an activity in a new task. The menu branch reads the
 * view's window position to place and animate the drag controller's menu, and the hide branch
 * attaches a full-screen overlay window before starting a loader coroutine.
 */
package app.floating.job

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import app.overlay.DragState
import app.language.text.AppUtils
import logging.Logger
import android.content.Intent
import session.SessionManager
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.accessutil.AccessService
import translate.photo.translator.all.language.voice.translation.free.app.page.home.HomeActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.notification.NotificationService
import translate.photo.translator.all.language.voice.translation.free.app.page.voice.VoiceInputActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService

/**
 * Any kind outside 0 to 6 falls into the final branch, which removes the hide overlay and resets
 * the view to NORMAL.
 */
class FloatViewAction(
    private val service: FloatService,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                service.floatView.curState = DragState.NORMAL
                // The cast assumes the floating view is attached to a window with
                // WindowManager.LayoutParams; params.x and params.y are the button's window
                // position.
                val params = service.floatView.layoutParams as WindowManager.LayoutParams
                val menu = service.dragController
                val x = params.x
                val y = params.y
                // The state is set to NORMAL even when the menu layout does not exist yet; in that
                // case nothing is shown.
                if (menu.menuLayout != null) {
                    menu.anchorX = x
                    menu.yOffset = y
                    // Start the menu from the button's position (mirrored on the right half of the screen)
                    // and grow it while moving it into place.
                    val offset = menu.menuWidth / 2 + menu.leftMargin - menu.cornerSize / 2
                    // Example: menuWidth 300, leftMargin 20, cornerSize 40 gives offset 150+20-20
                    // = 150; with screenWidth 1080, x = 100 gives dx = 150, so the menu starts 150
                    // px left of its final place, while x = 900 gives dx = -150 and a start 150 px
                    // to the right.
                    val dx = if (x < menu.screenWidth / 2) offset else -offset
                    // Integer math; example: menuSize 400, topMargin 100, y 500, cornerRadius 40
                    // gives dy = 200+100-500-20 = -220, so the menu starts 220 px below its final
                    // place.
                    val dy = menu.menuSize / 2 + menu.topMargin - y - menu.cornerRadius / 2
                    val translate = TranslateAnimation(-dx.toFloat(), 0f, -dy.toFloat(), 0f)
                    // The scale grows the menu from zero around the layout's current pivot; the
                    // 200 ms duration set on the shared set applies to both animations.
                    val scale = ScaleAnimation(0f, 1f, 0f, 1f, menu.menuLayout!!.pivotX, menu.menuLayout!!.pivotY)
                    val set = AnimationSet(true)
                    set.addAnimation(scale)
                    set.addAnimation(translate)
                    set.duration = 200L
                    // The menu is shown before the animation starts so the layout is on screen
                    // while it animates.
                    menu.show()
                    menu.menuLayout!!.startAnimation(set)
                }
            }

            // Starting an activity from a Service context needs FLAG_ACTIVITY_NEW_TASK.
            1 -> {
                AppUtils.showView(service.floatView)
                service.floatView.dispatch()
                service.startActivity(Intent(service, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            // Invalidate forces a redraw in the ANIMATING state, and the idle timer is restarted.
            2 -> {
                val view = service.floatView
                view.curState = DragState.ANIMATING
                view.invalidate()
                view.idleTimer.start()
                AppUtils.showView(service.floatView)
            }

            3 -> {
                AppUtils.showView(service.floatView)
                service.floatView.dispatch()
                // The session flag is set before the launch so it is already in place when
                // VoiceInputActivity starts.
                SessionManager.startInConversation = true
                service.startActivity(Intent(service, VoiceInputActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            // Only the drag state changes here; dispatch is not called and no activity starts.
            4 -> {
                AppUtils.showView(service.floatView)
                service.floatView.setCurState(DragState.MOVE)
            }

            5 -> {
                AppUtils.showView(service.floatView)
                service.floatView.dispatch()
                service.startActivity(Intent(service, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(NotificationService.cameraExtraKey, true))
            }

            6 -> {
                // Hiding needs a live accessibility service instance; without it the user is
                // prompted instead.
                if (AccessService.instance != null) {
                    service.floatView.curState = DragState.HIDING
                    AppUtils.showView(service.floatView)
                    // The overlay is added only if it has no parent, so a second call does not add
                    // the same view twice.
                    if (service.hideView.parent == null) {
                        val params = WindowManager.LayoutParams().apply {
                            // API 26 and above need TYPE_APPLICATION_OVERLAY; older versions use
                            // TYPE_PHONE.
                            type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
                            format = PixelFormat.RGBA_8888
                            gravity = Gravity.TOP or Gravity.LEFT
                            // -1 is MATCH_PARENT, so the overlay covers the whole screen.
                            width = -1
                            height = -1
                            // FLAG_WATCH_OUTSIDE_TOUCH | FLAG_NOT_TOUCH_MODAL
                            flags = 262176
                        }
                        // The overlay is hidden before it is added, so it is attached without
                        // being visible.
                        AppUtils.hideView(service.hideView)
                        try {
                            // addView can throw; the error is logged and the loader below is still
                            // launched.
                            service.windowManager.addView(service.hideView, params)
                        } catch (t: Exception) {
                            Logger.error(ed.w_2.j("", ""), t)
                        }
                    }
                    // The loader object is cast so it can serve as the coroutine body; it runs on
                    // the main thread in GlobalScope, so it is not cancelled with the service.
                    @Suppress("UNCHECKED_CAST")
                    GlobalScope.launch(Dispatchers.Main, block = RootWindowLoader(service, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    // The accessibility service is off
                    FloatService.showAccessibilityPrompt(service)
                }
            }

            else -> {
                // Removing the overlay before resetting the state undoes the hide branch's window.
                service.removeHideView()
                service.floatView.curState = DragState.NORMAL
                service.floatView.dispatch()
            }
        }
    }
}
