package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorage as uni_setStorage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.withSlotCtx as _withSlotCtx
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

open class GenAiPartnerIndexIndex : Page {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		onLoad(fun(_: OnLoadOptions) {
			// Restore the cached tab list, if any, and reset its paging state
			this.xList = if (uni_getStorageSync("aiPartnerIndexIndex_xList") == "") {
				this.xList
			} else {
				uni_getStorageSync("aiPartnerIndexIndex_xList") as UTSArray<UTSJSONObject>
			};
			uni_setStorage(SetStorageOptions(key = "tabbarList", data = this.tabbarList));
			if (this.xList.length > 0) {
				for (item in this.xList) {
					item.set("page", 1);
					item.set("loadStatus", false);
					item.set("loadMoreTitle", "加载更多");
				}
			}
			this.get();
		}, __ins);
		onReady(fun() {
			default3(this.`$refs`["upgradePopup"] as GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterAppComponentPublicInstance);
		}, __ins);
	}
	@Suppress("UNUSED_VARIABLE")
	override fun `$render`(): Any? {
		val _ctx = this
		val _cache = this.`$`.renderCache
		val _component_l_status_bar = resolveEasyComponent("lStatusBar", GenComponentsLStatusBarLStatusBarClass)
		val _component_l_empty = resolveEasyComponent("lEmpty", GenComponentsLEmptyLEmptyClass)
		val _component_l_load_more = resolveEasyComponent("lLoadMore", GenComponentsLLoadMoreLLoadMoreClass)
		val _component_l_swiper_list = resolveEasyComponent("lSwiperList", GenComponentsLSwiperListLSwiperListClass)
		val _component_uni_upgrade_center_app = resolveEasyComponent("uni-upgrade-center-app", GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterAppClass)
		return _cE("scroll-view", utsMapOf("class" to "f1", "style" to normalizeStyle(utsMapOf("background-image" to "linear-gradient(to bottom,#FAEEE5, #F4F8FB)"))), utsArrayOf(
			_cV(_component_l_status_bar, utsMapOf("backgroundColor" to "")),
			_cV(_component_l_swiper_list, utsMapOf("class" to "f1", "swiperStyle" to "flex: 1;", "xList" to _ctx.xList, "xStyle" to "background-color: transparent;", "xCurrentTitleStyle" to "color: #EC7171;", "indicatorStyle" to "background-color: #EC7171;", "refresh" to _ctx.swiperRefresh, "current" to _ctx.current, "swiperItemStatus" to false, "onChange" to _ctx.swiperChange), utsMapOf("swiperItem" to _withSlotCtx(fun(): UTSArray<Any> {
				return utsArrayOf(
					_cE(Fragment, null, RenderHelpers.renderList(_ctx.xList, fun(item, index, __index, _cached): Any {
						return _cE("swiper-item", utsMapOf("key" to index), utsArrayOf(
							_cE("scroll-view", utsMapOf("class" to "f1", "onScrolltolower" to _ctx.toBottom), utsArrayOf(
								_cE("view", null, utsArrayOf(
									// Empty state only when the tab has no entries and nothing is loading
									if (isTrue(((item.get("yList") as UTSArray<UTSJSONObject>?) == null || numberEquals((item.get("yList") as UTSArray<UTSJSONObject>).length, 0)) && item.get("loadMoreTitle") != "正在加载中")) {
										_cV(_component_l_empty, utsMapOf("key" to 0))
									} else {
										_cE(Fragment, utsMapOf("key" to 1), RenderHelpers.renderList(item.get("yList") as UTSArray<UTSJSONObject>?, fun(item1, index1, __index1, _cached1): Any {
											return _cE("view", utsMapOf("key" to index1, "class" to "bgF mt15p ml30 mr30 br5p", "onClick" to withModifiers(fun() {
												_ctx.toPages("/aiPartner/index/detail?use=aiPartnerIndexIndex&uid=" + (item1.get("uid") as UTSJSONObject).get("_value") + "&theme=" + (if (numberEquals(index1 % 2, 0)) "orange" else "blue"));
											}, utsArrayOf("stop"))), utsArrayOf(
												_cE("view", utsMapOf("class" to "p15p ov", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), if (numberEquals(index1 % 2, 0)) "background-image: linear-gradient(to bottom,#FEECEC, #FFFFFF);" else "background-image: linear-gradient(to bottom,#E5F2FF, #FFFFFF);"))), utsArrayOf(
													_cE("view", utsMapOf("class" to "row aic between ov"), utsArrayOf(
														_cE("view", null, utsArrayOf(
															_cE("text", utsMapOf("class" to "fs18p"), toDisplayString(item1.get("title")), 1)
														)),
														_cE("view", utsMapOf("class" to "ov"), utsArrayOf(
															_cE("text", utsMapOf("class" to "fs13p br15p pt2p pb2p pl5p pr5p", "style" to normalizeStyle(utsArrayOf(utsMapOf<String, Any?>(), if (numberEquals(index1 % 2, 0)) "color:#EC7171;border:1px solid #EC7171;" else "color:#0093C0;border:1px solid #0093C0;"))), "进入设定", 4)
														))
													)),
													_cE("view", utsMapOf("class" to "mt15p"), utsArrayOf(
														_cE("text", utsMapOf("class" to "gray fs13p"), toDisplayString(item1.get("content")), 1)
													))
												), 4),
												if (isTrue(((item1.get("uid") as UTSJSONObject).get("aiWorldRole") as UTSArray<UTSJSONObject>).length)) {
													_cE("view", utsMapOf("key" to 0, "class" to "ml30 mr30 mb15p p15p br5p bgF", "style" to normalizeStyle(utsMapOf("box-shadow" to "0 0 5px 2px #EEEEEE"))), utsArrayOf(
														_cE(Fragment, null, RenderHelpers.renderList((item1.get("uid") as UTSJSONObject).get("aiWorldRole") as UTSArray<UTSJSONObject>, fun(item2, index2, __index2, _cached2): Any {
															return _cE("view", utsMapOf("key" to index2), utsArrayOf(
																_cE("view", utsMapOf("class" to normalizeClass(utsArrayOf("row aic between", if (numberEquals(index2, 0)) "" else "mt15p"))), utsArrayOf(
																	_cE("view", utsMapOf("class" to "row aic f1"), utsArrayOf(
																		_cE("view", null, utsArrayOf(
																			_cE("image", utsMapOf("src" to (if (item2.get("avatar") != null && item2.get("avatar") != "") item2.get("avatar") else _ctx.defaultFace), "mode" to "scaleToFill", "class" to "w45p h45p br5p"), null, 8, utsArrayOf("src"))
																		)),
																		_cE("view", utsMapOf("class" to "ml10p f1"), utsArrayOf(
																			_cE("view", null, utsArrayOf(
																				_cE("text", null, toDisplayString(if (item2.get("nickname") != null && item2.get("nickname") != "") item2.get("nickname") else "这家伙很懒~"), 1)
																			)),
																			_cE("view", utsMapOf("class" to "mt5p f1"), utsArrayOf(
																				_cE("text", utsMapOf("class" to "gray fs13p l1 toe"), toDisplayString(item2.get("content")), 1)
																			))
																		))
																	)),
																	_cE("view", utsMapOf("onClick" to withModifiers(fun() {
																		_ctx.toPages("/aiPartner/chat/detail?use=aiPartnerIndexIndex&beUserId=" + item2.get("userId"));
																	}, utsArrayOf("stop"))), utsArrayOf(
																		_cE("text", utsMapOf("class" to "iconfont fs22p", "style" to normalizeStyle(if (numberEquals(index1 % 2, 0)) "color:#EC7171;" else "color:#0093C0;")), toDisplayString(_ctx.chatIcon), 5)
																	), 8, utsArrayOf("onClick"))
																), 2)
															))
														}), 128)
													), 4)
												} else {
													_cC("v-if", true)
												},
												_cE("view", utsMapOf("class" to "row aic jcc"), utsArrayOf(
													_cE("view", null, utsArrayOf(
														_cE("text", utsMapOf("class" to "fs12p gray"), "共")
													)),
													_cE("view", utsMapOf("class" to "ml2p mr2p"), utsArrayOf(
														_cE("text", utsMapOf("class" to "fs12p gray"), toDisplayString((item1.get("aiWorldRoleUserId") as UTSArray<UTSJSONObject>).length), 1)
													)),
													_cE("view", null, utsArrayOf(
														_cE("text", utsMapOf("class" to "fs12p gray"), "个人物")
													))
												)),
												_cE("view", utsMapOf("class" to "row aic pt15p pb15p jcsa"), utsArrayOf(
													_cE("view", utsMapOf("class" to "row aic"), utsArrayOf(
														_cE("view", null, utsArrayOf(
															_cE("image", utsMapOf("src" to (if ((item1.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") != null && (item1.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") != "") (item1.get("userId") as UTSArray<UTSJSONObject>)[0].get("avatar") else _ctx.defaultFace), "mode" to "scaleToFill", "class" to "w20p h20p br55p"), null, 8, utsArrayOf("src"))
														)),
														_cE("view", utsMapOf("class" to "ml4p"), utsArrayOf(
															_cE("text", utsMapOf("class" to "fs13p gray"), toDisplayString(if ((item1.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname") != null && (item1.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname") != "") (item1.get("userId") as UTSArray<UTSJSONObject>)[0].get("nickname") else "这家伙很懒~"), 1)
														))
													)),
													_cE("view", utsMapOf("class" to "row aic"), utsArrayOf(
														_cE("view", null, utsArrayOf(
															_cE("text", utsMapOf("class" to "fs13p gray"), "浏览")
														)),
														_cE("view", utsMapOf("class" to "ml2p"), utsArrayOf(
															_cE("text", utsMapOf("class" to "fs13p gray"), toDisplayString(item1.get("click")), 1)
														))
													)),
													_cE("view", utsMapOf("class" to "row aic"), utsArrayOf(
														_cE("view", null, utsArrayOf(
															_cE("text", utsMapOf("class" to "fs13p gray"), "引用")
														)),
														_cE("view", utsMapOf("class" to "ml2p"), utsArrayOf(
															_cE("text", utsMapOf("class" to "fs13p gray"), toDisplayString(item1.get("nums")), 1)
														))
													))
												))
											), 8, utsArrayOf(
												"onClick"
											))
										}
										), 128)
									}
								)),
								_cV(_component_l_load_more, utsMapOf("title" to item.get("loadMoreTitle")), null, 8, utsArrayOf(
									"title"
								))
							), 40, utsArrayOf(
								"onScrolltolower"
							))
						))
					}
					), 128)
				)
			}
			), "_" to 1), 8, utsArrayOf(
				"xList",
				"refresh",
				"current",
				"onChange"
			)),
			_cV(_component_uni_upgrade_center_app, utsMapOf("ref" to "upgradePopup"), null, 512)
		), 4)
	}
	open var tabbarList: UTSArray<UTSJSONObject> by `$data`
	open var defaultFace: String by `$data`
	open var xList: UTSArray<UTSJSONObject> by `$data`
	open var current: Number by `$data`
	open var swiperRefresh: Number by `$data`
	open var limit: Number by `$data`
	open var chatIcon: String by `$data`
	open var swiperListFirstChildElement: UniElement? by `$data`
	@Suppress("USELESS_CAST")
	override fun data(): Map<String, Any?> {
		return utsMapOf("tabbarList" to aiPartnerTabbar as UTSArray<UTSJSONObject>, "defaultFace" to uni.UNIEAC8683.defaultFace as String, "xList" to utsArrayOf<UTSJSONObject>(object : UTSJSONObject() {
			var title = "推荐"
		}, object : UTSJSONObject() {
			var title = "最新"
		}), "current" to 0, "swiperRefresh" to 0, "limit" to 10, "chatIcon" to "\ue6c0", "swiperListFirstChildElement" to null as UniElement?)
	}
	override fun `$initMethods`() {
		// Loads the next page of the current tab and caches the whole list
		this.get = fun() {
			val currentIndex = this.current;
			if (this.xList[currentIndex].get("loadStatus") != null && this.xList[currentIndex].get("loadStatus") as Boolean) {
				return;
			}
			this.xList[currentIndex].set("loadStatus", true);
			this.xList[currentIndex].set("loadMoreTitle", "正在加载中");
			this.swiperRefresh++;
			if (this.xList[currentIndex].get("page") == null) {
				this.xList[currentIndex].set("page", 1);
			}
			aiPartnerNoLoadding.gAiWorld_gIndexData(object : UTSJSONObject() {
				var current = currentIndex
				var page = this@GenAiPartnerIndexIndex.xList[currentIndex].get("page")
				var limit = this@GenAiPartnerIndexIndex.limit
			}).then(fun(res: UTSJSONObject) {
				if (this.xList[currentIndex].get("page") == 1) {
					this.xList[currentIndex].set("yList", res.get("data"));
				} else {
					this.xList[currentIndex].set("yList", (this.xList[currentIndex].get("yList") as UTSArray<UTSJSONObject>).concat(res.get("data") as UTSArray<UTSJSONObject>));
				}
				if ((res.get("data") as UTSArray<UTSJSONObject>).length < this.limit) {
					this.xList[currentIndex].set("loadMoreTitle", "没有更多了");
					this.xList[currentIndex].set("loadStatus", true);
				} else {
					this.xList[currentIndex].set("loadMoreTitle", "加载更多");
					this.xList[currentIndex].set("loadStatus", false);
				}
				this.xList[currentIndex].set("page", this.xList[currentIndex].get("page") as Number + 1);
				this.swiperRefresh++;
				uni_setStorage(SetStorageOptions(key = "aiPartnerIndexIndex_xList", data = this.xList));
			}).`catch`(fun(_: Any?) {
				// A failed request leaves the tab ready to fetch again
				this.xList[currentIndex].set("loadStatus", false);
				this.xList[currentIndex].set("loadMoreTitle", "加载更多");
				this.swiperRefresh++;
			});
		};
		this.swiperChange = fun(current: Number) {
			this.current = current;
			val listData = this.xList[current];
			if (listData.get("yList") == null || numberEquals((listData.get("yList") as UTSArray<UTSJSONObject>).length, 0) || listData.get("loadStatus") == false) {
				this.get();
			}
		};
		this.toBottom = fun() {
			console.log("onReachBottom", " at aiPartner/index/index.uvue:83");
			this.get();
		};
		this.toPages = fun(url: String) {
			uni_navigateTo(NavigateToOptions(
				url = url
			));
		};
	}
	open lateinit var get: () -> Unit
	open lateinit var swiperChange: (current: Number) -> Unit
	open lateinit var toBottom: () -> Unit
	open lateinit var toPages: (url: String) -> Unit
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				return normalizeCssStyles(utsArrayOf(), utsArrayOf(
					GenApp.styles
				))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
