// Stand-in for the uni-app x runtime's component layer (io.dcloud.uniapp.vue): component
// instances with $data, $props, $refs, $slots and $emit, lifecycle hooks, and the render helpers
// that the pages' $render calls build a VNode tree with. The console host renders the tree.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toDisplay
import io.dcloud.uts.utsMapOf

class ComponentInternalInstance {
    val renderCache = UTSArray<Any?>()
    val hooks = LinkedHashMap<String, MutableList<Function<*>>>()
    var parent: ComponentInternalInstance? = null
    lateinit var proxy: VueComponent
    /** The props, attributes and on-handlers given by the parent's vnode. */
    var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    var slots: kotlin.collections.Map<String, Any?> = emptyMap()
    /** Child components, kept with their state from one render to the next. */
    var children = LinkedHashMap<String, VueComponent>()
}

fun registerHook(name: String, hook: Function<*>, instance: ComponentInternalInstance?) {
    instance?.hooks?.getOrPut(name) { ArrayList() }?.add(hook)
}

fun onCreated(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("created", hook, instance)

/** Calls an event handler with as many of the arguments as it takes, as JavaScript does. */
@Suppress("UNCHECKED_CAST")
fun callHandler(handler: Any?, vararg args: Any?): Any? = when (handler) {
    is Function0<*> -> handler()
    is Function1<*, *> -> (handler as (Any?) -> Any?)(args.getOrNull(0))
    is Function2<*, *, *> -> (handler as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
    is Function3<*, *, *, *> -> (handler as (Any?, Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
    else -> null
}

abstract class VueComponent(val `$`: ComponentInternalInstance) {
    val `$data`: MutableMap<String, Any?> = LinkedHashMap()
    val `$props`: MutableMap<String, Any?> = LinkedHashMap()
    val `$refs`: MutableMap<String, Any?> = LinkedHashMap()
    val `$slots`: kotlin.collections.Map<String, Any?> get() = `$`.slots
    val `$parent`: VueComponent? get() = `$`.parent?.proxy

    open fun data(): Map<String, Any?> = utsMapOf()
    open fun `$initMethods`() {}
    open fun `$render`(): Any? = null

    fun `$emit`(event: String, vararg args: Any?) {
        callHandler(`$`.vnodeProps["on" + event.replaceFirstChar { it.uppercase() }], *args)
    }

    fun hooks(name: String): List<Function<*>> = `$`.hooks[name] ?: emptyList()
}

/** A component class as the pages hand it to resolveEasyComponent: its type and how to make one. */
class CreateVueComponent(val type: Class<*>, val factory: (ComponentInternalInstance) -> VueComponent) {
    /** The companion's normalized props (name to options), read from the class. */
    @Suppress("UNCHECKED_CAST")
    val props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> by lazy {
        try {
            type.getDeclaredField("props").apply { isAccessible = true }.get(null) as kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>
        } catch (e: NoSuchFieldException) { emptyMap() }
    }
}

open class VNode(val type: Any, val props: kotlin.collections.Map<String, Any?>?, val children: Any?) {
    val key: Any? get() = props?.get("key")
}

val Fragment: Any = "#fragment"
val Comment: Any = "#comment"

fun createElementVNode(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode = VNode(type, props, children)
fun createVNode(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode = VNode(type, props, children)
fun createCommentVNode(text: String, asBlock: Boolean = false): VNode = VNode(Comment, null, text)

/** The parent's slot function of the given name, rendered in place. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: UTSJSONObject? = null): VNode =
    VNode(Fragment, null, callHandler(slots[name], props))

fun withSlotCtx(fn: () -> Any?): () -> Any? = fn
fun withModifiers(fn: Any, modifiers: UTSArray<String>): Any = fn

fun resolveComponent(name: String): Any = name
fun resolveEasyComponent(name: String, easyComponent: Any? = null): Any = easyComponent ?: name

fun toDisplayString(value: Any?): String = if (value == null) "" else toDisplay(value)

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, renderItem: (T, Number, Number?, VNode?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source?.forEachIndexed { i, item -> out.add(renderItem(item, i, i, null)) }
        return out
    }
}

fun normalizePropsOptions(raw: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = raw

fun padStyleMapOf(style: Map<String, Any>): Map<String, Map<String, Any>> = utsMapOf("" to style)

/** Merges the style maps (page styles after the shared ones); the console host does not draw styles. */
fun normalizeCssStyles(
    styles: UTSArray<Map<String, Map<String, Map<String, Any>>>>,
    global: UTSArray<Map<String, Map<String, Map<String, Any>>>>? = null
): Map<String, Map<String, Map<String, Any>>> {
    val out = LinkedHashMap<String, Map<String, Map<String, Any>>>()
    global?.forEach { out.putAll(it) }
    styles.forEach { out.putAll(it) }
    return out
}
