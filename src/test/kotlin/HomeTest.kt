/*
 * Drives the 我的 tab (tab 4) through AppHarness: the user's name and membership label, the view and
 * reference totals over the user's own worlds, and how those totals are cached per user across
 * restarts. Tests seed worlds, restart so the app starts again over the seeded data, then tap and
 * check the screen text.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

class HomeTest {
    /**
     * Checks every text in turn and prints the whole screen on a failure.
     */
    private fun AppHarness.shows(vararg texts: String) = texts.forEach { assertTrue(screen.contains(it), "no \"$it\" in:\n$screen") }

    /** Opens the world's detail from the feed, and when chat is set the chat with its first role; back to the feed. */
    private fun AppHarness.visit(title: String, chat: Boolean = false) {
        cmd("tab 1")
        tap(title)
        if (chat) {
            // The chat icon must reach the chat detail route; the test below counts each such
            // opening as one reference.
            tap("[icon e6c0]")
            assertEquals("aiPartner/chat/detail", route, screen)
            cmd("back")
        }
        cmd("back")
    }

    @Test
    fun `a guest is 游客`() {
        // With no user name the harness starts as a guest, whose totals are both zero.
        AppHarness().cmd("tab 4").let { assertTrue(it.contains("游客 普通用户") && it.contains("0 次 总浏览次数 0 次 总引用次数"), it) }
    }

    @Test
    fun `signed in, 我的 shows the name, 普通用户 and the views and references over my worlds`() {
        val app = AppHarness("alice")
        app.seedWorld("alice", "北境", roles = listOf("张三"))
        app.seedWorld("alice", "南海")
        app.seedWorld("bob", "他人界", roles = listOf("李四"))
        app.restart()
        app.visit("北境", chat = true)
        app.visit("南海")
        app.visit("南海")
        app.visit("他人界", chat = true)
        app.cmd("tab 4")
        // Views: 北境 once plus 南海 twice gives 3. References: only the chat on 北境 gives 1, since
        // bob's 他人界 counts for neither.
        app.shows("alice 普通用户", "3 次 总浏览次数 1 次 总引用次数")
    }

    @Test
    fun `the figures are cached per user and shown at the next start`() {
        val app = AppHarness("alice")
        app.seedWorld("alice", "北境")
        app.restart().visit("北境")
        app.cmd("tab 4").let { app.shows("1 次 总浏览次数") }
        val collection = File(app.dir, "cloud/aiWorld.json")
        collection.delete()
        collection.mkdir() // the server can no longer read the worlds
        // With the collection unreadable, the 1 shown after this restart can only come from
        // alice's cached figures.
        app.restart().cmd("tab 4")
        app.shows("1 次 总浏览次数")
        // Bob's first start shows his own zero, not alice's cache.
        app.restart("bob").cmd("tab 4")
        app.shows("bob 普通用户", "0 次 总浏览次数")
    }

    @Test
    fun `我的世界设定 opens 创作, and pages outside the program end at the router's not-found line`() {
        val app = AppHarness("alice")
        app.cmd("tab 4")
        app.tap("我的世界设定")
        assertEquals("aiPartner/write/index", app.route)
        app.shows("新建世界设定")
        app.cmd("back")
        app.tap("充值记录")
        app.shows("navigateTo:fail page not found: /ai/home/payList")
        app.tap("关于我们")
        app.shows("navigateTo:fail page not found: /pages/home/article")
        assertEquals("aiPartner/home/index", app.route)
    }

    @Test
    fun `a yearly member record shows 年付会员`() {
        val app = AppHarness("alice")
        // Level 2 is a yearly membership, granted to the account id that signIn answers for alice.
        cloud.Billing.grantForTest(cloud.Accounts.signIn("alice")["_id"] as String, 2)
        app.cmd("tab 4")
        app.shows("alice 年付会员")
    }
}
