package uni.UNIEAC8683

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLMaskLMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "pf t0 b0 l0 r0", "style" to normalizeStyle("z-index:" + _ctx.zIndex + ";")), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "pf t0 b0 l0 r0", "style" to normalizeStyle("background-color:rgba(0,0,0,0.5);"), "onClick" to _ctx.tapMask), null, 12, utsArrayOf(
                "onClick"
            )),
            createElementVNode("view", utsMapOf("class" to normalizeClass(if (_ctx.bottom) {
                "pf b0 l0 r0 bgF pl30 pr30 pt15p"
            } else {
                "pf t0 b0 l0 r0 jcc"
            })), utsArrayOf(
                if (_ctx.close) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "row aic between pb10p"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(_ctx.closeLeftTitle), 1),
                        createElementVNode("view", utsMapOf("onClick" to _ctx.tapMask), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont fs20p"), "\ue61a")
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                renderSlot(this.`$slots`, "default")
            ), 2)
        ), 4)
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var bottom: Boolean by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var zIndex: Number by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var close: Boolean by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var closeLeftTitle: String by `$props`
    override fun `$initMethods`() {
        this.tapMask = fun() {
            this.`$emit`("tapMask")
        }
    }
    open lateinit var tapMask: () -> Unit;
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "bottom" to utsMapOf("type" to "Boolean", "default" to false),
            "zIndex" to utsMapOf("type" to "Number", "default" to 99),
            "close" to utsMapOf("type" to "Boolean", "default" to false),
            "closeLeftTitle" to utsMapOf("type" to "String", "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "bottom",
            "zIndex",
            "close",
            "closeLeftTitle"
        )
        var emits: Map<String, Any?> = utsMapOf("tapMask" to null)
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lMask"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
