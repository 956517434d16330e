package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle as _nsa
import io.dcloud.uniapp.vue.toDisplayString as _tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenAiPartnerWriteAddEntry : Page {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        onLoad(fun(e: Map<String, String>){
            use = e.get("use") as String;
            if (use == "aiPartnerWriteAddAiWorld_add") {
                _id = (randomNumber(1000000, 9999999) + "") as String;
            } else if (use == "aiPartnerWriteAddAiWorld_edit") {
                val item = JSON.parse(e.get("data") as String) as UTSJSONObject;
                _id = item["_id"] as String;
                nickname = item["nickname"] as String;
                avatar = item["avatar"] as String;
                content = item["content"] as String;
                subsectionValue = item["type"] as Number;
                if (numberEquals(subsectionValue, 0)) {
                    roleDetailList[0]["value"] = if (item["gender"] == "" || item["gender"] == 0) {
                        ""
                    } else {
                        (roleDetailList[0]["pickList"] as UTSArray<String>)
                            .get(item["gender"] as Number - 1);
                    }
                    roleDetailList[1]["value"] = item["age"] as String;
                    roleDetailList[2]["value"] = if (item["life"] == "") {
                        ""
                    } else {
                        (roleDetailList[2]["pickList"] as UTSArray<String>)
                            .get(item["life"] as Number);
                    }
                }
            }
        }
        , __ins)
    }
    open var use: String by `$data`
    open var defaultFace: String by `$data`
    open var _id: String by `$data`
    open var nickname: String by `$data`
    open var avatar: String by `$data`
    open var content: String by `$data`
    open var roleDetailCurrent: Number by `$data`
    open var roleDetailList: UTSArray<UTSJSONObject> by `$data`
    open var roleDetailPickerStatus: Boolean by `$data`
    open var arrowIcon: String by `$data`
    open var subsectionList: UTSArray<UTSJSONObject> by `$data`
    open var subsectionValue: Number by `$data`
    open lateinit var uploadFace: () -> Unit
    open lateinit var save: () -> Unit
    open lateinit var showPicker: (index: Number) -> Unit
    open lateinit var pickerChange: (e: UniPickerViewChangeEvent) -> Unit
    override fun `$initMethods`() {
        this.uploadFace = fun() {
            uploadImage(UTSJSONObject()).then(fun(res: Any?) {
                avatar = res as String;
            });
        };
        this.save = fun() {
            val data: UTSJSONObject = object : UTSJSONObject() {
                var _id = this@GenAiPartnerWriteAddEntry._id
                var nickname = this@GenAiPartnerWriteAddEntry.nickname
                var avatar = this@GenAiPartnerWriteAddEntry.avatar
                var content = this@GenAiPartnerWriteAddEntry.content
                var type = this@GenAiPartnerWriteAddEntry.subsectionValue
            };
            if (numberEquals(subsectionValue, 0)) {
                // gender is stored as 1 for "男", 2 for "女" and 0 when unset
                data["gender"] = if (roleDetailList[0]["value"] == "男") {
                    1;
                } else if (roleDetailList[0]["value"] == "女") {
                    2;
                } else {
                    0;
                }
                data["age"] = roleDetailList[1]["value"];
                data["life"] = if (roleDetailList[2]["value"] == "") {
                    "";
                } else {
                    if (roleDetailList[2]["value"] == "死亡") {
                        1;
                    } else {
                        0;
                    }
                }
            } else if (numberEquals(subsectionValue, 1)) {} else {
                uni_showToast(ShowToastOptions(title = "异常", icon = "none"));
            }
            uni__emit("aiPartnerWriteAddEntry_save", data);
            uni_navigateBack(NavigateBackOptions(delta = 1));
        };
        this.showPicker = fun(e: Number) {
            this.roleDetailCurrent = e;
            this.roleDetailPickerStatus = !this.roleDetailPickerStatus;
            // The picker opens on its first option, which no change event stores
            if (this.roleDetailPickerStatus && this.roleDetailList[e]["value"] == "") {
                this.roleDetailList[e]["value"] = (this.roleDetailList[e]["pickList"] as UTSArray<String>)[0];
            }
        };
        this.pickerChange = fun(e: UniPickerViewChangeEvent) {
            this.roleDetailList[this.roleDetailCurrent]["value"] = (this.roleDetailList[this.roleDetailCurrent]["pickList"] as UTSArray<String>)
                .get(e.detail.value[0]);
        };
    }
    override fun data(): Map<String, Any?> {
        return utsMapOf("use" to "", "defaultFace" to uni.UNIEAC8683.defaultFace, "_id" to "", "nickname" to "", "avatar" to "", "content" to "", "roleDetailCurrent" to 0, "roleDetailList" to utsArrayOf<UTSJSONObject>(
            object : UTSJSONObject() {
                var title = "性别"
                var default = "未知"
                var value = ""
                var pickList = utsArrayOf("男", "女")
            },
            object : UTSJSONObject() {
                var title = "年龄"
                var default = "未知"
                var value = ""
                var pickList = utsArrayOf("少年", "青年", "中年", "老年")
            },
            object : UTSJSONObject() {
                var title = "生死"
                var default = "未知"
                var value = ""
                var pickList = utsArrayOf("存活", "死亡")
            }
        ), "roleDetailPickerStatus" to false, "arrowIcon" to "\ue679", "subsectionList" to utsArrayOf<UTSJSONObject>(
            object : UTSJSONObject() {
                var name = "人物"
            },
            object : UTSJSONObject() {
                var name = "其他"
            }
        ), "subsectionValue" to 0);
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_lSubsection = resolveEasyComponent("lSubsection", GenComponentsLSubsectionLSubsectionClass)
        val _component_picker_view_column = resolveComponent("picker-view-column")
        val _component_picker_view = resolveComponent("picker-view")
        val _component_lMask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        with(this) {
            return _createElementVNode("scroll-view", _uM(
                "class" to "f1 bgE"
            ), _uA(
                _createVNode(_component_lTitle, _uM(
                    "title" to "添加词条",
                    "rightTitle" to "保存",
                    "rightTitleStyle" to "color:#8473FC;",
                    "onTapRightTitle" to save
                ), null, 8, _uA(
                    "onTapRightTitle"
                )),
                _createElementVNode("view", _uM(
                    "class" to "row aic bgF br5p ml30 mr30 mt5p mb5p p10p"
                ), _uA(
                    _createElementVNode("view", _uM(
                        "onClick" to uploadFace
                    ), _uA(
                        _createElementVNode("image", _uM(
                            "src" to if (avatar == "") {
                                defaultFace;
                            } else {
                                avatar;
                            },
                            "mode" to "scaleToFill",
                            "class" to "w45p h45p br5p"
                        ), null, 8, _uA(
                            "src"
                        ))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _createElementVNode("view", _uM(
                        "class" to "ml10p f1"
                    ), _uA(
                        _createElementVNode("view", null, _uA(
                            _createElementVNode("text", _uM(
                                "class" to "fs14p"
                            ), "词条名称")
                        )),
                        _createElementVNode("view", _uM(
                            "class" to "mt8p"
                        ), _uA(
                            _createElementVNode("input", _uM(
                                "type" to "text",
                                "class" to "bb1p pb5p",
                                "modelValue" to nickname,
                                "onInput" to fun(`$event`: UniInputEvent){
                                    nickname = `$event`.detail.value;
                                },
                                "placeholder" to "请输入词条名称",
                                "placeholder-style" to "color:#8473FC;font-style:italic;"
                            ), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        ))
                    ))
                )),
                _createElementVNode("view", _uM(
                    "class" to "mt15p mb10p ml30"
                ), _uA(
                    _createElementVNode("text", _uM(
                        "class" to "fs14p"
                    ), "词条描述")
                )),
                _createElementVNode("textarea", _uM(
                    "class" to "bgF br5p ml30 mr30 p10p w690",
                    "style" to _nsa(_uM("min-height" to "300rpx")),
                    "modelValue" to content,
                    "onInput" to fun(`$event`: UniInputEvent){
                        content = `$event`.detail.value;
                    },
                    "placeholder" to "请输入词条描述",
                    "placeholder-style" to "color:#8473FC;font-style:italic;",
                    "auto-height" to "",
                    "maxlength" to -1
                ), null, 44, _uA(
                    "modelValue",
                    "onInput"
                )),
                _createVNode(_component_lSubsection, _uM(
                    "class" to "mt20p mb5p ml30 mr30",
                    "list" to subsectionList,
                    "current" to subsectionValue,
                    "color" to "#8473FC",
                    "onChange" to fun(e: Number){
                        subsectionValue = e;
                    }
                ), null, 8, _uA(
                    "list",
                    "current",
                    "onChange"
                )),
                if (numberEquals(subsectionValue, 0)) {
                    _createElementVNode("view", _uM(
                        "key" to 0
                    ), _uA(
                        _createElementVNode("view", _uM(
                            "class" to "mt15p ml30 mr30"
                        ), _uA(
                            _createElementVNode("text", _uM(
                                "class" to "fs14p"
                            ), "人物设定")
                        )),
                        _createElementVNode("view", _uM(
                            "class" to "row aic mt10p"
                        ), _uA(
                            _createElementVNode(_Fragment, null, RenderHelpers.renderList(roleDetailList, fun(`item`, index, __index, _cached): Any {
                                return _createElementVNode("view", _uM(
                                    "key" to index
                                ), _uA(
                                    _createElementVNode("view", _uM(
                                        "class" to "bgF br5p h110p w210 pr ml30 ov",
                                        "onClick" to fun(){
                                            showPicker(index);
                                        }
                                    ), _uA(
                                        _createElementVNode("view", _uM(
                                            "class" to "ml15p mt15p row aic ov"
                                        ), _uA(
                                            _createElementVNode("view", null, _uA(
                                                _createElementVNode("text", _uM(
                                                    "class" to "fs12p",
                                                    "style" to _nsa(_uM("color" to "#8473FC"))
                                                ), _tD(if (item["value"] == "") {
                                                    item["default"];
                                                } else {
                                                    item["value"];
                                                }), 5)
                                            )),
                                            _createElementVNode("view", _uM(
                                                "class" to "ov ml5p"
                                            ), _uA(
                                                _createElementVNode("text", _uM(
                                                    "class" to "iconfont",
                                                    "style" to _nsa(_uM("transform" to "rotate(90deg)", "font-size" to "8px", "bottom" to "1px", "color" to "#8473FC"))
                                                ), _tD(arrowIcon), 5)
                                            ))
                                        )),
                                        _createElementVNode("view", _uM(
                                            "class" to "mt15p pa r15p b15p"
                                        ), _uA(
                                            _createElementVNode("text", _uM(
                                                "class" to "gray fs12p"
                                            ), _tD(item["title"]), 1)
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ));
                            }), 128)
                        ))
                    ));
                } else {
                    _createCommentVNode("v-if", true);
                },
                if (isTrue(roleDetailPickerStatus)) {
                    _createVNode(_component_lMask, _uM(
                        "key" to 1,
                        "bottom" to true,
                        "onTapMask" to fun(){
                            roleDetailPickerStatus = false;
                        }
                    ), utsMapOf("default" to withSlotCtx(fun(): Any? {
                        return _uA(
                            _createVNode(_component_picker_view, _uM(
                                "indicator-style" to "height:40px;",
                                "onChange" to pickerChange
                            ), _uA(
                                _createVNode(_component_picker_view_column, null, _uA(
                                    _createElementVNode(_Fragment, null, RenderHelpers.renderList(roleDetailList[roleDetailCurrent]["pickList"] as UTSArray<String>, fun(item, __key, __index, _cached): Any {
                                        return _createElementVNode("view", _uM(
                                            "key" to __key,
                                            "class" to "row jcc aic fs14p",
                                            "style" to _nsa(_uM("height" to "40px"))
                                        ), _tD(item), 4);
                                    }), 128)
                                ))
                            ))
                        );
                    }), "_" to 1), 8, _uA(
                        "onTapMask"
                    ))
                } else {
                    _createCommentVNode("v-if", true);
                }
            ));
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ));
            }
        var inheritAttrs: Boolean = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
