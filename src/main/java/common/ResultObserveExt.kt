package common

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.language.ActivityAdHelper
import app.rate.DialogListener
import app.rate.DismissListener
import app.rate.RateListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Collects this flow while [owner] is started, handing each value to the (decompiled) suspend block. */
fun <T> Flow<T>.observeState(owner: LifecycleOwner, block: Function2<T, Continuation<Unit>, Any?>) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { value -> suspendCoroutineUninterceptedOrReturn<Unit> { c -> block.invoke(value, c) } }
        }
    }
}

fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, block: Function2<T, Continuation<Unit>, Any?>) = observeState(owner, block)

fun <T> Flow<T>.observeChanges(owner: LifecycleOwner, block: Function2<T, Continuation<Unit>, Any?>) = observeState(owner, block)

/** The star-rating sheet of the result page (the rate manager's requestRating). */
fun ActivityAdHelper.runWhenAvailable(activity: Activity, listener: RateListener) = requestRating(activity, listener, false)

/** The thank-you sheet of the result page (the rate manager's showAd). */
fun ActivityAdHelper.runWhenReady(activity: Activity, listener: DismissListener) = showAd(activity, listener)

/** The ask-rate sheet shown when the result page comes back (the rate manager's showDialog). */
fun ActivityAdHelper.observeEvents(activity: Activity, listener: DialogListener?) = showDialog(activity, listener, false)
