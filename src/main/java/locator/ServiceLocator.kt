package locator

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.coroutines.job.Strings
import app.di.AppComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** The app component accessor and the flow helpers the screens use. */
object ServiceLocator {
    /** The app component (the entry point `type`) of the context's application. */
    @JvmStatic
    fun <T> get(context: Context, type: Class<T>): T = type.cast(AppComponent.get(context))

    /** Collects the flow in `owner`'s scope, running while it is at least started. */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launchWhenStarted {
            flow.collect { action(it) }
        }

    @JvmStatic
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job = collectIn(flow, owner, action)

    @JvmStatic
    fun <T> observeIn(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job = collectIn(flow, owner, action)

    @JvmStatic
    fun <T> createSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow()

    /** The rate flow's thank-you sheet over the activity (a page's exit; `mask`: the `$default` bridge's mask). */
    @JvmStatic
    fun showAdThen(helper: app.language.ActivityAdHelper, activity: android.app.Activity, listener: app.rate.DismissListener, mask: Int) =
        helper.showAd(activity, listener)

    /** The rate flow's star sheet over the activity, not cancelable (a page's exit; `mask` as above). */
    @JvmStatic
    fun showFullAdThen(helper: app.language.ActivityAdHelper, activity: android.app.Activity, listener: app.rate.RateListener, mask: Int) =
        helper.requestRating(activity, listener, false)

    /** Emits the value from the view model's scope. */
    @JvmStatic
    fun <T> emit(flow: MutableSharedFlow<T>, viewModel: ViewModel, value: T): Job =
        Strings.viewModelScope(viewModel).launch { flow.emit(value) }
}
