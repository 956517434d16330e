package uni.UNIEAC8683

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenAiPartnerChatDetail : Page {
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "userDetail" to state.userInfo, "defaultFace" to uni.UNIEAC8683.defaultFace, "chatDetailUse" to "", "title" to "聊天", "helpUserType" to 1, "beUserId" to "", "emptyIcon" to "\ue609", "switchIcon" to "\ue622", "switchIconStatus" to false, "playRoleList" to UTSArray<UTSJSONObject>(), "playUserId" to "", "playUserFace" to "", "maskStatus" to false)
    }
    open var use: String by `$data`
    open var userDetail: UTSJSONObject by `$data`
    open var defaultFace: String by `$data`
    open var chatDetailUse: String by `$data`
    open var title: String by `$data`
    open var helpUserType: Number by `$data`
    open var beUserId: String by `$data`
    open var emptyIcon: String by `$data`
    open var switchIcon: String by `$data`
    open var switchIconStatus: Boolean by `$data`
    open var playRoleList: UTSArray<UTSJSONObject> by `$data`
    open var playUserId: String by `$data`
    open var playUserFace: String by `$data`
    open var maskStatus: Boolean by `$data`
    override fun `$initMethods`() {
        this.switchPlayUserId = fun(item: UTSJSONObject){
            this.playUserId = (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("_id") as String
            this.playUserFace = (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") as String
            this.maskStatus = false
        }
        this.gAiWorldRoleUser = fun(){
            aiPartnerNoLoadding2.gAiWorld_gBeUserIdAiWorldRoleList(object : UTSJSONObject() {
                var beUserId = this@GenAiPartnerChatDetail.beUserId
            }).then(fun(res: UTSJSONObject){
                // 去除当前对话的角色
                res["data"] = (res.get("data") as UTSArray<UTSJSONObject>).filter(fun(item: UTSJSONObject): Boolean {
                    return (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("_id") != this.beUserId
                }
                )
                // 添加数组第一个对象，不扮演任何角色
                ((res.get("data") as UTSArray<UTSJSONObject>)).unshift(object : UTSJSONObject() {
                    var _id = ""
                    var userId = utsArrayOf(object : UTSJSONObject() {
                        var _id = "65fe24d7e0ec199b18cc2626"
                        var nickname = if (state.userInfo.get("nickname") !=
                            null && state.userInfo.get("nickname") != ""
                        ) {
                            state.userInfo.get("nickname") as String
                        } else {
                            "我"
                        }
                        var avatar = if (state.userInfo.get("avatar") != null && state.userInfo.get("avatar") != "") {
                            state.userInfo.get("avatar") as String
                        } else {
                            uni.UNIEAC8683.defaultFace
                        }
                    })
                    var content = "不扮演任何角色，以自己的身份发言，做我自己"
                })
                this.playRoleList = res.get("data") as UTSArray<UTSJSONObject>
            }
            )
        }
        this.tapRightTitle = fun(){
            (this.`$refs`["lChatDetail"] as GenComponentsLChatDetailLChatDetail).clearChatContent()
        }
    }
    open lateinit var switchPlayUserId: (item: UTSJSONObject) -> Unit
    open lateinit var gAiWorldRoleUser: () -> Unit
    open lateinit var tapRightTitle: () -> Unit
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(e: Map<String, String>){
            this.use = e.get("use") as String
            if (utsArrayOf("aiPartnerIndexIndex", "lChatList", "aiPartnerIndexDetail").includes(this.use)) {
                this.beUserId = e.get("beUserId") as String
                if (this.beUserId == aiChatUserId) {
                    this.chatDetailUse = "aiPartnerChatDetail_gpt_helpUserType1"
                    this.helpUserType = 1
                } else if (this.beUserId == aiPictureUserId) {
                    this.chatDetailUse = "aiPartnerChatDetail_gpt_helpUserType2"
                    this.helpUserType = 2
                } else {
                    this.chatDetailUse = "aiPartnerChatDetail_aiWorld"
                    this.switchIconStatus = true
                    this.gAiWorldRoleUser()
                }
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lChatDetail = resolveEasyComponent("lChatDetail", GenComponentsLChatDetailLChatDetailClass)
        val _component_lMask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1 bgE"), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to _ctx.title), utsMapOf("titleRight" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic pa r15p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("onClick" to _ctx.tapRightTitle), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont fs20p"), toDisplayString(_ctx.emptyIcon), 1)
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        if (isTrue(_ctx.switchIconStatus)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "ml15p", "onClick" to fun(){
                                _ctx.maskStatus = !_ctx.maskStatus
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "iconfont fs20p"), toDisplayString(_ctx.switchIcon), 1)
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        if (isTrue(_ctx.switchIconStatus)) {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "ml15p", "onClick" to fun(){
                                _ctx.maskStatus = !_ctx.maskStatus
                            }), utsArrayOf(
                                createElementVNode("image", utsMapOf("class" to "w30p h30p br5p fs20p", "src" to if (_ctx.playUserFace != null && _ctx.playUserFace != "") {
                                    _ctx.playUserFace
                                } else {
                                    if (_ctx.userDetail.get("avatar") != null && _ctx.userDetail.get("avatar") != "") {
                                        _ctx.userDetail.get("avatar")
                                    } else {
                                        _ctx.defaultFace
                                    }
                                }), null, 8, utsArrayOf(
                                    "src"
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ))
                )
            }
            
            ), "_" to 1), 8, utsArrayOf(
                "title"
            )),
            createVNode(_component_lChatDetail, utsMapOf("ref" to "lChatDetail", "use" to _ctx.chatDetailUse, "showMoreStatus" to false, "sseChannelStatus" to true, "helpUserType" to _ctx.helpUserType, "beUserId" to _ctx.beUserId, "playUserId" to _ctx.playUserId, "onBeUserInfoName" to fun(info: Any){
                _ctx.title = info as String
            }), null, 8, utsArrayOf(
                "use",
                "helpUserType",
                "beUserId",
                "playUserId",
                "onBeUserInfoName"
            )),
            if (isTrue(_ctx.maskStatus)) {
                createVNode(_component_lMask, utsMapOf("key" to 0, "bottom" to true, "onTapMask" to fun(){
                    _ctx.maskStatus = !_ctx.maskStatus
                }, "close" to true, "closeLeftTitle" to "请选择你将要扮演的角色"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "mt5p pb15p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "gray fs14p"), "世界线即将分叉，新对话不会影响原故事与世界")
                        )),
                        createElementVNode("scroll-view", utsMapOf("direction" to "vertical", "class" to "h600"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "mt15p mb15p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs14p"), "世界设定下的其他人物")
                            )),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.playRoleList, fun(item, index, __index, _cached): Any {
                                return createElementVNode("view", utsMapOf("key" to index, "class" to "row mb20p", "onClick" to fun(){
                                    _ctx.switchPlayUserId(item)
                                }), utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("image", utsMapOf("class" to "w30p h30p br5p", "src" to (item.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar")), null, 8, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "f1 ml10p"), utsArrayOf(
                                        createElementVNode("view", null, utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString((item.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname")), 1)
                                        )),
                                        createElementVNode("view", utsMapOf("class" to "f1 mt8p"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "gray fs14p l2 toe"), toDisplayString(item.get("content")), 1)
                                        ))
                                    ))
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    )
                }
                ), "_" to 1), 8, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                createCommentVNode("v-if", true)
            }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
