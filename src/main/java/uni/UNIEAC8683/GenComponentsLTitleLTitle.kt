package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLTitleLTitle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lStatusBar = resolveEasyComponent("lStatusBar", GenComponentsLStatusBarLStatusBarClass)
        return createElementVNode("view", null, utsArrayOf(
            createVNode(_component_lStatusBar, utsMapOf("backgroundColor" to _ctx.statusBackgroundColor, "lStyle" to _ctx.statusStyle), null, 8, utsArrayOf(
                "backgroundColor",
                "lStyle"
            )),
            createElementVNode("view", utsMapOf("class" to "row aic jcc pr h44p bgE", "style" to normalizeStyle(_ctx.titleStyle)), utsArrayOf(
                if (_ctx.backStatus) {
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "pa l15p", "onClick" to _ctx.tapBack), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont fs20p"), "\ue6ea")
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                createElementVNode("text", utsMapOf("class" to "fs16p"), toDisplayString(_ctx.title), 1),
                if (_ctx.rightTitle != "") {
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "pa r15p", "onClick" to fun(){
                        _ctx.`$emit`("tapRightTitle")
                    }), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs14p", "style" to normalizeStyle(_ctx.rightTitleStyle)), toDisplayString(_ctx.rightTitle), 5)
                    ), 8, utsArrayOf(
                        "onClick"
                    ))
                } else {
                    createCommentVNode("v-if", true)
                },
                renderSlot(this.`$slots`, "titleRight")
            ), 4)
        ))
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var title: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var backStatus: Boolean by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var backCustomMethodsStatus: Boolean by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var rightTitle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var rightTitleStyle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var titleStyle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var statusStyle: String by `$props`
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var statusBackgroundColor: String by `$props`
    override fun `$initMethods`() {
        this.tapBack = fun() {
            if (this.backCustomMethodsStatus) {
                this.`$emit`("back")
            } else {
                navigateBack(NavigateBackOptions(delta = 1))
            }
        }
    }
    open lateinit var tapBack: () -> Unit;
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "title" to utsMapOf("type" to "String", "default" to ""),
            "backStatus" to utsMapOf("type" to "Boolean", "default" to true),
            "backCustomMethodsStatus" to utsMapOf("type" to "Boolean", "default" to false),
            "rightTitle" to utsMapOf("type" to "String", "default" to ""),
            "rightTitleStyle" to utsMapOf("type" to "String", "default" to ""),
            "titleStyle" to utsMapOf("type" to "String", "default" to ""),
            "statusStyle" to utsMapOf("type" to "String", "default" to ""),
            // lStatusBar drops lStyle when its colour is "", so a colour is needed for transparent titles
            "statusBackgroundColor" to utsMapOf("type" to "String", "default" to "#EEEEEE")
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "title",
            "backStatus",
            "backCustomMethodsStatus",
            "rightTitle",
            "rightTitleStyle",
            "titleStyle",
            "statusStyle",
            "statusBackgroundColor"
        )
        var emits: Map<String, Any?> = utsMapOf("back" to null, "tapRightTitle" to null)
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lTitle"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
