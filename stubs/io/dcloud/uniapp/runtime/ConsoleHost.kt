// The console host: the phone's part of the app. It starts the app, keeps the page stack and the
// tab bar, makes page and component instances and runs their hooks, draws the current page as
// indented text lines with numbered tap targets, inputs, pickers and scroll areas, and takes a
// person's commands (tap, type, pick, scroll, bottom, back, tab, wait, quit) from standard input.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.extapi.clearEventBus
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnShowOptions
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.__uniLaunchPage
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.__uniTabBar
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Timers
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.toDisplay
import io.dcloud.uts.utsArrayOf
import java.io.BufferedReader
import java.io.InputStreamReader

object ConsoleHost {
    class PageEntry(val route: String, val page: VueComponent, val isTab: Boolean)
    private class RNode(val tag: String, val props: Map<String, Any?>, val children: List<RNode>, val text: String? = null)
    private class Target(val kind: String, val props: Map<String, Any?>)

    var out: (String) -> Unit = { println(it) }
    var input: BufferedReader = BufferedReader(InputStreamReader(System.`in`, Charsets.UTF_8))
    var navigationBarColor = ""
    val stack = ArrayList<PageEntry>()
    private val tabPages = LinkedHashMap<String, PageEntry>()
    private var targets = ArrayList<Target>()
    private var app: VueComponent? = null

    fun readLine(): String? = input.readLine()

    /** Starts the app: its hooks, then its entry page. */
    fun launch(appClass: CreateVueComponent) {
        console.out = { out(it) }
        stack.clear(); tabPages.clear(); Timers.clear(); clearEventBus()
        app = create(appClass, null, emptyMap(), emptyMap()).also {
            run(it, "launch", OnLaunchOptions(__uniLaunchPage)); run(it, "appShow", OnShowOptions(__uniLaunchPage))
        }
        val tab = __uniTabBar.indexOfFirst { it["pagePath"] == __uniLaunchPage }
        if (tab >= 0) switchTab(tab) else navigateTo("/$__uniLaunchPage")
        settle()
    }

    /** Reads commands until quit or the end of input, drawing the page after each. */
    fun run() {
        out(screen())
        while (true) {
            val line = readLine() ?: break
            if (line.trim() == "quit") break
            if (line.isBlank()) continue
            command(line)
            out(screen())
        }
        app?.let { run(it, "hide"); run(it, "exit") }
    }

    val current: VueComponent get() = stack.last().page

    private fun run(c: VueComponent, hook: String, vararg args: Any?) =
        c.hooks(hook).forEach { h -> UTSPromise.guard { callHandler(h, *args) } }

    private fun settle() = UTSPromise.drain()

    // ---- instances ----

    private fun create(cls: CreateVueComponent, parent: ComponentInternalInstance?, props: Map<String, Any?>, slots: Map<String, Any?>): VueComponent {
        val ins = ComponentInternalInstance()
        ins.parent = parent
        val c = cls.factory(ins)
        ins.proxy = c
        applyProps(c, cls, props, slots)
        c.`$initMethods`()
        c.`$data`.putAll(c.data())
        run(c, "created")
        return c
    }

    private fun camel(name: String) = name.replace(Regex("-([a-z])")) { it.groupValues[1].uppercase() }

    private fun applyProps(c: VueComponent, cls: CreateVueComponent, given: Map<String, Any?>, slots: Map<String, Any?>) {
        val props = given.mapKeys { camel(it.key) }
        c.`$`.vnodeProps = props
        c.`$`.slots = slots
        cls.props.forEach { (name, opt) ->
            c.`$props`[name] = when {
                props.containsKey(name) -> props[name]
                opt["default"] is Function0<*> && opt["type"] != "Function" -> (opt["default"] as Function0<*>)()
                opt.containsKey("default") -> opt["default"]
                opt["type"] == "Boolean" -> false
                else -> null
            }
        }
    }

    // ---- pages ----

    private fun parse(url: String): Pair<String, Map<String, String>> {
        val path = url.substringBefore("?").trimStart('/')
        val query = LinkedHashMap<String, String>()
        if (url.contains("?")) url.substringAfter("?").split("&").filter { it.isNotEmpty() }
            .forEach { query[it.substringBefore("=")] = it.substringAfter("=", "") }
        return path to query
    }

