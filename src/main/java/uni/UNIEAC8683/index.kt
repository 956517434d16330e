/*
 * Wires up the app and starts it on the console host. Each Class val wraps a component or page
 * class with its constructor for CreateVueComponent. definePageRoutes maps route paths to the page
 * wrappers, and defineAppConfig installs the tab bar and the launch page. createApp keeps a fixed
 * order: it fills the shared state with the account first, then sets the routes and config, and
 * only then calls ConsoleHost.launch, so anything built at launch already sees the login. main
 * reads the user from the arguments and then hands control to ConsoleHost.run.
 */
package uni.UNIEAC8683

import io.dcloud.unicloud.uniCloud
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.__uniLaunchPage
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.__uniTabBar
import io.dcloud.uniapp.runtime.ConsoleHost
import io.dcloud.uniapp.vue.CreateVueComponent

/**
 * Shell and shared components; the pages follow below and are the only classes given routes.
 */
val GenAppClass = CreateVueComponent(GenApp::class.java, ::GenApp)
val GenComponentsLStatusBarLStatusBarClass = CreateVueComponent(GenComponentsLStatusBarLStatusBar::class.java, ::GenComponentsLStatusBarLStatusBar)
val GenComponentsLSubsectionLSubsectionClass = CreateVueComponent(GenComponentsLSubsectionLSubsection::class.java, ::GenComponentsLSubsectionLSubsection)
val GenComponentsLTitleLTitleClass = CreateVueComponent(GenComponentsLTitleLTitle::class.java, ::GenComponentsLTitleLTitle)
val GenComponentsLMaskLMaskClass = CreateVueComponent(GenComponentsLMaskLMask::class.java, ::GenComponentsLMaskLMask)
val GenComponentsLSwiperListLSwiperListClass = CreateVueComponent(GenComponentsLSwiperListLSwiperList::class.java, ::GenComponentsLSwiperListLSwiperList)
val GenComponentsLEmptyLEmptyClass = CreateVueComponent(GenComponentsLEmptyLEmpty::class.java, ::GenComponentsLEmptyLEmpty)
val GenComponentsLLoadMoreLLoadMoreClass = CreateVueComponent(GenComponentsLLoadMoreLLoadMore::class.java, ::GenComponentsLLoadMoreLLoadMore)
val GenComponentsLLeftBorderRightTitleLLeftBorderRightTitleClass = CreateVueComponent(GenComponentsLLeftBorderRightTitleLLeftBorderRightTitle::class.java, ::GenComponentsLLeftBorderRightTitleLLeftBorderRightTitle)
val GenComponentsLMenuLMenuClass = CreateVueComponent(GenComponentsLMenuLMenu::class.java, ::GenComponentsLMenuLMenu)
val GenComponentsLChatListLChatListClass = CreateVueComponent(GenComponentsLChatListLChatList::class.java, ::GenComponentsLChatListLChatList)
val GenComponentsLChatDetailLChatDetailClass = CreateVueComponent(GenComponentsLChatDetailLChatDetail::class.java, ::GenComponentsLChatDetailLChatDetail)

val GenAiPartnerIndexIndexClass = CreateVueComponent(GenAiPartnerIndexIndex::class.java, ::GenAiPartnerIndexIndex)
val GenAiPartnerIndexDetailClass = CreateVueComponent(GenAiPartnerIndexDetail::class.java, ::GenAiPartnerIndexDetail)
val GenAiPartnerChatIndexClass = CreateVueComponent(GenAiPartnerChatIndex::class.java, ::GenAiPartnerChatIndex)
val GenAiPartnerChatDetailClass = CreateVueComponent(GenAiPartnerChatDetail::class.java, ::GenAiPartnerChatDetail)
val GenAiPartnerWriteIndexClass = CreateVueComponent(GenAiPartnerWriteIndex::class.java, ::GenAiPartnerWriteIndex)
val GenAiPartnerWriteAddAiWorldClass = CreateVueComponent(GenAiPartnerWriteAddAiWorld::class.java, ::GenAiPartnerWriteAddAiWorld)
val GenAiPartnerWriteAddEntryClass = CreateVueComponent(GenAiPartnerWriteAddEntry::class.java, ::GenAiPartnerWriteAddEntry)
val GenAiPartnerHomeIndexClass = CreateVueComponent(GenAiPartnerHomeIndex::class.java, ::GenAiPartnerHomeIndex)

/**
 * Clearing first matters because createApp can run many times in one process, as
 * AppHarness.restart does. Without it, every restart would push a second copy of each route.
 */
fun definePageRoutes() {
    __uniRoutes.clear()
    __uniRoutes.push(PageRoute("aiPartner/index/index", GenAiPartnerIndexIndexClass))
    __uniRoutes.push(PageRoute("aiPartner/index/detail", GenAiPartnerIndexDetailClass))
    __uniRoutes.push(PageRoute("aiPartner/chat/index", GenAiPartnerChatIndexClass))
    __uniRoutes.push(PageRoute("aiPartner/chat/detail", GenAiPartnerChatDetailClass))
    __uniRoutes.push(PageRoute("aiPartner/write/index", GenAiPartnerWriteIndexClass))
    __uniRoutes.push(PageRoute("aiPartner/write/addAiWorld", GenAiPartnerWriteAddAiWorldClass))
    __uniRoutes.push(PageRoute("aiPartner/write/addEntry", GenAiPartnerWriteAddEntryClass))
    __uniRoutes.push(PageRoute("aiPartner/home/index", GenAiPartnerHomeIndexClass))
}

fun defineAppConfig() {
    __uniTabBar = aiPartnerTabbar
    // Must be a registered route; it is also the first tab's path.
    __uniLaunchPage = "aiPartner/index/index"
}

/** Signs the account of that name in (null: a guest), registers the pages and starts the app. */
fun createApp(user: String?) {
    // A guest gets an empty account object, and uniCloud.uid is reset to null so that after a
    // restart no earlier user's uid is carried over.
    state.userInfo = if (user != null) uniCloud.signIn(user) else io.dcloud.uts.UTSJSONObject().also { uniCloud.uid = null }
    // isLogin depends only on whether a name was given, not on what signIn answered.
    state.isLogin = user != null
    definePageRoutes()
    defineAppConfig()
    ConsoleHost.launch(GenAppClass)
}

fun main(args: Array<String>) {
    // For the args --user alice this gives alice. With --user as the last argument, getOrNull
    // gives null; without the flag, indexOf is -1. Both of these start the app as a guest.
    val user = args.indexOf("--user").let { if (it >= 0) args.getOrNull(it + 1) else null }
    createApp(user)
    ConsoleHost.run()
}
