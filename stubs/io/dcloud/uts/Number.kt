// Stand-in for the uni-app x runtime's number helpers (io.dcloud.uts): JavaScript arithmetic on
// kotlin.Number, parseInt, display strings, console and timers.
package io.dcloud.uts

/** JavaScript has one number type: a whole result is an Int, as the pages' `== 1` checks expect. */
fun jsNumber(value: Double): Number =
    if (value % 1.0 == 0.0 && value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else value

operator fun Number.plus(other: Number): Number = jsNumber(toDouble() + other.toDouble())
operator fun Number.plus(other: String): String = toDisplay(this) + other
operator fun Number.minus(other: Number): Number = jsNumber(toDouble() - other.toDouble())
operator fun Number.rem(other: Number): Number = jsNumber(toDouble() % other.toDouble())
operator fun Number.inc(): Number = plus(1)
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

fun numberEquals(a: Number?, b: Number?): Boolean = a != null && b != null && a.toDouble() == b.toDouble()

/** JavaScript's parseInt: the leading digits of the text, NaN where none lead. */
fun parseInt(text: String?, radix: Number = 10): Number {
    val m = Regex("^\\s*([+-]?)([0-9a-zA-Z]+)").find(text ?: "") ?: return Double.NaN
    val digits = m.groupValues[2].takeWhile { Character.digit(it, radix.toInt()) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = digits.toBigInteger(radix.toInt()).toDouble()
    return jsNumber(if (m.groupValues[1] == "-") -v else v)
}

/** The text JavaScript shows for a value. */
fun toDisplay(value: Any?): String = when (value) {
    null -> "null"
    is String -> value
    is Double -> if (value.isNaN()) "NaN" else if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
    is Float -> toDisplay(value.toDouble())
    is Number -> value.toString()
    is UTSJSONObject, is UTSArray<*> -> JSON.stringify(value)
    else -> value.toString()
}

object console {
    /** Where console lines go; the host points it at its own screen. */
    var out: (String) -> Unit = { println(it) }
    fun log(vararg args: Any?) = out("log: " + args.joinToString(" ") { toDisplay(it) })
    fun error(vararg args: Any?) = out("error: " + args.joinToString(" ") { toDisplay(it) })
}

/** The app's timers, run by the host's clock (see Timers). */
fun setTimeout(handler: () -> Unit, ms: Number): Number = Timers.add(handler, ms.toLong())
fun clearTimeout(id: Number?) { if (id != null) Timers.cancel(id.toInt()) }

object Timers {
    private class Timer(val id: Int, val due: Long, val handler: () -> Unit)
    private val timers = ArrayList<Timer>()
    private var nextId = 1
    var now = 0L
        private set

    fun add(handler: () -> Unit, ms: Long): Int { val t = Timer(nextId++, now + ms, handler); timers.add(t); return t.id }
    fun cancel(id: Int) { timers.removeIf { it.id == id } }

    /** Moves the clock on by ms, running each timer that falls due, in order; `after` runs after each. */
    fun advance(ms: Long, after: () -> Unit) {
        val end = now + ms
        while (true) {
            val next = timers.filter { it.due <= end }.minByOrNull { it.due } ?: break
            timers.remove(next)
            now = next.due
            UTSPromise.guard { next.handler() }
            after()
        }
        now = end
    }

    fun clear() { timers.clear() }
}
