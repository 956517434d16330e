package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.utsMapOf as _uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenAiPartnerWriteAddAiWorld : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onLoad(fun(option: OnLoadOptions){
            this.use = 
                option["use"] as String;
            if (this.use == "aiPartnerWriteIndex_add") {
                this.on();
            } else if (this.use == "aiPartnerWriteIndex_edit") {
                this.uid = 
                    option["uid"] as String;
                this.get();
                this.on();
            }
        }, instance)
        onUnload(fun() {
            if (this.use == "aiPartnerWriteIndex_add" || this.use == "aiPartnerWriteIndex_edit") {
                uni__off("aiPartnerWriteAddEntry_save");
            }
        }, instance)
    }
    override fun `$initMethods`() {
        this.on = fun(){
            // Entries saved on the add-entry page are merged into the list
            uni__on("aiPartnerWriteAddEntry_save", AddAiWorldDataCallback(this));
        }
        this.deleteEntry = fun(e: ClickEventType, done: (()-> Unit)){
            if (e.type == "right" && e.data.text == "删除") {
                this.entryList.splice(e.index, 1);
            }
            console.log(this.entryList, " at aiPartner/write/addAiWorld.uvue:77");
            done();
        }
        this.get = fun(){
            aiPartner1.gAiWorld_gUserAiWorldDetailByUid(AddAiWorldUidHolder(this))
                .then(AddAiWorldLoadHandler(this))
        }
        this.save = fun(){
            if (this.use == "aiPartnerWriteIndex_add") {
                aiPartner1.aAiWorld_aUserAiWorld(AddAiWorldSaveData(this))
                    .then(SaveResultHandler(this))
            } else if (this.use == "aiPartnerWriteIndex_edit") {
                aiPartner1.uAiWorld_uUserAiWorld(AddAiWorldSaveRequest(this))
                    .then(EditResultHandler(this))
            }
        }
        this.pickerChange = fun(e: UniPickerViewChangeEvent){
            this.`private` = e.detail.value[0];
        }
        this.toPages = NavigateToPage()
    }
    open lateinit var on: () -> Unit
    open lateinit var deleteEntry: (e: ClickEventType, done: (()-> Unit)) -> Unit
    open lateinit var get: () -> Unit
    open lateinit var save: () -> Unit
    open var use: String by `$data`
    open var defaultFace: String by `$data`
    open var icon: UTSJSONObject by `$data`
    open var title: String by `$data`
    open var content: String by `$data`
    open var `private`: Number by `$data`
    open var entryList: UTSArray<UTSJSONObject> by `$data`
    open var maskStatus: Boolean by `$data`
    open var pickList: UTSArray<String> by `$data`
    open var timer: Number by `$data`
    open var uid: String by `$data`
    open var swiperActionOptions: UTSArray<OptionPropType> by `$data`
    open lateinit var pickerChange: (e: UniPickerViewChangeEvent) -> Unit
    open lateinit var toPages: (path: String) -> Unit
    open override fun data(): Map<String, Any?> {
        return utsMapOf(
            "use" to "",
            "defaultFace" to uni.UNIEAC8683.defaultFace,
            "icon" to WriteAddAiWorldData(),
            "title" to "",
            "content" to "",
            "private" to 1,
            "entryList" to utsArrayOf<UTSJSONObject>(),
            "maskStatus" to false,
            "pickList" to utsArrayOf(
                "公开",
                "私密"
            ),
            "timer" to 100,
            "uid" to "",
            "swiperActionOptions" to utsArrayOf(
                OptionPropType(
                    text = "删除",
                    style = OptionStyleType(
                        backgroundColor = "#dd524d"
                    )
                )
            )
        )
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(), utsArrayOf(
                    GenApp.styles
                ))
            }
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_lTitle = resolveEasyComponent("lTitle", GenComponentsLTitleLTitleClass)
        val _component_uni_swipe_action_item = resolveEasyComponent("uni-swipe-action-item", GenUniModulesUniSwipeActionXComponentsUniSwipeActionItemUniSwipeActionItemClass)
        val _component_uni_swipe_action_x = resolveEasyComponent("uni-swipe-action-x", GenUniModulesUniSwipeActionXComponentsUniSwipeActionXUniSwipeActionXClass)
        val _component_picker_view_column = resolveComponent("picker-view-column")
        val _component_picker_view = resolveComponent("picker-view")
        val _component_lMask = resolveEasyComponent("lMask", GenComponentsLMaskLMaskClass)
        return _createElementVNode("scroll-view", _uM("class" to "f1 bgE"), utsArrayOf(
            _createVNode(_component_lTitle, _uM("title" to "世界设定", "rightTitle" to "保存", "rightTitleStyle" to "color:#8473FC;", "onTapRightTitle" to _ctx.save), null, 8, utsArrayOf(
                "onTapRightTitle"
            )),
            _createElementVNode("view", _uM("class" to "ml30 mr30 mt15p mb15p pb25p"), utsArrayOf(
                _createElementVNode("view", _uM("class" to "row aic between bgF pl30 pr30 pt8p pb8p br5p", "onClick" to fun(){
                    _ctx.maskStatus = !_ctx.maskStatus;
                }), utsArrayOf(
                    _createElementVNode("view", _uM("class" to "row aic"), utsArrayOf(
                        _createElementVNode("view", null, utsArrayOf(
                            _createElementVNode("text", _uM("class" to "iconfont fs20p"), _toDisplayString(if (numberEquals(_ctx.`private`, 1)) {
                                _ctx.icon.get("private");
                            } else {
                                _ctx.icon.get("visible");
                            }), 1)
                        )),
                        _createElementVNode("view", _uM("class" to "ml5p"), utsArrayOf(
                            _createElementVNode("text", _uM("class" to "fs14p"), _toDisplayString(if (numberEquals(_ctx.`private`, 1)) {
                                "私密";
                            } else {
                                "公开";
                            }), 1)
                        ))
                    )),
                    _createElementVNode("view", _uM("class" to "row aic"), utsArrayOf(
                        _createElementVNode("view", null, utsArrayOf(
                            _createElementVNode("text", _uM("class" to "c99 fs13p"), _toDisplayString(if (numberEquals(_ctx.`private`, 0)) {
                                "公开发布";
                            } else {
                                "世界设定仅自己可见";
                            }), 1)
                        )),
                        _createElementVNode("view", _uM("class" to "ml5p"), utsArrayOf(
                            _createElementVNode("text", _uM("class" to "iconfont c99 fs13p"), _toDisplayString(_ctx.icon.get("rightArrow")), 1)
                        ))
                    ))
                ), 8, utsArrayOf(
                    "onClick"
                )),
                _createElementVNode("view", null, utsArrayOf(
                    _createElementVNode("view", _uM("class" to "mt20p ml5p"), utsArrayOf(
                        _createElementVNode("text", null, "标题：")
                    )),
                    _createElementVNode("view", _uM("class" to "bgF br5p p10p mt8p"), utsArrayOf(
                        _createElementVNode("input", _uM("type" to "text", "modelValue" to _ctx.title, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.title = `$event`.detail.value;
                        }, "class" to "fs14p", "placeholder" to "点击输入世界设定名词", "placeholder-class" to "weight", "placeholder-style" to "font-style:italic;color:#8473FC;"), null, 40, utsArrayOf(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _createElementVNode("view", _uM("class" to "mt20p ml5p"), utsArrayOf(
                        _createElementVNode("text", null, "故事背景：")
                    )),
                    _createElementVNode("textarea", _uM("class" to "bgF br5p mt8p p10p w690", "style" to _normalizeStyle(utsMapOf("min-height" to "300rpx")), "modelValue" to _ctx.content, "onInput" to fun(`$event`: UniInputEvent){
                        _ctx.content = `$event`.detail.value;
                    }, "placeholder" to "点击输入一段故事背景", "placeholder-style" to "color:#8473FC;font-style:italic;", "auto-height" to "", "maxlength" to -1), null, 44, utsArrayOf(
                        "modelValue",
                        "onInput"
                    )),
                    _createElementVNode("view", _uM("class" to "mt20p ml5p"), utsArrayOf(
                        _createElementVNode("text", null, "百科词条：")
                    )),
                    if (numberEquals(_ctx.entryList.length, 0)) {
                        _createElementVNode("view", _uM("key" to 0, "class" to "row aic bgF br5p p10p mt8p", "onClick" to fun(){
                            _ctx.toPages("/aiPartner/write/addEntry?use=aiPartnerWriteAddAiWorld_add");
                        }), utsArrayOf(
                            _createElementVNode("view", null, utsArrayOf(
                                _createElementVNode("text", _uM("class" to "iconfont fs25p", "style" to _normalizeStyle(utsMapOf("color" to "#8473FC"))), _toDisplayString(_ctx.icon.get("add")), 5)
                            )),
                            _createElementVNode("view", _uM("class" to "ml5p"), utsArrayOf(
                                _createElementVNode("text", _uM("style" to _normalizeStyle(utsMapOf("color" to "#8473FC", "font-style" to "italic"))), "添加一条新的词条吧", 4)
                            ))
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    } else {
                        _createElementVNode("view", _uM("key" to 1), utsArrayOf(
                            _createElementVNode("view", _uM("class" to "bgF mt10p pt8p pb8p br5p", "onClick" to fun(){
                                _ctx.toPages("/aiPartner/write/addEntry?use=aiPartnerWriteAddAiWorld_add");
                            }), utsArrayOf(
                                _createElementVNode("text", _uM("class" to "tac", "style" to _normalizeStyle(utsMapOf("color" to "#8473FC", "font-style" to "italic"))), "添加一条新的词条吧", 4)
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            _createVNode(_component_uni_swipe_action_x, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    _createElementVNode(_Fragment, null, RenderHelpers.renderList(_ctx.entryList, SwipeItemRenderer(_component_uni_swipe_action_item, _ctx)), 128)
                                )
                            }), "_" to 1))
                        ))
                    }
                ))
            )),
            if (_ctx.maskStatus) {
                _createVNode(_component_lMask, _uM("key" to 0, "bottom" to true, "onTapMask" to fun(){
                    _ctx.maskStatus = false;
                }), utsMapOf("default" to withSlotCtx(PickerSlot(_component_picker_view, _ctx, _component_picker_view_column)), "_" to 1), 8, utsArrayOf(
                    "onTapMask"
                ))
            } else {
                _createCommentVNode("v-if", true)
            }
        ))
    }
}
