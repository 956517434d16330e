// Stand-in for the uni-app x runtime's UTSArray (io.dcloud.uts): a list with the JavaScript array
// methods that the pages call, indexed by any Number.
package io.dcloud.uts

/**
 * A list with JavaScript-style methods taking Number indexes; map, filter and find pass their
 * callbacks only the element, while JavaScript also passes the index and the array.
 */
open class UTSArray<T>() : ArrayList<T>() {
    constructor(items: Collection<T>) : this() { addAll(items) }

    val length: Int get() = size

    operator fun get(index: Number): T = super.get(index.toInt())
    operator fun set(index: Number, value: T): T = super.set(index.toInt(), value)

    fun push(vararg items: T): Int { addAll(items); return size }
    fun unshift(vararg items: T): Int { addAll(0, items.toList()); return size }

    fun splice(start: Number, deleteCount: Number = size, vararg items: T): UTSArray<T> {
        val from = start.toInt().let { if (it < 0) maxOf(size + it, 0) else minOf(it, size) }
        val count = deleteCount.toInt().coerceIn(0, size - from)
        val removed = UTSArray(subList(from, from + count).toList())
        subList(from, from + count).clear()
        addAll(from, items.toList())
        return removed
    }

    fun concat(vararg others: List<T>): UTSArray<T> = UTSArray(this).also { r -> others.forEach { r.addAll(it) } }

    fun <R> map(callback: (T) -> R): UTSArray<R> = UTSArray(toList().map(callback))
    fun filter(callback: (T) -> Boolean): UTSArray<T> = UTSArray(toList().filter(callback))
    fun find(callback: (T) -> Boolean): T? = firstOrNull(callback)
    fun includes(item: Any?): Boolean = any { it == item }
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.toList())
