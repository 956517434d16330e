// Stand-in for the uni-app x runtime's UTSPromise (io.dcloud.uts). As in the app, a promise
// answers after the handler that asked for it has returned: reactions wait in a queue that the
// host runs before it draws the screen.
package io.dcloud.uts

class UTSPromise<T> private constructor() {
    private var settled = false
    private var value: Any? = null
    private var failed = false
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) : this() {
        try { executor({ settle(it, false) }, { settle(it, true) }) } catch (e: Throwable) { settle(e, true) }
    }

    private fun settle(v: Any?, isError: Boolean) {
        if (settled) return
        if (!isError && v is UTSPromise<*>) { v.then({ settle(it, false) }, { settle(it, true) }); return }
        settled = true; value = v; failed = isError
        reactions.forEach { queue.add(it) }
        reactions.clear()
        if (isError) queue.add { if (!handled) console.error(message(v)) }
    }

    private fun react(r: () -> Unit) { if (settled) queue.add(r) else reactions.add(r) }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R, onRejected: ((Any?) -> R)? = null): UTSPromise<R> {
        handled = true
        val next = UTSPromise<R>()
        react {
            try {
                if (!failed) next.settle(onFulfilled(value as T), false)
                else if (onRejected != null) next.settle(onRejected(value), false)
                else next.settle(value, true)
            } catch (e: Throwable) { next.settle(e, true) }
        }
        return next
    }

    @Suppress("UNCHECKED_CAST")
    fun catch(onRejected: (Any?) -> Unit): UTSPromise<Unit> = then({ }, onRejected)

    companion object {
        private val queue = ArrayDeque<() -> Unit>()

        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise<T>().also { it.settle(value, false) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise<T>().also { it.settle(reason, true) }

        /** Runs every waiting reaction, and those that they queue in turn. */
        fun drain() { while (queue.isNotEmpty()) guard(queue.removeFirst()) }

        /** Runs app code; what it throws is printed as an error line and the app goes on. */
        fun guard(block: () -> Unit) {
            try { block() } catch (e: Throwable) { console.error(message(e)) }
        }

        fun message(v: Any?): String = when (v) {
            is Throwable -> v.message ?: v.javaClass.simpleName
            is UTSJSONObject -> (v["errMsg"] ?: v["message"] ?: JSON.stringify(v)).toString()
            else -> toDisplay(v)
        }
    }
}
