// Stand-in for the uni-app x runtime's page layer (io.dcloud.uniapp.framework): Page and BaseApp,
// the page and app lifecycle hooks, the routes the app registers, and the picker event.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.registerHook
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Page(instance: ComponentInternalInstance) : VueComponent(instance)
open class BaseApp(instance: ComponentInternalInstance) : VueComponent(instance)

typealias OnLoadOptions = Map<String, String>
class OnPageScrollOptions(val scrollTop: Number)
class OnLaunchOptions(val path: String = "")
class OnShowOptions(val path: String = "")

fun onLoad(hook: (OnLoadOptions) -> Unit, instance: ComponentInternalInstance?) = registerHook("load", hook, instance)
fun onPageShow(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("show", hook, instance)
fun onReady(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("ready", hook, instance)
fun onPageScroll(hook: (OnPageScrollOptions) -> Unit, instance: ComponentInternalInstance?) = registerHook("pageScroll", hook, instance)
fun onReachBottom(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("reachBottom", hook, instance)
fun onUnload(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("unload", hook, instance)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, instance: ComponentInternalInstance?) = registerHook("launch", hook, instance)
fun onAppShow(hook: (OnShowOptions) -> Unit, instance: ComponentInternalInstance?) = registerHook("appShow", hook, instance)
fun onHide(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("hide", hook, instance)
fun onLastPageBackPress(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("lastPageBackPress", hook, instance)
fun onExit(hook: () -> Unit, instance: ComponentInternalInstance?) = registerHook("exit", hook, instance)

open class UniPickerViewChangeEventDetail(val value: UTSArray<Number>)
open class UniPickerViewChangeEvent(val detail: UniPickerViewChangeEventDetail)

/** A page of the app: its path (without the leading slash) and its component. */
class PageRoute(val path: String, val component: CreateVueComponent)

/** What the app registers at its start: its pages, its tab bar ({pagePath, text}) and its entry page. */
val __uniRoutes = UTSArray<PageRoute>()
var __uniTabBar = UTSArray<UTSJSONObject>()
var __uniLaunchPage = ""
