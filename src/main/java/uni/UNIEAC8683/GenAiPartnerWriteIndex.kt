package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenAiPartnerWriteIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLoad(fun(_: Map<String, String>) {
            // Show the list cached for the current user until the fresh one arrives
            list = if (getStorageSync("aiPartnerWriteIndex_list_" + state.userInfo["_id"]) == "") {
                utsArrayOf()
            } else {
                getStorageSync("aiPartnerWriteIndex_list_" + state.userInfo["_id"]) as UTSArray<UTSJSONObject>
            }
        }, __ins)
        onPageShow(fun() {
            get()
        }, __ins)
        onPageScroll(fun(e: OnPageScrollOptions) {
            if (e.scrollTop > 75) {
                titleStyle = ""
            } else {
                titleStyle = "background-color: transparent;border-bottom:0;"
            }
        }, __ins)
    }

    override fun `$render`(): Any? {
        with (this) {
            val _cache = this.`$`.renderCache
            val _component_l_title = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
            val _component_l_leftBorderRightTitle = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass)
            val _component_uni_swipe_action_item = resolveEasyComponent("uni-swipe-action-item", GenUniModulesUniSwipeActionXComponentsUniSwipeActionItemUniSwipeActionItemClass)
            val _component_uni_swipe_action_x = resolveEasyComponent("uni-swipe-action-x", GenUniModulesUniSwipeActionXComponentsUniSwipeActionXUniSwipeActionXClass)
            val _component_l_empty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
            val _component_l_mask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
            return createElementVNode("scroll-view", utsMapOf(
                    "class" to "f1",
                    "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom right,#ECFDF0, #EEEEEE)"))
                ), utsArrayOf(
                    createVNode(_component_l_title, utsMapOf("title" to "创作", "backStatus" to false, "titleStyle" to titleStyle, "statusStyle" to titleStyle), null, 8, utsArrayOf(
                        "titleStyle",
                        "statusStyle"
                    )),
                    createElementVNode("view", utsMapOf(
                        "class" to "row aic"
                    ), utsArrayOf(
                        createElementVNode("view", utsMapOf(
                            "class" to "ml30 mt30 p20 br10 pr",
                            "style" to normalizeStyle(utsMapOf("width" to "330rpx", "height" to "160rpx", "background-image" to "linear-gradient(to bottom right,#FFC85F, #FBAC17)")),
                            "onClick" to fun(){ popupStatus = !popupStatus }
                        ), utsArrayOf(
                            createElementVNode("view", utsMapOf(
                                "class" to "pa t0 b0 l0 r0 p20"
                            ), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf(
                                            "class" to "white fs15p"
                                        ), "世界传送门")
                                    )),
                                    createElementVNode("view", utsMapOf(
                                        "class" to "mt8p"
                                    ), utsArrayOf(
                                        createElementVNode("text", utsMapOf(
                                            "class" to "iconfont white"
                                        ), toDisplayString(enterIcon), 1)
                                    ))
                                ))
                            )),
                            createElementVNode("view", utsMapOf(
                                "class" to "pa b20 r10"
                            ), utsArrayOf(
                                createElementVNode("image", utsMapOf(
                                    "src" to ossUrl + "/static/ai/write/story.png",
                                    "mode" to "scaleToFill",
                                    "class" to "w100 h100"
                                ), null, 8, utsArrayOf(
                                    "src"
                                ))
                            ))
                        ), 12, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf(
                            "class" to "ml30 mt30 p20 br10 pr",
                            "style" to normalizeStyle(utsMapOf("width" to "330rpx", "height" to "160rpx", "background-image" to "linear-gradient(to bottom right,#7CBFFE, #2895FC)")),
                            "onClick" to fun(){ toPages("/aiPartner/write/addAiWorld?use=aiPartnerWriteIndex_add") }
                        ), utsArrayOf(
                            createElementVNode("view", utsMapOf(
                                "class" to "pa t0 b0 l0 r0 p20"
                            ), utsArrayOf(
                                createElementVNode("view", null, utsArrayOf(
                                    createElementVNode("view", null, utsArrayOf(
                                        createElementVNode("text", utsMapOf(
                                            "class" to "white fs15p"
                                        ), "新建世界设定")
                                    )),
                                    createElementVNode("view", utsMapOf(
                                        "class" to "mt8p"
                                    ), utsArrayOf(
                                        createElementVNode("text", utsMapOf(
                                            "class" to "iconfont white"
                                        ), toDisplayString(enterIcon), 1)
                                    ))
                                ))
                            )),
                            createElementVNode("view", utsMapOf(
                                "class" to "pa b20 r10"
                            ), utsArrayOf(
                                createElementVNode("image", utsMapOf(
                                    "src" to ossUrl + "/static/ai/write/world.png",
                                    "mode" to "scaleToFill",
                                    "class" to "h90",
                                    "style" to normalizeStyle(utsMapOf("width" to "158rpx"))
                                ), null, 12, utsArrayOf(
                                    "src"
                                ))
                            ))
                        ), 12, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf(
                        "class" to "mt25p ml30 mr30"
                    ), utsArrayOf(
                        createVNode(_component_l_leftBorderRightTitle, utsMapOf(
                            "title" to "我的世界设定",
                            "class" to "mb15p"
                        )),
                        createVNode(_component_uni_swipe_action_x, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(list, fun(item, index, __index, _cached): Any {
                                    return createVNode(_component_uni_swipe_action_item, utsMapOf(
                                        "class" to "mb15p",
                                        "key" to index,
                                        "right-options" to swiperActionOptions,
                                        "onBtnClick" to deleteItem
                                    ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return utsArrayOf(
                                            createElementVNode("view", utsMapOf(
                                                "class" to "bgF br5p p15p",
                                                "onClick" to fun(){ toPages("/aiPartner/write/addAiWorld?use=aiPartnerWriteIndex_edit&uid=" + item["uid"]) }
                                            ), utsArrayOf(
                                                createElementVNode("view", null, utsArrayOf(
                                                    createElementVNode("text", utsMapOf(
                                                        "class" to "fs15p"
                                                    ), toDisplayString(item["title"]), 1)
                                                )),
                                                createElementVNode("view", utsMapOf(
                                                    "class" to "mt10p"
                                                ), utsArrayOf(
                                                    createElementVNode("text", utsMapOf(
                                                        "class" to "gray fs12p"
                                                    ), toDisplayString("最近编辑于" + date(item["endTime"] as Number)), 1)
                                                ))
                                            ), 8, utsArrayOf(
                                                "onClick"
                                            ))
                                        )
                                    }), "_" to 2), 1032, utsArrayOf(
                                        "right-options",
                                        "onBtnClick"
                                    ))
                                }), 128)
                            )
                        }), "_" to 1)),
                        if (numberEquals(list.length, 0)) {
                            createVNode(_component_l_empty, utsMapOf(
                                "key" to 0
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    )),
                    if (isTrue(popupStatus)) {
                        createVNode(_component_l_mask, utsMapOf(
                            "key" to 0,
                            "zIndex" to 100
                        ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createVNode(_component_l_title, utsMapOf("title" to " ", "rightTitle" to "跳转", "rightTitleStyle" to "font-size: 15px;", "onTapRightTitle" to toAiWorld, "backCustomMethodsStatus" to true, "onBack" to fun(){ popupStatus = false }, "statusBackgroundColor" to "#EEEEEE", "statusStyle" to "z-index: 101;", "titleStyle" to "z-index: 101;"), null, 8, utsArrayOf(
                                    "onTapRightTitle",
                                    "onBack"
                                )),
                                createElementVNode("view", utsMapOf(
                                    "class" to "f1 bgE"
                                ), utsArrayOf(
                                    createElementVNode("input", utsMapOf(
                                        "type" to "number",
                                        "modelValue" to toUidValue,
                                        "onInput" to fun(`$event`: UniInputEvent){ toUidValue = `$event`.detail.value },
                                        "class" to "bgF h50p pl30 pr30",
                                        "focus" to true,
                                        "placeholder" to "请输入频道ID"
                                    ), null, 40, utsArrayOf(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            )
                        }), "_" to 1))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 4)
        }
    }

    open var ossUrl: String by `$data`
    open var enterIcon: String by `$data`
    open var titleStyle: String by `$data`
    open var list: UTSArray<UTSJSONObject> by `$data`
    open var popupStatus: Boolean by `$data`
    open var toUidValue: String by `$data`
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
    override fun `data`(): Map<String, Any?> {
        return utsMapOf("ossUrl" to uni.UNIEAC8683.ossUrl, "enterIcon" to "\ue60f", "titleStyle" to "background-color: transparent;border-bottom:0;", "list" to utsArrayOf<UTSJSONObject>(), "popupStatus" to false, "toUidValue" to "", "swiperActionOptions" to utsArrayOf(OptionPropType("删除", OptionStyleType("#dd524d"))))
    }

    override fun `$initMethods`() {
        this.get = fun() {
            aiPartnerNoLoadding3.gAiWorld_gUserAiWorldList().then(fun(res: UTSJSONObject){
                list = res["data"] as UTSArray<UTSJSONObject>
                setStorage(SetStorageOptions("aiPartnerWriteIndex_list_" + state.userInfo["_id"], list))
            }
            )
        }
        this.deleteItem = fun(e: ClickEventType, done: () -> Unit){
            if (e.type == "right" && e.data.text == "删除") {
                aiPartner.uAiWorld_dUserAiWorld(object : UTSJSONObject() {
                    var _id = list[e.index]["_id"]
                    var uid = list[e.index]["uid"]
                }).then(fun(_: UTSJSONObject){
                    get()
                }
                )
            }
            done()
        }
        this.toAiWorld = fun() {
            if (toUidValue == "") {
                showToast(ShowToastOptions("频道ID不能为空", "none"))
                return
            }
            toPages("/aiPartner/index/detail?use=aiPartnerWriteIndex&uid=" + toUidValue + "&theme=green")
            toUidValue = ""
            popupStatus = false
        }
        this.toPages = fun(url: String) {
            navigateTo(NavigateToOptions(url))
        }
        this.date = fun(time: Number): String {
            return uni.UNIEAC8683.date(time)
        }
    }

    open lateinit var date: (time: Number) -> String

    open lateinit var get: () -> Unit

    open lateinit var deleteItem: (e: ClickEventType, done: () -> Unit) -> Unit
    open var swiperActionOptions: UTSArray<OptionPropType> by `$data`

    open lateinit var toAiWorld: () -> Unit
    open lateinit var toPages: (url: String) -> Unit
}
