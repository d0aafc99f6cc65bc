/*
 * Maps one value to another by an integer mode fixed at construction, so a single class serves as
 * many small functions. Each call branches on the mode and casts its argument to the type that
 * branch expects, then reads a field, runs it, narrows it or passes it through. A wrong argument
 * type throws ClassCastException. The companion holds shared instances for modes 0, 1 and 11
 * through 15; other modes are built directly.
 */
package androidx.lifecycle

import app.coroutine.context.CoroutineElement
import app.coroutines.job.ContinuationElement
import app.coroutines.job.DispatchedElement
import app.ocr.OcrLine
import app.pages.LoadType
import app.pages.PagingSnapshot
import app.source.DataSource
import app.source.ProgressSource

class ValueLambda(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> i1_2()
            // Runs the argument as a no-argument function and drops its result, so callers always
            // get Unit.
            1 -> {
                (value as () -> Any?).invoke()
                Unit
            }
            2 -> {
                val snapshot = value as PagingSnapshot
                // Sets both paging directions to state 3, APPEND first, then returns Unit.
                snapshot.setState(LoadType.APPEND, 3)
                snapshot.setState(LoadType.PREPEND, 3)
                Unit
            }
            3 -> {
                val snapshot = value as PagingSnapshot

                // Fails on the first item; only an empty list gives null
                for (item in snapshot.items) {
                    throw NullPointerException()
                }
                null
            }
            4 -> {
                val page = value as PagingSnapshot
                // No item ever matches, so the whole list is walked and null comes back
                for (item in page.items) {
                }
                null
            }

            5 -> (value as DataSource
            ).readValue()

            6 -> (value as DataSource
            ).readName()

            7 -> (value as DataSource
            ).readLabel()

            // Unknown modes fall to the else branch and also return null.
            8 -> null
            9 -> (value as ProgressSource
            ).readProgress()

            10 -> (value as ProgressSource
            ).readTarget()

            11 -> (value as OcrLine).text
            // A null argument throws here, since the cast is to non-null String.
            12 -> value as String
            // Modes 13 and 14 narrow an element to one subtype and return null for any other
            // element.
            13 -> {
                val e = value as CoroutineElement
                if (e is DispatchedElement) e else null
            }

            14 -> {
                val e = value as CoroutineElement
                if (e is ContinuationElement) e else null
            }
            15 -> value
            else -> null
        }
    }

    companion object {
        val DEFAULT = ValueLambda(0)
        val RUN = ValueLambda(1)
        val OCR_TEXT = ValueLambda(11)
        val TEXT = ValueLambda(12)
        val DISPATCHED = ValueLambda(13)
        val CONTINUATION = ValueLambda(14)
        val IDENTITY = ValueLambda(15)
    }
}
