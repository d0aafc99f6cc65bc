package app.pages

import android.view.View
import app.conversation.TextViewState
import app.conversation.TranslateFragment
import app.conversation.ViewState
import app.flow.ChannelSink
import app.language.LanguageResultHandler
import app.overlay.DragState
import app.pages.items.ItemListOwner
import app.pages.language.LanguageEntry
import app.pages.language.LanguageRegistry
import app.pages.loading.PagingAdapter
import app.pages.model.LanguageCode
import app.paging.LoadStatesChecks
import views.ViewUtils
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Semaphore
import translate.photo.translator.all.language.voice.translation.free.app.R
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugUIActivity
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
            0 -> {
                p1 as ListEntry
                return (target as EntrySource?) == null
            }

            1, 2, 5, 6, 11 -> handleError(p1 as Throwable)
            3, 13, 15 -> handleLoadStates(p1 as PagingLoadStates)
            7 -> {
                for (language in p1 as List<IdentifiedLanguage>) {
                    val tag: String = language.languageTag
                    if (tag == ed.w_2.j("", "")) {
                        (target as LanguageResultHandler).handleEmpty("")
                        return Unit
                    }
                    val lang = target as LanguageResultHandler
                    if (!LanguageRegistry.byCode.containsKey(tag)) {
                        continue
                    }
                    val entry = LanguageRegistry.fromCode(tag)
                    val cont = lang.continuation
                    if (entry != null && entry != LanguageEntry.NONE) {
                        cont.resumeWith(kotlin.Result.success(entry))
                    } else {
                        cont.resumeWith(kotlin.Result.success(null))
                    }
                    return Unit
                }
                (target as LanguageResultHandler).handleEmpty("")
                return Unit
            }

            8 -> {
                val codes = p1 as Set<LanguageCode>
                val mapped = ArrayList<LanguageEntry>()
                for (code in codes) {
                    val key = code.code.lowercase(Locale.ROOT)
                    val entry = LanguageRegistry.byCode[key]
                    if (entry != null) mapped.add(entry)
                }
                val state = (target as ItemListOwner).listState
                state.items.clear()
                state.items.addAll(mapped)
                return Unit
            }

            9 -> {
                val range = p1 as IntRange
                return (target as CharSequence).substring(range)
            }

            10 -> {
                val original = p1 as Throwable
                val factory = target as (Throwable) -> Throwable
                // Keeps the copy only if it carries the original message.
                return runCatching {
                    val wrapped = factory(original)
                    if (original.message != wrapped.message && wrapped.message != original.toString()) {
                        null
                    } else {
                        wrapped
                    }
                }.getOrNull()
            }

            12, 19 -> handleFlag(p1 as Boolean?)

            14 -> {
                val suppress = p1 as Boolean
                if (FloatService.isShowing) {
                    val service = target as FloatService
                    if (suppress) {
                        ViewUtils.hideView(service.floatButton)
                        service.menuDialog.show()
                        service.onMenuShown()
                    } else {
                        service.floatButton.setCurState(DragState.IDLE)
                        ViewUtils.showView(service.floatButton)
                        service.floatButton.refresh()
                    }
                }
                return Unit
            }

            16 -> handleFlag(p1 as Boolean?)
            17, 18 -> handleText(p1 as String)
            else -> {
                val state = p1 as ViewState
                if (state is TextViewState) {
                    val fragment = target as TranslateFragment
                    fragment.statusText.text = fragment.k().getString(2131820902)
                }
            }
        }
        return Unit
    }

    fun handleLoadStates(states: PagingLoadStates) {
        when (mode) {
            3 -> {
                val adapter = target as PagingAdapter
                val append = states.footerState
                if (adapter.loadState != append) {
                    val wasLoading = adapter.displaysAsItem(adapter.loadState)
                    val isLoading = adapter.displaysAsItem(append)
                    val callback = adapter.observable
                    if (wasLoading && !isLoading) {
                        callback.notifyRangeRemoved(0, 1)
                    } else if (isLoading && !wasLoading) {
                        callback.notifyRangeInserted(0, 1)
                    } else if (wasLoading && isLoading) {
                        adapter.notifyItemChanged(0)
                    }
                    adapter.loadState = append
                }
            }

            13 -> {
                if (states.sourceStates.refreshState is IdleLoadStatus || LoadStatesChecks.isSettled(states)) {
                    val activity = target as CollectionActivity
                    val newCollection = activity.collectionAdapter.entryCount() >= 1
                    activity.listContainer?.visibility = if (newCollection) View.VISIBLE else View.GONE
                    activity.toolbarActions?.visibility = if (newCollection) View.VISIBLE else View.GONE
                    activity.emptyView?.visibility = if (newCollection) View.GONE else View.VISIBLE
                }
            }

            else -> {
                if (states.sourceStates.refreshState is IdleLoadStatus || LoadStatesChecks.isSettled(states)) {
                    HistoryActivity.updateListState(target as HistoryActivity)
                }
            }
        }
    }

    fun handleFlag(flag: Boolean?) {
        when (mode) {
            12 -> (target as DebugUIActivity).debugEnabled = flag
            16 -> {
                val act = target as CameraActivity
                val base = act.controller()
                val enabled: Boolean = flag!!
                base.flashEnabled = enabled
                base.applyFlash(enabled)
                if (enabled) {
                    act.flashIcon.setImageResource(R.drawable.ic_camera_light)
                } else {
                    act.flashIcon.setImageResource(R.drawable.ic_camera_colse_light)
                }
            }

            else -> (target as TranslateResultActivity).pendingResultState.set(flag)
        }
    }

    fun handleText(text: String) {
        when (mode) {
            17 -> (target as PhotoPreviewActivity).imagePath = text
            else -> (target as Ref.ObjectRef<String>).element = text
        }
    }

    fun handleError(throwable: Throwable) {
        when (mode) {
            1 -> ((target as androidx.fragment.app.g_2).b as ChannelSink).close(null)
            2 -> (target as SendScope).close(null)
            5 -> (target as Job).cancel(null)
            6 -> (target as CompletableJob).cancel(null)
            else -> (target as Semaphore).release()
        }
    }
}
