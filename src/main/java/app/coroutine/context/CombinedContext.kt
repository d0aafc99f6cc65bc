package app.coroutine.context

import java.io.Serializable

/**
 * Context made of [element] linked to the rest of the chain in [left].
 */
class CombinedContext(
    private val element: ChannelInterface.Element,
    private val left: ChannelInterface
) : ChannelInterface, Serializable {


    override fun plus(context: ChannelInterface): ChannelInterface {
        return super.plus(context)
    }

    override fun get(key: ChannelInterface.Key): ChannelInterface.Element? {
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

    override fun minusKey(key: ChannelInterface.Key): ChannelInterface {
        this.element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != this.size() || !other.containsAll(this)) return false
        return true
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }


    override fun <R> fold(initial: R, operation: (R, ChannelInterface.Element) -> R):
            R = operation(left.fold(initial, operation), element)


    override fun toString(): String = "[" + (fold<Any?>("", ContextFolders.stringFolder) as String) + "]"

    private fun size(): Int {
        var cur: CombinedContext = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: ChannelInterface.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as ChannelInterface.Element)
            }
        }
    }

}
