package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLMenuLMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "bgF br5p pl30 pr30 pt15p pb15p"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.columnList, fun(item, index, __index, _cached): VNode {
                return createElementVNode("view", utsMapOf("key" to index, "class" to "row aic", "style" to normalizeStyle(item["style"]), "onClick" to fun(){
                    _ctx.tapItem(item)
                }), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "iconfont", "style" to normalizeStyle(item["iconStyle"])), toDisplayString(item["icon"]), 5),
                    createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf("f1 ml10p", item["leftTitleClass"]))), toDisplayString(item["title"]), 3),
                    if (item["rightArrow"] == true) {
                        createElementVNode("text", utsMapOf("key" to 0, "class" to "iconfont c99"), "\ue6eb")
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 12, utsArrayOf(
                    "onClick"
                ))
            }), 128)
        ))
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var columnList: UTSArray<UTSJSONObject>? by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var columnHoverClassStatus: Boolean by `$props`
    override fun `$initMethods`() {
        this.tapItem = fun(item: UTSJSONObject) {
            val url = item["url"]
            if (url is String && url != "") {
                navigateTo(NavigateToOptions(url = url))
            }
        }
    }
    open lateinit var tapItem: (item: UTSJSONObject) -> Unit;
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "columnList" to utsMapOf("type" to "Array"),
            "columnHoverClassStatus" to utsMapOf("type" to "Boolean", "default" to true)
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "columnHoverClassStatus"
        )
        var emits: Map<String, Any?> = utsMapOf()
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lMenu"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
