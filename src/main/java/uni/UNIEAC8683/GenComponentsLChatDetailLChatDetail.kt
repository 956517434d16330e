package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsLChatDetailLChatDetail : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onCreated(fun(){
            // The two AI helpers have no account of their own; a role's name comes from the cloud
            if (this.use == "aiPartnerChatDetail_aiWorld") {
                aiPartnerNoLoadding.gChat_gBeUserInfo(object : UTSJSONObject() {
                    var beUserId = this@GenComponentsLChatDetailLChatDetail.beUserId
                }).then(fun(res: UTSJSONObject) {
                    this.beUserInfo = res.get("data") as UTSJSONObject
                    this.`$emit`("beUserInfoName", this.beUserInfo.get("nickname"))
                })
            } else {
                this.beUserInfo.set("nickname", if (numberEquals(this.helpUserType, 2)) "AI绘画助手" else "AI聊天助手")
                this.`$emit`("beUserInfoName", this.beUserInfo.get("nickname"))
            }
            if (state.isLogin) {
                aiPartnerNoLoadding.gChat_gChatContent(object : UTSJSONObject() {
                    var beUserId = this@GenComponentsLChatDetailLChatDetail.beUserId
                }).then(fun(res: UTSJSONObject) {
                    this.chatList = res.get("data") as UTSArray<UTSJSONObject>
                })
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return createElementVNode("view", utsMapOf("class" to "f1"), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.chatList, fun(item, index, __index, _cached): VNode {
                val mine = item.get("fromId") != _ctx.beUserId
                return createElementVNode("view", utsMapOf("key" to index, "class" to "row ml30 mr30 mt15p"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to _ctx.face(if (mine) _ctx.userDetail else _ctx.beUserInfo), "mode" to "scaleToFill", "class" to "w40p h40p br5p"), null, 8, utsArrayOf("src")),
                    createElementVNode("text", utsMapOf("class" to "gray fs13p ml10p"), toDisplayString(if (mine) _ctx.userDetail.get("nickname") ?: "我" else _ctx.beUserInfo.get("nickname")) + "：", 1),
                    if (numberEquals(item.get("type") as Number, 1)) {
                        createElementVNode("image", utsMapOf("src" to item.get("content"), "mode" to "widthFix", "class" to "w300 br5p"), null, 8, utsArrayOf("src"))
                    } else {
                        createElementVNode("text", utsMapOf("class" to "bgF br5p p10p fs14p f1"), toDisplayString(item.get("content")), 1)
                    }
                ))
            }), 128),
            createElementVNode("view", utsMapOf("class" to "row aic bgF p10p mt15p"), utsArrayOf(
                createElementVNode("input", utsMapOf("type" to "text", "class" to "f1 bgE br5p p10p", "modelValue" to _ctx.inputValue, "onInput" to fun(`$event`: UniInputEvent){
                    _ctx.inputValue = `$event`.detail.value
                }, "placeholder" to (if (numberEquals(_ctx.helpUserType, 2) && _ctx.use != "aiPartnerChatDetail_aiWorld") "描述你想要的画面" else "说点什么吧")), null, 40, utsArrayOf("modelValue", "onInput")),
                createElementVNode("view", utsMapOf("class" to "ml10p pl15p pr15p pt8p pb8p br5p", "style" to "background-color:#8473FC;", "onClick" to _ctx.send), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "white fs14p"), "发送")
                ), 8, utsArrayOf("onClick"))
            ))
        ))
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    open var use: String by `$props`
    open var showMoreStatus: Boolean by `$props`
    open var sseChannelStatus: Boolean by `$props`
    open var helpUserType: Number by `$props`
    open var beUserId: String by `$props`
    open var playUserId: String by `$props`
    open var userDetail: UTSJSONObject by `$data`
    open var defaultFace: String by `$data`
    open var beUserInfo: UTSJSONObject by `$data`
    open var chatList: UTSArray<UTSJSONObject> by `$data`
    open var inputValue: String by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("userDetail" to (state.userInfo as UTSJSONObject), "defaultFace" to (uni.UNIEAC8683.defaultFace as String), "beUserInfo" to UTSJSONObject(), "chatList" to utsArrayOf<UTSJSONObject>(), "inputValue" to "")
    }
    override fun `$initMethods`() {
        // The message shows at once; the reply follows when the cloud answers
        this.send = fun() {
            if (this.inputValue == "") {
                showToast(ShowToastOptions(title = "请输入内容", icon = "none"))
                return
            }
            val mine: UTSJSONObject = object : UTSJSONObject() {
                var fromId = state.userInfo.get("_id")
                var content = this@GenComponentsLChatDetailLChatDetail.inputValue
                var type = 0
            }
            this.chatList.push(mine)
            this.inputValue = ""
            aiPartnerNoLoadding.aChat_aChatContent(object : UTSJSONObject() {
                var beUserId = this@GenComponentsLChatDetailLChatDetail.beUserId
                var playUserId = this@GenComponentsLChatDetailLChatDetail.playUserId
                var helpUserType = if (this@GenComponentsLChatDetailLChatDetail.use == "aiPartnerChatDetail_aiWorld") 0 else this@GenComponentsLChatDetailLChatDetail.helpUserType
                var content = mine.get("content")
            }).then(fun(res: UTSJSONObject) {
                this.chatList.push((res.get("data") as UTSArray<UTSJSONObject>)[1])
            })
        }
        this.clearChatContent = fun() {
            aiPartnerNoLoadding.uChat_dChatContent(object : UTSJSONObject() {
                var beUserId = this@GenComponentsLChatDetailLChatDetail.beUserId
            }).then(fun(_: UTSJSONObject) {
                this.chatList = utsArrayOf()
            })
        }
        this.face = fun(user: UTSJSONObject): String {
            return if (user.get("avatar") != null && user.get("avatar") != "") user.get("avatar") as String else this.defaultFace
        }
    }
    open lateinit var send: () -> Unit
    open lateinit var clearChatContent: () -> Unit
    open lateinit var face: (user: UTSJSONObject) -> String
    companion object {
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "use" to utsMapOf("type" to "String", "default" to ""),
            "showMoreStatus" to utsMapOf("type" to "Boolean", "default" to true),
            "sseChannelStatus" to utsMapOf("type" to "Boolean", "default" to false),
            "helpUserType" to utsMapOf("type" to "Number", "default" to 1),
            "beUserId" to utsMapOf("type" to "String", "default" to ""),
            "playUserId" to utsMapOf("type" to "String", "default" to "")
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("use", "showMoreStatus", "sseChannelStatus", "helpUserType", "beUserId", "playUserId")
        var emits: Map<String, Any?> = utsMapOf("beUserInfoName" to null)
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var name = "lChatDetail"
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(UTSArray())
    }
}