    private fun open(path: String, query: Map<String, String>, isTab: Boolean): PageEntry? {
        val route = __uniRoutes.firstOrNull { it.path == path } ?: return null
        val page = create(route.component, null, emptyMap(), emptyMap())
        val entry = PageEntry(path, page, isTab)
        stack.add(entry)
        run(page, "load", query)
        UTSPromise.guard { renderTree(page) }
        run(page, "show")
        run(page, "ready")
        return entry
    }

    fun navigateTo(url: String) {
        val (path, query) = parse(url)
        if (open(path, query, false) == null) out("navigateTo:fail page not found: " + url.substringBefore("?"))
    }

    fun navigateBack(delta: Int = 1) {
        if (stack.size <= 1) { out("navigateBack:fail cannot navigate back at first page"); return }
        repeat(minOf(delta, stack.size - 1)) { run(stack.removeAt(stack.size - 1).page, "unload") }
        run(current, "show")
    }

    fun switchTab(index: Int) {
        val item = __uniTabBar.getOrNull(index) ?: run { out("switchTab:fail no tab ${index + 1}"); return }
        val path = item["pagePath"] as String
        while (stack.isNotEmpty() && !stack.last().isTab) run(stack.removeAt(stack.size - 1).page, "unload")
        stack.clear()
        val kept = tabPages[path]
        if (kept != null) { stack.add(kept); run(kept.page, "show") } else open(path, emptyMap(), true)?.let { tabPages[path] = it }
    }

    // ---- rendering ----

    private fun flatten(children: Any?): List<Any?> = when (children) {
        null -> emptyList()
        is VNode -> listOf(children)
        is Iterable<*> -> children.flatMap { flatten(it) }
        is Map<*, *> -> flatten(callHandler(children["default"]))
        is Function0<*> -> flatten(children())
        else -> listOf(children)
    }

