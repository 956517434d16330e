/*
 * Tests a world's detail page as seen by a user other than its author. It covers the world's
 * facts, roles and nouns, the view count and copying the UID. It also covers opening worlds by ID
 * through the world portal on 创作, including empty, unknown and private IDs.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.time.LocalDate

class WorldDetailTest {
    /** Alice's app with bob's world 北境 (role 张三, noun 灵石); answers its UID. */
    private fun bobsWorld(app: AppHarness): String =
        app.seedWorld("bob", "北境", roles = listOf("张三"), nouns = listOf("灵石")).also { app.restart() }

    /**
     * With a null id nothing is typed, so the ID field is still empty when 跳转 is tapped.
     */
    private fun AppHarness.portal(id: String?) {
        cmd("tab 2")
        tap("世界传送门")
        if (id != null) type("请输入频道ID", id)
        tap("跳转")
    }

    private fun assertShows(screen: String, vararg texts: String) = texts.forEach { assertTrue(screen.contains(it), "no \"$it\" in:\n$screen") }

    @Test
    fun `the detail shows the world, its roles and after 名词百科 its nouns, and counts each visit`() {
        val app = AppHarness("alice")
        val uid = bobsWorld(app)
        app.tap("北境")
        assertEquals("aiPartner/index/detail", app.route)
        // The trailing newline pins the title to a line of its own. 浏览 is 1 because this is the
        // first opening, and 引用 is 0 because no chat has begun.
        assertShows(app.screen, "北境\n", "bob #", "UID:$uid", "最后更新： ${LocalDate.now()} ", "浏览： 1 ", "引用： 0",
            "北境 的背景", "男 青年 正常 张三", "张三的设定")
        assertTrue(Regex("最后更新： \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d ").containsMatchIn(app.screen), app.screen)
        // Nouns stay hidden until 名词百科 is chosen, and then the roles are hidden in turn.
        assertFalse(app.screen.contains("灵石"), app.screen)
        app.tap("名词百科")
        assertShows(app.screen, "灵石", "灵石的说明")
        assertFalse(app.screen.contains("张三"), app.screen)
        app.cmd("back")
        app.tap("北境")
        // A second opening counts a second view.
        assertShows(app.screen, "浏览： 2 ")
    }

    @Test
    fun `tapping the UID copies it`() {
        val app = AppHarness("alice")
        val uid = bobsWorld(app)
        app.tap("北境")
        app.tap("UID:")
        // The copied UID must appear as a clipboard line, followed by the success toast.
        assertShows(app.screen, "clipboard: $uid", "toast: 复制成功")
    }

    @Test
    fun `the world portal opens the world of the ID typed`() {
        val app = AppHarness("alice")
        val uid = bobsWorld(app)
        app.portal(uid)
        assertEquals("aiPartner/index/detail", app.route)
        assertShows(app.screen, "北境\n", "UID:$uid", "张三")
        app.cmd("back")
        // After back, the portal's ID field is no longer on screen, so the portal is closed.
        assertFalse(app.screen.contains("请输入频道ID"), app.screen)
    }

    @Test
    fun `an empty ID is refused, and the back arrow closes the portal`() {
        val app = AppHarness("alice")
        app.portal(null)
        // The refusal keeps the app on 创作 with the portal still open.
        assertEquals("aiPartner/write/index", app.route)
        assertShows(app.screen, "toast: 频道ID不能为空", "placeholder=\"请输入频道ID\"")
        app.tap("[icon e6ea]")
        assertFalse(app.screen.contains("请输入频道ID"), app.screen)
    }

    @Test
    fun `an unknown UID or another's private world shows no world, the owner's own does`() {
        val app = AppHarness("alice")
        val secret = app.seedWorld("bob", "密室", isPrivate = 1)
        // A private world of bob's and a UID nobody holds both still open the detail route, but it
        // shows no world.
        for (id in listOf(secret, "424242")) {
            app.portal(id)
            assertEquals("aiPartner/index/detail", app.route)
            assertFalse(app.screen.contains("UID:") || app.screen.contains("密室"), app.screen)
        }
        app.restart("bob").portal(secret)
        // As owner, bob is shown his own private world.
        assertShows(app.screen, "密室\n", "UID:$secret")
    }
}
