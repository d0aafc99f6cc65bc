/*
 * A single callback selects its behaviour by mode and casts both target and argument to the types
 * that mode expects, so a mismatched pair throws ClassCastException. The modes group by argument
 * type: Throwable, CombinedLoadStates, IntRange, Boolean and String. invoke sends each group to a
 * helper that switches on mode again, and each helper's else branch handles the group's remaining
 * mode. Only modes 9 and 10 return a value other than Unit. An unlisted mode does nothing and
 * returns Unit.
 */
package app.pages

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.util.AppUtils
import app.overlay.DragState
import views.ViewUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Semaphore
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService
import translate.photo.translator.all.language.voice.translation.free.app.page.history.HistoryActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.camera.CameraActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.photo.preview.PhotoPreviewActivity
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity

/** Single-argument callback whose behaviour on [target] is selected by [mode]. */
@Suppress("UNCHECKED_CAST")
class ObserverHandler(
    val target: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // Mode 5 cancels a Job, mode 6 cancels a CompletableJob and mode 11 releases a
            // Semaphore.
            5, 6, 11 -> handleError(p1 as Throwable)
            13, 15 -> handleLoadStates(p1 as CombinedLoadStates)
            9 -> {
                val range = p1 as IntRange
                // The range is inclusive at both ends, so "hello" with 1..3 gives "ell".
                return (target as CharSequence).substring(range)
            }

            10 -> {
                val original = p1 as Throwable
                val factory = target as (Throwable) -> Throwable
                // Keeps the copy only if it carries the original message.
                return runCatching {
                    val wrapped = factory(original)
                    // The copy is kept if its message equals the original's message or the
                    // original's toString(). For IOException("x"), a copy whose message is
                    // "java.io.IOException: x" is kept. An exception thrown by the factory also
                    // yields null.
                    if (original.message != wrapped.message && wrapped.message != original.toString()) {
                        null
                    } else {
                        wrapped
                    }
                }.getOrNull()
            }

            19 -> handleFlag(p1 as Boolean?)

            14 -> {
                val suppress = p1 as Boolean
                // When the service is not running, target is never cast and nothing changes.
                if (FloatService.isRunning) {
                    val service = target as FloatService
                    if (suppress) {
                        ViewUtils.hideView(service.floatView)
                    } else {
                        // The drag state is reset to IDLE before the view is shown again.
                        service.floatView.setCurState(DragState.IDLE)
                        ViewUtils.showView(service.floatView)
                    }
                }
                return Unit
            }

            16 -> handleFlag(p1 as Boolean?)
            17, 18 -> handleText(p1 as String)
        }
        return Unit
    }

    fun handleLoadStates(states: CombinedLoadStates) {
        when (mode) {
            13 -> {
                // It acts only when the source refresh is NotLoading or the AppUtils check passes.
                if (states.source.refresh is LoadState.NotLoading || AppUtils.isEligibleForDisplay(states)) {
                    val activity = target as CollectionActivity
                    // With at least one entry, the list and toolbar are shown and the empty view
                    // is hidden. With zero entries, the reverse happens.
                    val newCollection = activity.collectionAdapter.entryCount() >= 1
                    activity.listContainer?.visibility = if (newCollection) View.VISIBLE else View.GONE
                    activity.toolbarActions?.visibility = if (newCollection) View.VISIBLE else View.GONE
                    activity.emptyView?.visibility = if (newCollection) View.GONE else View.VISIBLE
                }
            }

            else -> {
                if (states.source.refresh is LoadState.NotLoading || AppUtils.isEligibleForDisplay(states)) {
                    HistoryActivity.updateEmptyState(target as HistoryActivity)
                }
            }
        }
    }

    fun handleFlag(flag: Boolean?) {
        when (mode) {
            16 -> {
                val act = target as CameraActivity
                val base = act.controller()
                // Mode 16 throws on a null flag, while mode 19 passes null through to
                // pendingResultState.
                val enabled: Boolean = flag!!
                base.flashEnabled = enabled
                // The flag is stored on the controller before it is applied, and then the icon is
                // switched to match it.
                base.applyFlash(enabled)
                if (enabled) {
                    act.flashIcon.setImageResource(R.drawable.ic_camera_light)
                } else {
                    act.flashIcon.setImageResource(R.drawable.ic_camera_colse_light)
                }
            }

            else -> (target as TranslateResultActivity).pendingResultState.value = flag
        }
    }

    fun handleText(text: String) {
        when (mode) {
            // Mode 17 sets the image path, and mode 18 writes the text into the shared string
            // holder.
            17 -> (target as PhotoPreviewActivity).imagePath = text
            else -> (target as Ref.ObjectRef<String>).element = text
        }
    }

    fun handleError(throwable: Throwable) {
        when (mode) {
            // Passing null cancels the job without a specific cause.
            5 -> (target as Job).cancel(null)
            6 -> (target as CompletableJob).cancel(null)
            else -> (target as Semaphore).release()
        }
    }
}
