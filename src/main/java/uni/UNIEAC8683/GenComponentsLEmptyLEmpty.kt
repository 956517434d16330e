package uni.UNIEAC8683

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLEmptyLEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "aic pt50p pb50p"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "c99 fs14p"), toDisplayString(_ctx.title), 1)
        ))
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var title: String by `$props`
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "title" to utsMapOf("type" to "String", "default" to "暂无数据")
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "title"
        )
        var emits: Map<String, Any?> = utsMapOf()
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lEmpty"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
