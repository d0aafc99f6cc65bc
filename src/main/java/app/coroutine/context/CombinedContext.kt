/*
 * Stores a coroutine context as a linked chain: each node holds one element and points left to the
 * rest, and the chain ends in a context that is not a CombinedContext. Lookup, key removal,
 * equality and folding all walk this chain. Lookup and removal start at the outermost node and
 * move left, while fold reaches the leftmost element first. Equality ignores order: two chains
 * match when they have the same length and every element of one is found by key in the other.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context made of [element] linked to the rest of the chain in [left].
 */
class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {


    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    /**
     * Walks the chain in a loop rather than by recursion. Each node checks its own element first,
     * so the outermost match wins. The final non-combined context answers the lookup itself.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * When this node holds the key, dropping it leaves exactly the left side. Otherwise the key is
     * removed from the left side. An unchanged left keeps this node, and an emptied left collapses
     * to the bare element.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        this.element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // The length check runs first, so the element-by-element search only runs for chains of
        // equal length.
        if (other.size() != this.size() || !other.containsAll(this)) return false
        return true
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }


    /**
     * Recurses left before applying the operation here. For the chain A, B, C this is
     * op(op(op(initial, A), B), C).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R):
            R = operation(left.fold(initial, operation), element)


    /**
     * Joins the elements through the string folder. For elements A and B this gives "[A, B]".
     */
    override fun toString(): String = "[" + (fold<Any?>("", ContextFolders.stringFolder) as String) + "]"

    /**
     * Starts at 2 because the innermost combined node holds two elements, its own and its
     * non-combined left. Each further combined link adds one, so C on B on A counts 3.
     */
    private fun size(): Int {
        var cur: CombinedContext = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // Expects the chain to end in a single element.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

}
