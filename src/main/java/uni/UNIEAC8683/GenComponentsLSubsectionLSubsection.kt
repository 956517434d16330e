package uni.UNIEAC8683

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLSubsectionLSubsection : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            if(this.current != null){
                this.currentData = this.current
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "row aic jcsa"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): VNode {
                return createElementVNode("view", utsMapOf("key" to index, "class" to "f1 pt5p pb5p", "style" to normalizeStyle(if (numberEquals(_ctx.currentData, index)) {
                    "border:1px solid " + _ctx.color + ";background-color:" + _ctx.color + ";"
                } else {
                    "border:1px solid " + _ctx.color + ";"
                }), "onClick" to fun(){
                    _ctx.tapItem(index)
                }), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "tac fs14p", "style" to normalizeStyle(if (numberEquals(_ctx.currentData, index)) {
                        "color:#FFFFFF;"
                    } else {
                        ""
                    })), toDisplayString(item.get("name")), 5 /* TEXT, STYLE */)
                ), 12 /* STYLE, PROPS */, utsArrayOf(
                    "onClick"
                ))
            }), 128 /* KEYED_FRAGMENT */)
        ))
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var list: UTSArray<UTSJSONObject>? by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var color: String? by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var current: Number by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var currentData: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("currentData" to 0)
    }
    override fun `$initMethods`() {
        this.tapItem = fun(index: Number) {
            this.currentData = index
            this.`$emit`("change", index)
        }
    }
    open lateinit var tapItem: (index: Number) -> Unit;
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "list" to utsMapOf("type" to "Array"),
            "color" to utsMapOf("type" to "String"),
            "current" to utsMapOf("type" to "Number", "default" to 0)
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "current"
        )
        var emits: Map<String, Any?> = utsMapOf()
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lSubsection"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
