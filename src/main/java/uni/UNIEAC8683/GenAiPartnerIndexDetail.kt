package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.waClipboard.setClipboardData

open class GenAiPartnerIndexDetail : Page {
    constructor(instance: ComponentInternalInstance): super(instance) {
        onLoad(fun(e: OnLoadOptions){
            this.use = (e["use"] as String)
            if (this.use == "aiPartnerIndexIndex" || this.use == "aiPartnerWriteIndex") {
                this.uid = (e["uid"] as String)
                this.theme = (e["theme"] as String)
                // Show cached data first, then refresh from the cloud
                this.detail = if (getStorageSync("aiPartnerIndexDetail_detail_" + this.uid) == "") {
                    UTSJSONObject()
                } else {
                    (getStorageSync("aiPartnerIndexDetail_detail_" + this.uid) as UTSJSONObject)
                }
                this.xList = if (getStorageSync("aiPartnerIndexDetail_xList_" + this.uid) == "") {
                    this.xList
                } else {
                    (getStorageSync("aiPartnerIndexDetail_xList_" + this.uid) as UTSArray<UTSJSONObject>)
                }
                this.get()
            }
        }, instance)
        onPageScroll(fun(e: OnPageScrollOptions){
            if (e.scrollTop > 75) {
                this.titleStyle = ""
            } else {
                this.titleStyle = "background-color: transparent;border-bottom:0;"
            }
        }, instance)
    }
    override fun `$render`(): Any {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lLeftBorderRightTitle = resolveEasyComponent("lLeftBorderRightTitle", GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass)
        val _component_lEmpty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
        val _component_lSwiperList = resolveEasyComponent("lSwiperList", GenComponentsLSwiperListLSwiperListClass)
        return createElementVNode("scroll-view", utsMapOf("class" to "f1", "style" to normalizeStyle(if (_ctx.theme == "orange") {
            "background-image: linear-gradient(to bottom,#FEECEC, #FFFFFF);"
        } else if (_ctx.theme == "blue") {
            "background-image: linear-gradient(to bottom,#E5F2FF, #FFFFFF);"
        } else {
            "background-image: linear-gradient(to bottom right,#ECFDF0, #FFFFFF);"
        })), utsArrayOf(
            createVNode(_component_lTitle, utsMapOf("title" to "世界设定", "titleStyle" to _ctx.titleStyle, "statusStyle" to _ctx.titleStyle), null, 8, utsArrayOf(
                "titleStyle",
                "statusStyle"
            )),
            if (_ctx.detail["title"] != null) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "bb1p"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "ml30 mr30 mt15p mb15p"), utsArrayOf(
                        createElementVNode("text", null, toDisplayString(_ctx.detail["title"]), 1)
                    )),
                    createElementVNode("view", utsMapOf("class" to "row aic between ml30 mr30 pb15p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to if ((_ctx.detail["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != null) {
                                if ((_ctx.detail["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"] != "") {
                                    (_ctx.detail["userId"] as UTSArray<UTSJSONObject>)[0]["avatar"]
                                } else {
                                    _ctx.defaultFace
                                }
                            } else {
                                _ctx.defaultFace
                            }, "mode" to "scaleToFill", "class" to "w20p h20p br55p"), null, 8, utsArrayOf(
                                "src"
                            )),
                            createElementVNode("view", utsMapOf("class" to "ml5p"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs13p"), toDisplayString(if ((_ctx.detail["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"] != null) {
                                    if ((_ctx.detail["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"] != "") {
                                        (_ctx.detail["userId"] as UTSArray<UTSJSONObject>)[0]["nickname"]
                                    } else {
                                        "这家伙很懒~"
                                    }
                                } else {
                                    "这家伙很懒~"
                                }), 1)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "br15p row aic pt2p pb2p pl10p pr10p", "style" to normalizeStyle(utsMapOf("color" to "#EB963E", "background-color" to "#FFEFDD")), "onClick" to _ctx.copy), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), "UID:" + toDisplayString(_ctx.uid), 1)
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "iconfont gray fs12p ml5p"), toDisplayString(_ctx.copyIcon), 1)
                            ))
                        ), 12, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "row aic ml30 mr30 pb15p"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), "最后更新：")
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), toDisplayString(_ctx.`date`(_ctx.detail["endTime"] as Number)), 1)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "row aic ml15p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), "浏览：")
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), toDisplayString(_ctx.detail["click"]), 1)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "row aic ml15p"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), "引用：")
                            )),
                            createElementVNode("view", null, utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "gray fs12p"), toDisplayString(_ctx.detail["nums"]), 1)
                            ))
                        ))
                    ))
                ))
            } else {
                createCommentVNode("v-if", true)
            },
            createElementVNode("view", utsMapOf("class" to "pl30 pr30 pt15p pb15p"), utsArrayOf(
                createVNode(_component_lLeftBorderRightTitle, utsMapOf("title" to "世界背景")),
                createElementVNode("view", utsMapOf("class" to "mt15p"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "gray fs13p"), toDisplayString(_ctx.detail["content"]), 1)
                ))
            )),
            createVNode(_component_lSwiperList, utsMapOf("id" to "swiperList", "xList" to _ctx.xList, "xStyle" to "background-color:transparent;", "refresh" to _ctx.swiperRefresh, "current" to _ctx.current, "swiperItemStatus" to false, "onChange" to _ctx.swiperChange), utsMapOf("swiperItem" to withSlotCtx(fun(): UTSArray<Any?> {
                return utsArrayOf(
                    createElementVNode("swiper-item", null, utsArrayOf(
                        createElementVNode("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                if (isTrue(_ctx.xList[0]["yList"] as UTSArray<UTSJSONObject>? == null || numberEquals((_ctx.xList[0]["yList"] as UTSArray<UTSJSONObject>).length, 0))) {
                                    createVNode(_component_lEmpty, utsMapOf("key" to 0))
                                } else {
                                    createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(_ctx.xList[0]["yList"] as UTSArray<UTSJSONObject>?, fun(item, index, __index, _cached): Any {
                                        return createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "ml30 mr30 mt15p mb15p row"), utsArrayOf(
                                                createElementVNode("view", null, utsArrayOf(
                                                    createElementVNode("image", utsMapOf("src" to if (item["avatar"] != null && item["avatar"] != "") {
                                                        item["avatar"]
                                                    } else {
                                                        _ctx.defaultFace
                                                    }, "mode" to "scaleToFill", "class" to "w45p h45p br5p"), null, 8, utsArrayOf(
                                                        "src"
                                                    ))
                                                )),
                                                createElementVNode("view", utsMapOf("class" to "ml15p f1"), utsArrayOf(
                                                    createElementVNode("view", utsMapOf("class" to "row aic between"), utsArrayOf(
                                                        createElementVNode("view", null, utsArrayOf(
                                                            createElementVNode("view", utsMapOf("class" to "row aic"), utsArrayOf(
                                                                createElementVNode("view", null, utsArrayOf(
                                                                    createElementVNode("text", utsMapOf("class" to "gray fs13p"), toDisplayString(
                                                                        if (item["gender"] == 1) {
                                                                            "男"
                                                                        } else {
                                                                            if (item["gender"] == 2) {
                                                                                "女"
                                                                            } else {
                                                                                "性别:保密"
                                                                            }
                                                                        }
                                                                    ), 1)
                                                                )),
                                                                createElementVNode("view", utsMapOf("class" to "ml10p mr10p"), utsArrayOf(
                                                                    createElementVNode("text", utsMapOf("class" to "gray fs13p"), toDisplayString(
                                                                        if (item["age"] != null && item["age"] != "") {
                                                                            item["age"] as String
                                                                        } else {
                                                                            "年龄:保密"
                                                                        }
                                                                    ), 1)
                                                                )),
                                                                createElementVNode("view", null, utsArrayOf(
                                                                    createElementVNode("text", utsMapOf("class" to "gray fs13p"), toDisplayString(if (item["life"] == 1) {
                                                                        "死亡"
                                                                    } else {
                                                                        "正常"
                                                                    }), 1)
                                                                ))
                                                            )),
                                                            createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                                                                createElementVNode("text", null, toDisplayString(if (item["nickname"] != null && item["nickname"] != "") {
                                                                    item["nickname"]
                                                                } else {
                                                                    "这家伙很懒~"
                                                                }), 1)
                                                            ))
                                                        )),
                                                        createElementVNode("view", utsMapOf("onClick" to fun(){
                                                            _ctx.toPages("/aiPartner/chat/detail?use=aiPartnerIndexDetail&beUserId=" + item["userId"])
                                                        }
                                                        ), utsArrayOf(
                                                            createElementVNode("text", utsMapOf("class" to "iconfont fs22p", "style" to normalizeStyle(if (_ctx.theme == "orange") {
                                                                "color:#EC7171;"
                                                            } else if (_ctx.theme == "blue") {
                                                                "color:#0093C0;"
                                                            } else {
                                                                "color:#008000;"
                                                            })), toDisplayString(_ctx.chatIcon), 5)
                                                        ), 8, utsArrayOf(
                                                            "onClick"
                                                        ))
                                                    )),
                                                    createElementVNode("view", null, utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "p10p br5p mt15p fs13p bgE", "style" to normalizeStyle(utsMapOf("color" to "#A9A8A5"))), toDisplayString(item["content"]), 5)
                                                    ))
                                                ))
                                            ))
                                        ))
                                    }
                                    ), 128)
                                }
                            ))
                        ))
                    )),
                    createElementVNode("swiper-item", null, utsArrayOf(
                        createElementVNode("scroll-view", utsMapOf("class" to "f1"), utsArrayOf(
                            createElementVNode("view", null, utsArrayOf(
                                if (isTrue(_ctx.xList[1]["yList"] as UTSArray<UTSJSONObject>? == null || numberEquals((_ctx.xList[1]["yList"] as UTSArray<UTSJSONObject>).length, 0))) {
                                    createVNode(_component_lEmpty, utsMapOf("key" to 0))
                                } else {
                                    createElementVNode(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(_ctx.xList[1]["yList"] as UTSArray<UTSJSONObject>?, fun(item, index, __index, _cached): Any {
                                        return createElementVNode("view", utsMapOf("key" to index), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "ml30 mr30 mt15p mb15p row"), utsArrayOf(
                                                createElementVNode("view", null, utsArrayOf(
                                                    createElementVNode("image", utsMapOf("src" to if (item["avatar"] != null && item["avatar"] != "") {
                                                        item["avatar"]
                                                    } else {
                                                        _ctx.defaultFace
                                                    }, "mode" to "scaleToFill", "class" to "w45p h45p br5p"), null, 8, utsArrayOf(
                                                        "src"
                                                    ))
                                                )),
                                                createElementVNode("view", utsMapOf("class" to "ml15p f1"), utsArrayOf(
                                                    createElementVNode("view", utsMapOf("class" to "row aic between"), utsArrayOf(
                                                        createElementVNode("view", null, utsArrayOf(
                                                            createElementVNode("view", utsMapOf("class" to "mt8p"), utsArrayOf(
                                                                createElementVNode("text", null, toDisplayString(if (item["title"] != null && item["title"] != "") {
                                                                    item["title"]
                                                                } else {
                                                                    "名词未命名"
                                                                }), 1)
                                                            ))
                                                        ))
                                                    )),
                                                    createElementVNode("view", null, utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "p10p br5p mt15p fs13p bgE", "style" to normalizeStyle(utsMapOf("color" to "#A9A8A5"))), toDisplayString(item["content"]), 5)
                                                    ))
                                                ))
                                            ))
                                        ))
                                    }
                                    ), 128)
                                }
                            ))
                        ))
                    )),
                )
            }
            ), "_" to 1), 8, utsArrayOf(
                "xList",
                "refresh",
                "current",
                "onChange"
            ))
        ), 4)
    }
    open var defaultFace: String by `$data`
    open var use: String by `$data`
    open var uid: String by `$data`
    open var theme: String by `$data`
    open var detail: UTSJSONObject by `$data`
    open var copyIcon: String by `$data`
    open var chatIcon: String by `$data`
    open var xList: UTSArray<UTSJSONObject> by `$data`
    open var current: Number by `$data`
    open var swiperRefresh: Number by `$data`
    open lateinit var get: () -> Unit
    open lateinit var copy: () -> Unit
    open var titleStyle: String by `$data`
    open lateinit var swiperChange: (current: Number) -> Unit
    open lateinit var toPages: (url: String) -> Unit
    open lateinit var `date`: (time: Number) -> String
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("defaultFace" to uni.UNIEAC8683.defaultFace, "use" to "", "uid" to "", "theme" to "orange", "detail" to UTSJSONObject(), "copyIcon" to "\ue717", "chatIcon" to "\ue6c0", "xList" to utsArrayOf(
            object : UTSJSONObject() {
                var title = "人物词条百科"
            },
            object : UTSJSONObject() {
                var title = "名词百科"
            }
        ), "current" to 0, "swiperRefresh" to 0, "titleStyle" to "background-color: transparent;border-bottom:0;")
    }
    override fun `$initMethods`(){
        this.get = fun(){
            aiPartnerNoLoadding1.gAiWorld_gAiWorldDetailByUid(
                object : UTSJSONObject() {
                    var uid = this@GenAiPartnerIndexDetail.uid
                }
            ).then(fun(res: UTSJSONObject) {
                this.detail = (res["data"] as UTSArray<UTSJSONObject>)[0]
                this.xList[0]["yList"] = ((res["data"] as UTSArray<UTSJSONObject>)[0]["uid"] as UTSJSONObject)["aiWorldRole"] as UTSArray<UTSJSONObject>
                this.xList[1]["yList"] = ((res["data"] as UTSArray<UTSJSONObject>)[0]["uid"] as UTSJSONObject)["aiWorldNoun"] as UTSArray<UTSJSONObject>
                setStorage(SetStorageOptions(key = "aiPartnerIndexDetail_detail_" + this.uid, data = this.detail, success = null, fail = null, complete = null))
                setStorage(SetStorageOptions(key = "aiPartnerIndexDetail_xList_" + this.uid, data = this.xList, success = null, fail = null, complete = null))
            }
            )
        }
        this.copy = fun(){
            setClipboardData(this.uid)
            showToast(ShowToastOptions(title = "复制成功", icon = "none", image = null, duration = null, mask = null, success = null, fail = null, complete = null))
        }
        this.swiperChange = fun(current: Number){
            this.current = current
        }
        this.toPages = fun(url: String){
            navigateTo(NavigateToOptions(url = url, animationType = null, animationDuration = null, events = null, success = null, fail = null, complete = null))
        }
        this.`date` = fun(time: Number): String {
            return uni.UNIEAC8683.`date`(time)
        }
    }
}
