package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLStatusBarLStatusBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            if(this.defaultHeight != null){
                this.statusBarHeight = this.defaultHeight!!
            } else {
                this.statusBarHeight = getSystemInfo()["statusBarHeight"] as Number;
            }
            if(this.color != "" && this.color == "#ffffff"){
                setNavigationBarColor(SetNavigationBarColorOptions(
                    frontColor = this.color,
                    backgroundColor = this.backgroundColor
                ))
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return if (!numberEquals(_ctx.statusBarHeight, 0)) {
            createElementVNode("view", utsMapOf("key" to 0), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "w750", "style" to normalizeStyle(utsArrayOf(
                    utsMapOf<String, Any?>(),
                    "height:" + _ctx.statusBarHeight + "px;"
                ))), null, 4 /* STYLE */),
                createElementVNode("view", utsMapOf("class" to "pf t0 l0 r0", "style" to normalizeStyle(utsArrayOf(
                    utsMapOf<String, Any?>(),
                    "height:" + _ctx.statusBarHeight + "px;;" + (if (_ctx.backgroundColor != "") {
                        "background-color:" + _ctx.backgroundColor + ";" + _ctx.lStyle + ";"
                    } else {
                        ""
                    })
                ))), null, 4 /* STYLE */)
            ))
        } else {
            createCommentVNode("v-if", true)
        }
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var backgroundColor: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var defaultHeight: Number? by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var lStyle: String? by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var color: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var statusBarHeight: Number by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("statusBarHeight" to 28)
    }
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "backgroundColor" to utsMapOf("type" to "String", "default" to "#EEEEEE"),
            "defaultHeight" to utsMapOf("type" to "Number"),
            "lStyle" to utsMapOf("type" to "String"),
            "color" to utsMapOf("type" to "String", "default" to "#000000")
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "backgroundColor",
            "color"
        )
        var emits: Map<String, Any?> = utsMapOf()
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lStatusBar"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
