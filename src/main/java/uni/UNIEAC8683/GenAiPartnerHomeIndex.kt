package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenAiPartnerHomeIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onPageShow(fun(){
            userDetail = state.userInfo
            this.isLogin = state.isLogin
            if (this.isLogin) {
                // Show the cached statistics until fresh data arrives
                this.myAiWorldClick = if(getStorageSync("aiPartnerHomeIndex_myAiWorldClick_" + state.userInfo["_id"]) == ""){ 0 } else { getStorageSync("aiPartnerHomeIndex_myAiWorldClick_" + state.userInfo["_id"]) as Number }
                this.myAiWorldNums = if(getStorageSync("aiPartnerHomeIndex_myAiWorldNums_" + state.userInfo["_id"]) == ""){ 0 } else { getStorageSync("aiPartnerHomeIndex_myAiWorldNums_" + state.userInfo["_id"]) as Number }
                get()
                updateUserInfo().then(fun(res: UTSJSONObject){
                    // Keeps the level when the membership lookup answered first
                    res["lv"] = userDetail["lv"]
                    userDetail = res
                })
                gUserVipInfo().then(fun(res: UTSArray<UTSJSONObject>){
                    if (numberEquals(res.length, 0)) {
                        userDetail["lv"] = "普通用户"
                    } else {
                        userDetail["lv"] = if (res[0]["lv"] == 0) {
                            "普通用户"
                        } else if (res[0]["lv"] == 1) {
                            "周付会员"
                        } else if (res[0]["lv"] == 2) {
                            "年付会员"
                        } else if (res[0]["lv"] == 3) {
                            "永久会员"
                        } else {
                            "普通用户"
                        }
                    }
                })
            }
        }
        , __ins)
    }
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lMenu = resolveEasyComponent("lMenu", GenComponentsLMenuLMenuClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom left,#FAEEE5, #F4F8FA)"))), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to " ", "backStatus" to false, "titleStyle" to "background-color: transparent;border-bottom:0;", "statusStyle" to "background-color: transparent;"), utsMapOf("titleRight" to withSlotCtx(fun(): UTSArray<Any> {
                return utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic pa r15p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("onClick" to fun(){
                            toPages("/chat/chat/detail?use=aiPartnerHomeIndex")
                        }
                        ), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont", "style" to normalizeStyle(utsMapOf("color" to "#EC7171"))), toDisplayString(kefuIcon), 5)
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "ml15p", "onClick" to fun(){
                            toPages("/pages/home/set?use=aiPartnerHomeIndex")
                        }
                        ), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont", "style" to normalizeStyle(utsMapOf("color" to "#EC7171"))), toDisplayString(setIcon), 5)
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    ))
                )
            }
            ), "_" to 1)),
            createElementVNode("view", utsMapOf("class" to "row aic between ml30 mr30", "onClick" to fun(){
                toPages("/pages/home/set?use=aiPartnerHomeIndex")
            }
            ), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to if (!isLogin) {
                            defaultFace
                        } else {
                            if (userDetail["avatar"] != null && userDetail["avatar"] != "") {
                                userDetail["avatar"]
                            } else {
                                defaultFace
                            }
                        }
                        , "mode" to "scaleToFill", "class" to "w55p h55p br55p"), null, 8, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ml15p"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs15p"), toDisplayString(if (!isLogin) {
                                "游客"
                            } else {
                                if (userDetail["nickname"] != null && userDetail["nickname"] != "") {
                                    userDetail["nickname"]
                                } else {
                                    "这家伙很懒"
                                }
                            }
                            ), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "mt5p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "fs13p gray mt5p"), toDisplayString(if (isLogin) {
                                if (userDetail["lv"] != null && userDetail["lv"] != "") {
                                    userDetail["lv"]
                                } else {
                                    "普通用户"
                                }
                            } else {
                                "普通用户"
                            }
                            ), 1)
                        ))
                    ))
                )),
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(rightArrow), 1)
                ))
            ), 8, utsArrayOf(
                "onClick"
            )),
            createElementVNode("view", utsMapOf("class" to "pr ml30 mr30 mt15p mb15p", "onClick" to fun(){
                toPages("/ai/home/pay?use=aiPartnerHomeIndex")
            }
            ), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to (ossUrl + "/static/bg/1.png"), "mode" to "scaleToFill", "class" to "w690 h150 br30"), null, 8, utsArrayOf(
                    "src"
                )),
                createElementVNode("view", utsMapOf("class" to "pa t30 l30 r30 row aic between"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "white weight fs15p", "style" to normalizeStyle(utsMapOf("font-style" to "italic"))), "开通会员", 4)
                        )),
                        createElementVNode("view", utsMapOf("class" to "mt12p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "white fs13p"), "快给你喜欢的角色无限次数的畅聊吧")
                        ))
                    )),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "bgF fs13p br15p", "style" to normalizeStyle(utsMapOf("padding" to "3px 8px", "font-style" to "italic"))), "立即开通", 4)
                    ))
                ))
            ), 8, utsArrayOf(
                "onClick"
            )),
            createElementVNode("view", utsMapOf("class" to "bgF br10p ml30 mr30 p15p", "onClick" to fun(){
                toPages("/aiPartner/write/index")
            }
            ), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "row aic between"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                        createElementVNode("view", null, utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "iconfont fs20p", "style" to normalizeStyle(utsMapOf("color" to "#4C95F8"))), toDisplayString(worldIcon), 5)
                        )),
                        createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                            createElementVNode("text", null, "我的世界设定")
                        ))
                    )),
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "iconfont gray fs14p"), toDisplayString(rightArrow), 1)
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "mt15p row"), utsArrayOf(
                    createElementVNode("view", null, utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "weight fs20p"), toDisplayString(myAiWorldClick), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml2p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), "次")
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "gray fs13p"), "总浏览次数")
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "ml40p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aie"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "weight fs20p"), toDisplayString(myAiWorldNums), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml2p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), "次")
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "gray fs13p"), "总引用次数")
                        ))
                    ))
                ))
            ), 8, utsArrayOf(
                "onClick"
            )),
            createVNode(_component_lMenu, utsMapOf("class" to "ml30 mr30 mt15p mb15p", "columnList" to menuList, "columnHoverClassStatus" to false), null, 8, utsArrayOf(
                "columnList"
            ))
        ), 4)
    }
    lateinit var get: () -> Unit
    lateinit var toPages: (url: String) -> Unit
    var ossUrl: String by `$data`
    var defaultFace: String by `$data`
    var userDetail: UTSJSONObject by `$data`
    var isLogin: Boolean by `$data`
    var kefuIcon: String by `$data`
    var setIcon: String by `$data`
    var rightArrow: String by `$data`
    var worldIcon: String by `$data`
    var logIcon: String by `$data`
    var aboutUsIcon: String by `$data`
    var menuList: UTSArray<UTSJSONObject> by `$data`
    var myAiWorldClick: Number by `$data`
    var myAiWorldNums: Number by `$data`
    override fun data(): Map<String, Any?> {
        return utsMapOf("ossUrl" to uni.UNIEAC8683.ossUrl, "defaultFace" to uni.UNIEAC8683.defaultFace, "userDetail" to UTSJSONObject(), "isLogin" to state.isLogin, "kefuIcon" to "\ue630", "setIcon" to "\ue638", "rightArrow" to "\ue6eb", "worldIcon" to "\ue60b", "logIcon" to "", "aboutUsIcon" to "", "menuList" to utsArrayOf<UTSJSONObject>(
            object : UTSJSONObject() {
                var title = "充值记录"
                var leftTitleClass = "fs14p"
                var style = "padding-bottom:15px;border-bottom:0;"
                var icon = "\ue7f7"
                var iconStyle = "color:#EC7171;font-size:16px;"
                var rightArrow = true
                var url = "/ai/home/payList?use=aiPartnerHomeIndex"
            },
            object : UTSJSONObject() {
                var title = "关于我们"
                var leftTitleClass = "fs14p"
                var style = "padding-top:15px;"
                var icon = "\ue654"
                var iconStyle = "color:#4C95F8;font-size:16px;"
                var rightArrow = true
                var url = "/pages/home/article?use=aiPartnerHomeIndex&type=0"
            }
        ), "myAiWorldClick" to 0, "myAiWorldNums" to 0)
    }
    override fun `$initMethods`() {
        this.get = fun(){
            aiPartnerNoLoadding4.gAiWorld_gUserAiWorldStatisticalData().then(fun(res: UTSJSONObject){
                this.myAiWorldClick = (res["data"] as UTSArray<UTSJSONObject>)[0]["totalClick"] as Number
                this.myAiWorldNums = (res["data"] as UTSArray<UTSJSONObject>)[0]["totalNums"] as Number
                setStorage(SetStorageOptions(key = "aiPartnerHomeIndex_myAiWorldClick_" + state.userInfo["_id"], data = myAiWorldClick))
                setStorage(SetStorageOptions(key = "aiPartnerHomeIndex_myAiWorldNums_" + state.userInfo["_id"], data = myAiWorldNums))
            }
            )
        }
        ;
        this.toPages = fun(url: String){
            navigateTo(NavigateToOptions(url = url))
        }
        ;
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
