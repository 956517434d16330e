/*
 * Checks the start route, that the tab bar reaches each tab page, and the scroll offsets at which
 * title bars drop their transparent style.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import io.dcloud.uniapp.runtime.ConsoleHost
import org.junit.jupiter.api.Test
import uni.UNIEAC8683.GenAiPartnerChatIndex
import uni.UNIEAC8683.GenAiPartnerIndexDetail

class StartTest {
    @Test
    fun `the start opens the feed and the tab bar reaches every tab page`() {
        val app = AppHarness("alice")
        assertEquals("aiPartner/index/index", app.route)
        // The current tab is the one in brackets.
        assertTrue(app.screen.contains("tabs: [1 首页] 2 创作 3 聊天 4 我的"))
        for ((tab, route, text) in listOf(Triple(2, "aiPartner/write/index", "新建世界设定"), Triple(3, "aiPartner/chat/index", "AI聊天助手"),
                Triple(4, "aiPartner/home/index", "我的世界设定"), Triple(1, "aiPartner/index/index", "推荐"))) {
            app.cmd("tab $tab")
            assertEquals(route, app.route)
            assertTrue(app.screen.contains(text), app.screen)
        }
    }

    @Test
    fun `title bars turn opaque past 75 on a world and past 30 on the chat tab`() {
        val app = AppHarness("alice")
        app.seedWorld("bob", "星海纪元")
        app.restart().tap("星海纪元")
        // ConsoleHost.current is the page on show; its titleStyle holds the title bar's inline
        // style.
        val detail = ConsoleHost.current as GenAiPartnerIndexDetail
        app.cmd("scroll 76")
        assertEquals("", detail.titleStyle)
        // Scrolling back to 75 restores the transparent style, so 75 itself is not past the limit.
        app.cmd("scroll 75")
        assertEquals("background-color: transparent;border-bottom:0;", detail.titleStyle)
        app.cmd("tab 3")
        // The chat tab's limit is 30, so 31 already gives the empty style.
        app.cmd("scroll 31")
        assertEquals("", (ConsoleHost.current as GenAiPartnerChatIndex).titleStyle)
    }
}
