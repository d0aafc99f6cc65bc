/*
 * Keeps the suspended state of ReloadController.reload. The fields hold the controller, source,
 * params and other values across a suspension, label records where to resume, and result holds the
 * value delivered on resumption. invokeSuspend stores that result, marks the label and then
 * re-enters reload with this object.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PROPERTY_TYPE",
)

package app.pages

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.MutexImpl

/** Continuation state for [ReloadController.reload]. */
class StateMachineContinuation(
    val controller: ReloadController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var `L$0`: ReloadController? = null
  var `L$1`: EntrySource? = null
  var `L$2`: LoadParams? = null
  var `L$3`: kotlin.jvm.internal.n_2? = null
  var `L$4`: Any? = null
  var `L$5`: Any? = null
  var `L$6`: Any? = null
  var `L$7`: Any? = null
  var `L$8`: Any? = null
  var `L$9`: Any? = null
  var `L$10`: MutexImpl? = null
  var result: Result<Any?> = Result.success(null)
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // This sets the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
    label = label or Int.MIN_VALUE
    // Null is passed for the two middle arguments, and this object carries the saved state
    // instead.
    return ReloadController.reload(controller, null, null, this)
  }
}