    /** Renders a component and, within it, its children, keeping each child's instance by place. */
    private fun renderTree(c: VueComponent): RNode {
        val seen = HashSet<String>()
        val tree = mount(c.`$render`(), c, "r", seen)
        c.`$`.children.keys.retainAll(seen)
        return tree ?: RNode("#fragment", emptyMap(), emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    private fun mount(node: Any?, owner: VueComponent, path: String, seen: MutableSet<String>): RNode? {
        if (node !is VNode) return if (node == null) null else RNode("#text", emptyMap(), emptyList(), toDisplay(node))
        val props = node.props ?: emptyMap()
        val kids = { flatten(node.children).mapIndexedNotNull { i, ch -> mount(ch, owner, "$path/" + ((ch as? VNode)?.key ?: i), seen) }
            .flatMap { if (it.tag == "#fragment") it.children else listOf(it) } }
        val type = node.type
        return when {
            type == Comment -> null
            type is CreateVueComponent -> {
                val key = path + "|" + type.type.name
                seen.add(key)
                val slots = when (val ch = node.children) { is Map<*, *> -> ch as Map<String, Any?>; null -> emptyMap(); else -> mapOf("default" to { ch }) }
                val child = owner.`$`.children[key]?.also { applyProps(it, type, props, slots) }
                    ?: create(type, owner.`$`, props, slots).also { owner.`$`.children[key] = it }
                (props["ref"] as? String)?.let { owner.`$refs`[it] = child }
                renderTree(child)
            }
            type == Fragment -> RNode("#fragment", props, kids())
            else -> {
                (props["ref"] as? String)?.let { owner.`$refs`[it] = UniElement(type.toString()) }
                RNode(type.toString(), props, kids())
            }
        }
    }

    private fun icons(text: String) = text.replace(Regex("[\\ue000-\\uf8ff]")) { "[icon " + Integer.toHexString(it.value[0].code) + "]" }

    private fun add(kind: String, props: Map<String, Any?>): Int { targets.add(Target(kind, props)); return targets.size }

    private fun lines(n: RNode): List<String> {
        val p = n.props
        if (n.text != null) return icons(n.text).lines().filter { it.isNotBlank() }
        when (n.tag) {
            "image" -> return listOf("[image ${p["src"] ?: ""}]")
            "input", "textarea" -> {
                val id = add("input", p)
                return listOf("[${n.tag} #$id placeholder=\"${p["placeholder"] ?: ""}\" value=\"${toDisplay(p["modelValue"] ?: p["value"] ?: "")}\"]")
            }
            "picker-view" -> {
                val id = add("picker", p)
                val selected = (p["value"] as? List<*>)?.firstOrNull() as? Number
                val options = n.children.flatMap { col -> col.children.map { opt -> lines(opt).joinToString(" ") } }
                return listOf("[picker #$id: " + options.mapIndexed { i, o -> if (i == selected?.toInt()) "*$o*" else o }.joinToString(" | ") + "]")
            }
        }
        val clickable = p["onClick"] != null
        val id = if (clickable) add("click", p) else 0
        val scroll = if (p["onScrolltolower"] != null) add("scroll", p) else 0
        var body = n.children.flatMap { lines(it) }
        if (normalizeClass(p["class"]).split(" ").contains("row") && body.isNotEmpty()) body = listOf(body.joinToString(" ") { it.trim() })
        if (scroll > 0) body = listOf("[scroll #$scroll]") + body
        if (!clickable) return body
        if (body.isEmpty()) return listOf("#$id [tap]")
        return listOf("#$id " + body[0].trim()) + body.drop(1).map { "  $it" }
    }

    /** The current page as text: its route, its lines and, on a tab page, the tab bar. */
    fun screen(): String {
        if (stack.isEmpty()) return "== (no page) =="
        targets = ArrayList()
        val entry = stack.last()
        var body = emptyList<String>()
        UTSPromise.guard { body = lines(renderTree(entry.page)) }
        val sb = StringBuilder("== ${entry.route} ==\n")
        body.forEach { sb.append(it).append('\n') }
        if (stack.size == 1 && entry.isTab) sb.append("tabs: " + __uniTabBar.mapIndexed { i, t ->
            if (t["pagePath"] == entry.route) "[${i + 1} ${t["text"]}]" else "${i + 1} ${t["text"]}"
        }.joinToString(" ") + "\n")
        return sb.toString().trimEnd()
    }

    private fun target(n: String?, kind: String): Target? {
        val t = n?.toIntOrNull()?.let { targets.getOrNull(it - 1) }
        if (t == null || t.kind != kind) { out("no $kind target #${n ?: ""} on this page"); return null }
        return t
    }

    /** Carries out one command; one it cannot carry out says why. */
    fun command(line: String) {
        if (targets.isEmpty() && stack.isNotEmpty()) screen()
        val parts = line.trim().split(Regex("\\s+"), limit = 3)
        val arg = parts.getOrNull(1)
        UTSPromise.guard {
            when (parts[0]) {
                "tap" -> target(arg, "click")?.let { callHandler(it.props["onClick"]) }
                "type" -> target(arg, "input")?.let { callHandler(it.props["onInput"], UniInputEvent(UniInputEventDetail(parts.getOrNull(2) ?: ""))) }
                "pick" -> target(arg, "picker")?.let {
                    val i = parts.getOrNull(2)?.toIntOrNull() ?: return@let out("pick needs an index")
                    callHandler(it.props["onChange"], UniPickerViewChangeEvent(UniPickerViewChangeEventDetail(utsArrayOf(i))))
                }
                "scroll" -> arg?.toIntOrNull()?.let { run(current, "pageScroll", OnPageScrollOptions(it)) } ?: out("scroll needs a number")
                "bottom" -> if (arg != null) target(arg, "scroll")?.let { callHandler(it.props["onScrolltolower"]) }
                    else targets.firstOrNull { it.kind == "scroll" }?.let { callHandler(it.props["onScrolltolower"]) } ?: run(current, "reachBottom")
                "back" -> navigateBack()
                "tab" -> arg?.toIntOrNull()?.let { switchTab(it - 1) } ?: out("tab needs a number from 1 to ${__uniTabBar.size}")
                "wait" -> arg?.toLongOrNull()?.let { Timers.advance(it) { settle() } } ?: out("wait needs milliseconds")
                else -> out("unknown command: ${parts[0]} (tap N, type N TEXT, pick N INDEX, scroll Y, bottom [N], back, tab N, wait MS, quit)")
            }
        }
        settle()
    }
}
