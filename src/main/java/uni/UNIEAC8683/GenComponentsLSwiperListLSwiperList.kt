package uni.UNIEAC8683

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLSwiperListLSwiperList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val items = _ctx.swiperItems(renderSlot(this.`$slots`, "swiperItem"))
        return createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "row aic", "style" to normalizeStyle(_ctx.xStyle)), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.xList, fun(item, index, __index, _cached): VNode {
                    return createElementVNode("view", utsMapOf("key" to index, "class" to "f1 aic pt10p pb10p", "onClick" to fun(){
                        _ctx.tapItem(index)
                    }), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p", "style" to normalizeStyle(if (numberEquals(_ctx.current, index)) {
                            _ctx.xCurrentTitleStyle
                        } else {
                            ""
                        })), toDisplayString(item["title"]), 5),
                        if (numberEquals(_ctx.current, index)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "w20p h3p br5p mt5p", "style" to normalizeStyle(_ctx.indicatorStyle)), null, 4)
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                }), 128)
            ), 4),
            createElementVNode("swiper", utsMapOf("class" to "f1", "current" to _ctx.current, "style" to normalizeStyle(_ctx.swiperStyle)), utsArrayOf(
                items.getOrNull(_ctx.current.toInt()) ?: createCommentVNode("v-if", true)
            ), 12, utsArrayOf(
                "current"
            ))
        ))
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var xList: UTSArray<UTSJSONObject>? by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var xStyle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var xCurrentTitleStyle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var indicatorStyle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var swiperStyle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var current: Number by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var refresh: Number by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var swiperItemStatus: Boolean by `$props`
    override fun `$initMethods`() {
        this.tapItem = fun(index: Number) {
            this.`$emit`("change", index)
        }
        this.swiperItems = fun(node: Any?): UTSArray<VNode> {
            val out = UTSArray<VNode>()
            if (node is VNode) {
                if (node.type == "swiper-item") {
                    out.push(node)
                } else if (node.type == Fragment) {
                    out.addAll(this.swiperItems(node.children))
                }
            } else if (node is List<*>) {
                node.forEach { out.addAll(this.swiperItems(it)) }
            }
            return out
        }
    }
    open lateinit var tapItem: (index: Number) -> Unit;
    open lateinit var swiperItems: (node: Any?) -> UTSArray<VNode>;
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "xList" to utsMapOf("type" to "Array"),
            "xStyle" to utsMapOf("type" to "String", "default" to ""),
            "xCurrentTitleStyle" to utsMapOf("type" to "String", "default" to ""),
            "indicatorStyle" to utsMapOf("type" to "String", "default" to ""),
            "swiperStyle" to utsMapOf("type" to "String", "default" to ""),
            "current" to utsMapOf("type" to "Number", "default" to 0),
            "refresh" to utsMapOf("type" to "Number", "default" to 0),
            "swiperItemStatus" to utsMapOf("type" to "Boolean", "default" to false)
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "xStyle",
            "xCurrentTitleStyle",
            "indicatorStyle",
            "swiperStyle",
            "current",
            "refresh",
            "swiperItemStatus"
        )
        var emits: Map<String, Any?> = utsMapOf("change" to null)
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lSwiperList"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
