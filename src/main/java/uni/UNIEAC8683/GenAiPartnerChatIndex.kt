package uni.UNIEAC8683

import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenAiPartnerChatIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onPageShow(fun(){
            var lChatList = this.`$refs`["lChatList"] as GenComponentsLChatListLChatList
            lChatList.`get`?.invoke()
        }
        , __ins)
        onPageScroll(fun(e: OnPageScrollOptions){
            if (e.scrollTop > 30) {
                titleStyle = ""
            } else {
                titleStyle = "background-color: transparent;border-bottom:0;"
            }
        }
        , __ins)
    }
    override fun `data`(): Map<String, Any> {
        return utsMapOf("titleStyle" to "background-color: transparent;border-bottom:0;")
    }
    open var titleStyle: String by `$data`
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_l_chat_list = resolveEasyComponent("lChatList", GenComponentsLChatListLChatListClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom,#FAEEE5, #F4F8FB)"))), utsArrayOf(
            createVNode(_component_l_title, utsMapOf("title" to "聊天", "backStatus" to false, "titleStyle" to titleStyle, "statusStyle" to titleStyle), null, 8, utsArrayOf(
                "titleStyle",
                "statusStyle"
            )),
            createVNode(_component_l_chat_list, utsMapOf("ref" to "lChatList", "use" to "aiPartnerChatIndex"), null, 512)
        ), 4)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
