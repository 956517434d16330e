/*
 * Tests the 创作 tab's list of the signed-in user's worlds: last-edited order and dates, deleting
 * with 删除, reopening a world to edit it, and a guest's empty list. Each test starts from mine()
 * and reads titles back through rows().
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.time.LocalDate

class MyWorldsTest {
    /** Alice on 创作, with her worlds 第一界, 第二界, 第三界 saved in that order and a world of bob's. */
    private fun mine(): AppHarness {
        val app = AppHarness("alice")
        // The 3 ms pause keeps the three save times apart, so the last-edited order is fixed.
        listOf("第一界", "第二界", "第三界").forEach { app.seedWorld("alice", it); Thread.sleep(3) }
        app.seedWorld("bob", "他人界")
        app.restart().cmd("tab 2")
        return app
    }

    /**
     * Keeps the screen lines that carry 最近编辑于 and takes the text between a line's first and second
     * spaces as the title.
     */
    private fun rows(app: AppHarness) = app.screen.lines().filter { it.contains("最近编辑于") }.map { it.substringAfter(" ").substringBefore(" ") }

    @Test
    fun `创作 lists my worlds, last edited first, with the time of the last edit`() {
        val app = mine()
        assertEquals(listOf("第三界", "第二界", "第一界"), rows(app), app.screen)
        val edited = Regex("最近编辑于(\\d{4}-\\d\\d-\\d\\d) \\d\\d:\\d\\d ").findAll(app.screen).map { it.groupValues[1] }.toList()
        assertEquals(List(3) { LocalDate.now().toString() }, edited, app.screen)
    }

    @Test
    fun `swiping 删除 on the second row deletes that world only`() {
        val app = mine()
        // Index 1 picks the second 删除 on screen, the one on 第二界's row.
        app.tap("删除", 1)
        assertEquals(listOf("第三界", "第一界"), rows(app), app.screen)
        app.restart().cmd("tab 2")
        assertEquals(listOf("第三界", "第一界"), rows(app), app.screen)
        app.cmd("tab 1")
        assertFalse(app.screen.contains("第二界"), app.screen)
    }

    @Test
    fun `tapping a row opens that world for editing, and once saved it comes first`() {
        val app = mine()
        app.tap("第二界")
        assertEquals("aiPartner/write/addAiWorld", app.route)
        assertTrue(app.screen.contains("value=\"第二界\""), app.screen)
        app.tap("保存")
        app.cmd("wait 1500")
        // Saving gives 第二界 a new edit time, so it moves ahead of 第三界.
        assertEquals(listOf("第二界", "第三界", "第一界"), rows(app), app.screen)
    }

    @Test
    fun `a guest's 创作 lists no worlds, not even those cached for another user`() {
        val app = mine()
        // restart(null) comes back as a guest over the same data folder, in which alice's worlds
        // stay stored.
        app.restart(null).cmd("tab 2")
        assertTrue(app.screen.contains("暂无数据") && rows(app).isEmpty(), app.screen)
    }
}
