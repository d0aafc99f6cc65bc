/*
 * Dispatches one callback value to a handler chosen by the mode fixed at construction. The mode
 * decides how the value and the target are cast, so a target that does not fit its mode fails with
 * ClassCastException on the first call. invoke hands modes 1, 2, 3 and 12 to the helper functions
 * below, which switch on the same mode again, and handles the other modes inline. Every path
 * returns Unit except mode 0, which returns a Boolean.
 */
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

/**
 * ObserverHandler's modes moved out of the build. No line constructs these: library copies 1 and 2 (a channel's close
 * on failure) and 3 (the footer of Paging's LoadStateAdapter, which the real Paging library keeps itself). Mode 0, a
 * test over ListEntry/EntrySource. The app's own modes: 7 (language id's IdentifiedLanguage list to a LanguageRegistry
 * entry; the first commit hands its LanguageResultHandler to a CallbackAdapter(resultHandler, 7) that stays out with
 * ML Kit's internals in LanguageModelManagerLibraryParts), 8 (downloaded-model codes to an ItemListOwner's list), 12
 * (DebugUIActivity.debugEnabled) and the last branch (a TranslateFragment's status text); they name classes and members
 * that exist nowhere here. Mode 14 as first written: FloatService constructs it, but this body names FloatService
 * members (isShowing, floatButton, menuDialog, onMenuShown, floatButton.refresh) that FloatService does not have; the
 * built mode 14 hides and shows FloatService's floatView.
 */
@Suppress("UNCHECKED_CAST")
class ObserverHandlerLibraryModes(
    val target: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // The value is cast only to check its type; the result is true when the target is
            // null, and a non-null target of another type throws.
            0 -> {
                p1 as ListEntry
                return (target as EntrySource?) == null
            }

            // Both modes share handleError, which picks what to close by mode; the value must be a
            // Throwable.
            1, 2 -> handleError(p1 as Throwable)
            3 -> handleLoadStates(p1 as PagingLoadStates)
            // Walks the identified languages in list order and stops at the first tag that either
            // equals the tag from ed.w_2.j or appears in LanguageRegistry.byCode.
            7 -> {
                for (language in p1 as List<IdentifiedLanguage>) {
                    val tag: String = language.languageTag
                    // On this tag the handler's empty path runs and no other language in the list
                    // is looked at.
                    if (tag == ed.w_2.j("", "")) {
                        (target as LanguageResultHandler).handleEmpty("")
                        return Unit
                    }
                    val lang = target as LanguageResultHandler
                    // Unknown codes are skipped, so a later language with a known code can still
                    // be chosen.
                    if (!LanguageRegistry.byCode.containsKey(tag)) {
                        continue
                    }
                    val entry = LanguageRegistry.fromCode(tag)
                    val cont = lang.continuation
                    // When fromCode gives null or NONE, the waiting continuation is resumed with
                    // null instead of an entry.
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
                    // Codes with no registry entry are dropped without notice.
                    if (entry != null) mapped.add(entry)
                }
                val state = (target as ItemListOwner).listState
                // The list is refilled in place, so anything holding the same items list sees the
                // new contents; two codes that lower-case to the same key add that entry twice.
                state.items.clear()
                state.items.addAll(mapped)
                return Unit
            }

            12 -> handleFlag(p1 as Boolean?)

            14 -> {
                val suppress = p1 as Boolean
                // While isShowing is false the value is ignored.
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

            else -> {
                // Any mode not listed above lands here and expects a ViewState; only a
                // TextViewState changes the fragment's status text, and any other state is
                // ignored.
                val state = p1 as ViewState
                if (state is TextViewState) {
                    val fragment = target as TranslateFragment
                    fragment.statusText.text = fragment.k().getString(2131820902)
                }
            }
        }
        return Unit
    }

    /**
     * Only mode 3 acts here; it treats the footer as a single item at position 0 that is present
     * whenever displaysAsItem is true.
     */
    fun handleLoadStates(states: PagingLoadStates) {
        when (mode) {
            3 -> {
                val adapter = target as PagingAdapter
                val append = states.footerState
                // An unchanged footer state triggers no notification.
                if (adapter.loadState != append) {
                    val wasLoading = adapter.displaysAsItem(adapter.loadState)
                    val isLoading = adapter.displaysAsItem(append)
                    val callback = adapter.observable
                    // Shown before and hidden after removes item 0; hidden before and shown after
                    // inserts it; shown both times changes it in place; hidden both times only
                    // stores the new state.
                    if (wasLoading && !isLoading) {
                        callback.notifyRangeRemoved(0, 1)
                    } else if (isLoading && !wasLoading) {
                        callback.notifyRangeInserted(0, 1)
                    } else if (wasLoading && isLoading) {
                        adapter.notifyItemChanged(0)
                    }
                    // Stored after notifying, so the displaysAsItem checks above compared the old
                    // state with the new one.
                    adapter.loadState = append
                }
            }
        }
    }

    /**
     * Mode 12 stores the flag, null included, on the debug activity; other modes leave it
     * untouched.
     */
    fun handleFlag(flag: Boolean?) {
        when (mode) {
            12 -> (target as DebugUIActivity).debugEnabled = flag
        }
    }

    /**
     * Mode 1 closes the ChannelSink held in the target's b field and mode 2 closes the target
     * itself; both pass null as the cause, so the received throwable is not passed on.
     */
    fun handleError(throwable: Throwable) {
        when (mode) {
            1 -> ((target as androidx.fragment.app.g_2).b as ChannelSink).close(null)
            2 -> (target as SendScope).close(null)
        }
    }
}
