// Stand-in for the uni-app x runtime's UTS values (io.dcloud.uts): UTSJSONObject, UTSArray and
// the Map type the pages use, written from the pages' calls so that they run on the JVM.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier

typealias Map<K, V> = kotlin.collections.Map<K, V>

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)

/**
 * A JSON object: the properties of a subclass (named classes and `object : UTSJSONObject() {...}`
 * literals) are read and written by key, and keys that no property holds live in a map beside them.
 */
open class UTSJSONObject() {
    private val extra = LinkedHashMap<String, Any?>()

    constructor(values: kotlin.collections.Map<String, Any?>) : this() {
        values.forEach { (k, v) -> set(k, v) }
    }

    private fun field(key: String): Field? {
        if (extra.containsKey(key)) return null
        var c: Class<*>? = javaClass
        while (c != null && c != UTSJSONObject::class.java) {
            c.declaredFields.firstOrNull { it.name == key && isProperty(it) }?.let { it.isAccessible = true; return it }
            c = c.superclass
        }
        return null
    }

    private fun isProperty(f: Field) = !f.isSynthetic && !Modifier.isStatic(f.modifiers) && !f.name.contains('$')

    operator fun get(key: String): Any? = field(key)?.get(this) ?: extra[key]

    operator fun set(key: String, value: Any?) {
        val f = field(key)
        if (f != null && (value == null && !f.type.isPrimitive || value != null && boxed(f.type).isInstance(value))) {
            f.set(this, value)
        } else {
            // A value of another type than the property's takes its place under the same key.
            extra[key] = value
        }
    }

    /** Keys in order: the subclass's properties first, then the keys set later. */
    fun keys(): List<String> {
        val names = ArrayList<String>()
        var c: Class<*>? = javaClass
        val chain = ArrayList<Class<*>>()
        while (c != null && c != UTSJSONObject::class.java) { chain.add(0, c); c = c.superclass }
        chain.forEach { k -> k.declaredFields.filter { isProperty(it) && !extra.containsKey(it.name) }.forEach { names.add(it.name) } }
        names.addAll(extra.keys)
        return names
    }

    override fun toString(): String = JSON.stringify(this)

    private companion object {
        fun boxed(c: Class<*>): Class<*> = when (c) {
            Int::class.javaPrimitiveType -> Integer::class.java
            Double::class.javaPrimitiveType -> java.lang.Double::class.java
            Boolean::class.javaPrimitiveType -> java.lang.Boolean::class.java
            Long::class.javaPrimitiveType -> java.lang.Long::class.java
            Float::class.javaPrimitiveType -> java.lang.Float::class.java
            else -> c
        }
    }
}
