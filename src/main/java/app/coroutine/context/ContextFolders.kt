/*
 * Gives one class several jobs through an integer selector, so a single two-argument function type
 * can serve as a fold over coroutine contexts, a counter or finder of thread-context elements, or
 * a size comparator. Each companion field fixes one selector and carries no state of its own.
 * CombinedContext.toString relies on the selector-0 instance. Both comparators order sizes by
 * descending area.
 */
package app.coroutine.context

import android.hardware.Camera
import app.camera.Dimension
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlin.jvm.internal.Lambda

/**
 * Two-argument callbacks selected by [varCommon]: context folds, element counters and size comparators.
 */
class ContextFolders(private val varCommon: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Orders sizes by descending area.
     */
    fun compareArea(lhs: Dimension, rhs: Dimension): Int {
        return when (varCommon) {
            // The result is positive when rhs has the larger area, so the larger size sorts first.
            // With lhs 640x480 (307200) and rhs 1280x720 (921600), the result is 614400, placing
            // lhs after rhs.
            10 -> rhs.width * rhs.height - lhs.width * lhs.height
            else -> rhs.width * rhs.height - lhs.width * lhs.height
        }
    }

    /**
     * Adds [element] to [acc]; in the plus fold the element found under [ContinuationInterceptor] is kept outermost.
     */
    fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        var result: CoroutineContext = element
        when (varCommon) {
            1 -> {
                // Removes any element with the same key, so the new element replaces it instead of
                // duplicating it.
                val minusKey = acc.minusKey(element.key)
                // When the accumulator held only that key, the result stays the bare element.
                if (minusKey !== EmptyCoroutineContext) {
                    val interceptor = minusKey[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(element, minusKey)
                    } else {
                        // Moves the interceptor to the outermost node, where CombinedContext.get
                        // checks first, so it is found in one step.
                        val left = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(interceptor, element)
                        } else {
                            CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
                return result
            }
            else -> return acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (varCommon) {
            0 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Builds a comma-separated list. The first element is written without a leading
                // separator.
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            1 -> return combine(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            2 -> return combine(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            3 -> return p1 as Boolean
            4 -> return p1 == p2
            // Counts elements and ignores their values.
            5 -> return (p1 as Number).toInt() + 1
            6 -> {
                var acc = p1
                if (p2 is ThreadContextElement<*>) {
                    // An accumulator that is not an Int counts as 1. A count of 0 is replaced by
                    // the first thread-context element. From 0 with T1 and T2, the accumulator
                    // becomes T1 and then 2, and other elements leave it unchanged.
                    val count = acc as? Int ?: 1
                    acc = if (count == 0) p2 else count + 1
                }
                return acc
            }
            7 -> {
                // Keeps the first thread-context element found. Later ones are ignored.
                val current = p1 as ThreadContextElement<*>?
                return current ?: if (p2 is ThreadContextElement<*>) p2 else null
            }
            // no-op callback
            9 -> return Unit
            10 -> return compareArea(p1 as Dimension, p2 as Dimension)
            11 -> {
                val lhs = p1 as Camera.Size
                val rhs = p2 as Camera.Size
                // Same descending-area order as compareArea, applied to camera sizes.
                return rhs.width * rhs.height - lhs.width * lhs.height
            }
            else -> return compareArea(p1 as Dimension, p2 as Dimension)
        }
    }

    companion object {
        @JvmField
        val stringFolder = ContextFolders(0)

        @JvmField
        val plusFolder = ContextFolders(1)

        @JvmField
        val combineFolder = ContextFolders(2)

        @JvmField
        val booleanFolder = ContextFolders(3)

        @JvmField
        val equalityCheck = ContextFolders(4)

        @JvmField
        val countFolder = ContextFolders(5)

        @JvmField
        val callbackCounter = ContextFolders(6)

        @JvmField
        val callbackFinder = ContextFolders(7)

        @JvmField
        val emptyCallback = ContextFolders(9)

        @JvmField
        val areaComparator = ContextFolders(10)

        @JvmField
        val cameraSizeComparator = ContextFolders(11)

        /**
         * Selector 12 matches no branch, so it falls through to the dimension area comparison.
         */
        @JvmField
        val dimensionComparator = ContextFolders(12)
    }
}
