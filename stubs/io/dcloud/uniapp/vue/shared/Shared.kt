// Stand-in for the uni-app x runtime's shared helpers (io.dcloud.uniapp.vue.shared): JavaScript
// truthiness and the class and style normalizers that the pages' $render calls.
package io.dcloud.uniapp.vue.shared

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

/** Joins class names given as text, lists and maps of name to a truthy value. */
fun normalizeClass(value: Any?): String = when (value) {
    is String -> value.trim()
    is Iterable<*> -> value.map { normalizeClass(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> ""
}

/** Turns styles given as CSS text, maps and lists of both into one map of property to value. */
fun normalizeStyle(value: Any?): kotlin.collections.Map<String, Any?> {
    val out = LinkedHashMap<String, Any?>()
    when (value) {
        is String -> value.split(";").map { it.split(":", limit = 2) }.filter { it.size == 2 }
            .forEach { out[it[0].trim()] = it[1].trim() }
        is kotlin.collections.Map<*, *> -> value.forEach { (k, v) -> out[k.toString()] = v }
        is Iterable<*> -> value.forEach { out.putAll(normalizeStyle(it)) }
    }
    return out
}
