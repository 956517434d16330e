// Stand-in for the uni-app x runtime's JSON object (io.dcloud.uts): stringify and parse between
// text and UTSJSONObject / UTSArray values, with Gson reading and writing the text.
package io.dcloud.uts

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

object JSON {
    fun stringify(value: Any?): String {
        val out = StringWriter()
        write(JsonWriter(out).apply { serializeNulls = true }, value)
        return out.toString()
    }

    /**
     * A function value is written as null, even as an object's property, where JavaScript's
     * JSON.stringify leaves that key out.
     */
    private fun write(w: JsonWriter, value: Any?) {
        when (value) {
            null -> w.nullValue()
            is String -> w.value(value)
            is Boolean -> w.value(value)
            is Double -> if (value.isNaN() || value.isInfinite()) w.nullValue() else if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) w.value(value.toLong()) else w.value(value)
            is Number -> w.value(value)
            is UTSJSONObject -> { w.beginObject(); value.keys().forEach { k -> w.name(k); write(w, value[k]) }; w.endObject() }
            is kotlin.collections.Map<*, *> -> { w.beginObject(); value.forEach { (k, v) -> w.name(k.toString()); write(w, v) }; w.endObject() }
            is Iterable<*> -> { w.beginArray(); value.forEach { write(w, it) }; w.endArray() }
            is Function<*> -> w.nullValue()
            else -> write(w, UTSJSONObject().also { o -> copyFields(value, o) })
        }
    }

    /** A plain object (such as OptionPropType) is written with its fields. */
    private fun copyFields(value: Any, into: UTSJSONObject) {
        var c: Class<*>? = value.javaClass
        while (c != null && c != Any::class.java) {
            c.declaredFields.filter { !it.isSynthetic && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .forEach { it.isAccessible = true; into[it.name] = it.get(value) }
            c = c.superclass
        }
    }

    /**
     * Gson's JsonParser reads leniently, so this accepts some text that JavaScript's JSON.parse
     * rejects, such as single-quoted strings.
     */
    fun parse(text: String): Any? = from(JsonParser.parseString(text))

    private fun from(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e is JsonObject -> UTSJSONObject().also { o -> e.entrySet().forEach { (k, v) -> o[k] = from(v) } }
        e is JsonArray -> UTSArray<Any?>().also { a -> e.forEach { a.add(from(it)) } }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> jsNumber(e.asDouble)
        else -> e.asString
    }
}
