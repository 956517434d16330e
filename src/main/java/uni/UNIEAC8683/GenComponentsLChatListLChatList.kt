package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsLChatListLChatList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            this.`get`?.invoke()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "ml30 mr30"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.helperList.concat(_ctx.list), fun(item, index, __index, _cached): VNode {
                return createElementVNode("view", utsMapOf("key" to index, "class" to "row aic bgF br5p p10p mt10p", "onClick" to fun(){
                    _ctx.toDetail(item.get("beUserId") as String)
                }), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to (if (item.get("avatar") != null && item.get("avatar") != "") item.get("avatar") else _ctx.defaultFace), "mode" to "scaleToFill", "class" to "w45p h45p br5p"), null, 8, utsArrayOf("src")),
                    createElementVNode("view", utsMapOf("class" to "ml10p f1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(item.get("nickname")), 1),
                        createElementVNode("text", utsMapOf("class" to "gray fs13p l1 toe"), toDisplayString(item.get("content")), 1)
                    ))
                ), 8, utsArrayOf("onClick"))
            }), 128)
        ))
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var use: String by `$props`
    open var defaultFace: String by `$data`
    open var helperList: UTSArray<UTSJSONObject> by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("defaultFace" to (uni.UNIEAC8683.defaultFace as String), "helperList" to utsArrayOf<UTSJSONObject>(object : UTSJSONObject() {
            var beUserId = aiChatUserId
            var nickname = "AI聊天助手"
            var avatar = ""
            var intro = "有问必答的聊天助手"
            var content = intro
        }, object : UTSJSONObject() {
            var beUserId = aiPictureUserId
            var nickname = "AI绘画助手"
            var avatar = ""
            var intro = "说出画面，为你作画"
            var content = intro
        }), "list" to utsArrayOf<UTSJSONObject>())
    }
    override fun `$initMethods`() {
        // Reloads the user's conversations, last message first; the helpers always lead the list
        this.`get` = fun() {
            if (!state.isLogin) {
                return
            }
            aiPartnerNoLoadding.gChat_gChatList().then(fun(res: UTSJSONObject) {
                val conversations = res.get("data") as UTSArray<UTSJSONObject>
                for (helper in this.helperList) {
                    val last = conversations.find(fun(item: UTSJSONObject): Boolean { return item.get("beUserId") == helper.get("beUserId") })
                    helper.set("content", if (last != null) last.get("content") else helper.get("intro"))
                }
                this.list = conversations.filter(fun(item: UTSJSONObject): Boolean {
                    return item.get("beUserId") != aiChatUserId && item.get("beUserId") != aiPictureUserId
                })
            })
        }
        this.toDetail = fun(beUserId: String) {
            navigateTo(NavigateToOptions(url = "/aiPartner/chat/detail?use=lChatList&beUserId=" + beUserId))
        }
    }
    open var `get`: (() -> Unit)? = null
    open lateinit var toDetail: (beUserId: String) -> Unit
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "use" to utsMapOf("type" to "String", "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("use")
        var emits: Map<String, Any?> = utsMapOf()
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lChatList"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
