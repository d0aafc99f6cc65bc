package common

import androidx.lifecycle.Lifecycle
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
