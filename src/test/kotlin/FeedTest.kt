/*
 * Checks the home feed: the 推荐 and 最新 orders, paging by ten, hiding private worlds, falling back
 * to the cached list when the server cannot read its data, and the upgrade popup against the
 * build's version. Worlds are seeded as bob and viewed as alice.
 */
import com.bratemex.aiPartner.BuildConfig
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

class FeedTest {
    /** Bob's public worlds, saved in this order (each edited after the one before), then a new start. */
    private fun AppHarness.withWorlds(vararg titles: String): AppHarness {
        // The 3 ms pause gives each world a later edit time than the one before, so the 最新 order
        // is fixed.
        titles.forEach { seedWorld("bob", it); Thread.sleep(3) }
        return restart()
    }

    private fun AppHarness.before(first: String, second: String) =
        screen.indexOf(first).let { it >= 0 && screen.indexOf(second) > it }

    @Test
    fun `推荐 lists by views and 最新 by last edit`() {
        val app = AppHarness("alice").withWorlds("北境", "南海")
        app.tap("北境")
        // Opening a world counts one view, which puts 北境 first in 推荐, while 最新 puts the later 南海
        // first.
        assertTrue(app.screen.contains("浏览： 1"), app.screen)
        app.cmd("back")
        app.restart()
        assertTrue(app.before("北境", "南海"), app.screen)
        app.tap("最新")
        assertTrue(app.before("南海", "北境"), app.screen)
    }

    @Test
    fun `ten worlds a page, bottom loads the rest and then 没有更多了`() {
        // Titles run 世界01 to 世界12: ten cards show first, then bottom loads the last two and the
        // list shows 没有更多了.
        val titles = (1..12).map { "世界%02d".format(it) }
        val app = AppHarness("alice").withWorlds(*titles.toTypedArray())
        val cards = { app.screen.lines().count { it.contains("进入设定") } }
        assertEquals(10, cards(), app.screen)
        assertTrue(app.screen.contains("加载更多") && !app.screen.contains("没有更多了"), app.screen)
        app.cmd("bottom")
        assertEquals(12, cards(), app.screen)
        assertTrue(titles.all { app.screen.contains(it) } && app.screen.contains("没有更多了"), app.screen)
    }

    @Test
    fun `a private world stays out of both lists, which show lEmpty`() {
        val app = AppHarness("alice")
        app.seedWorld("bob", "密室", isPrivate = 1)
        app.restart()
        for (tab in listOf("推荐", "最新")) {
            app.tap(tab)
            assertTrue(app.screen.contains("暂无数据") && !app.screen.contains("密室"), app.screen)
        }
    }

    @Test
    fun `the cached list shows at the next start when fresh data cannot be had, and a failed fetch is tried again`() {
        val app = AppHarness("alice").withWorlds("北境")
        val collection = File(app.dir, "cloud/aiWorld.json")
        val worlds = collection.readText()
        collection.delete()
        // A folder in place of the collection file makes server reads fail, so the feed can come
        // only from storage.json. Once that file is deleted the feed is empty, and after the
        // collection is restored, bottom fetches again.
        collection.mkdir() // the server can no longer read its worlds
        app.restart()
        assertTrue(app.screen.contains("北境"), app.screen)
        File(app.dir, "storage.json").delete()
        app.restart()
        assertFalse(app.screen.contains("北境"), app.screen)
        collection.delete()
        collection.writeText(worlds) // the server is back
        assertTrue(app.cmd("bottom").contains("北境"), app.screen)
    }

    @Test
    fun `a newer version in the upgrade centre opens the popup, this version does not`() {
        val app = AppHarness("alice")
        val latest = File(app.dir, "upgrade-center.json")
        // An equal version code shows no popup; the code plus one shows its name and note until 关闭
        // is tapped.
        latest.writeText("""{"code": ${BuildConfig.VERSION_CODE}, "name": "${BuildConfig.VERSION_NAME}", "note": "当前版本"}""")
        app.restart()
        assertFalse(app.screen.contains("当前版本"), app.screen)
        latest.writeText("""{"code": ${BuildConfig.VERSION_CODE + 1}, "name": "1.0.8", "note": "修复问题"}""")
        app.restart()
        assertTrue(app.screen.contains("1.0.8") && app.screen.contains("修复问题"), app.screen)
        app.tap("关闭")
        assertFalse(app.screen.contains("1.0.8"), app.screen)
    }
}
