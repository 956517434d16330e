/*
 * Exercises the world editor (addAiWorld) and the entry editor (addEntry) from the write tab.
 * addEntries and newWorld script a full creation: a role with an avatar and three picker values,
 * then a noun, then the world saved as public or private. JUnit makes a new instance per test by
 * default, so each test gets its own app, data folder and face.png.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

class EditorTest {
    private val app = AppHarness("alice")
    /**
     * Its path is the console input the avatar target reads when tapped, so the saved entries
     * carry an image file.
     */
    private val face = File(app.dir, "face.png").apply { writeBytes(ByteArray(8)) }

    /** On the world editor: adds a role with avatar and the three pickers, and a noun with avatar. */
    private fun addEntries() {
        app.tap("添加一条新的词条吧")
        // The tap and the file path go in one cmd because the harness sets the input before
        // running the command that reads it.
        app.cmd("tap ${app.target("词条名称")}", nextInput = face.path)
        app.type("请输入词条名称", "林远")
        app.type("请输入词条描述", "方舟舰长")
        // Each picker opens by its title, an option is picked by index on the line showing the
        // option text, and [tap] closes it. The saved row later reads 男, 青年 and 正常, so index 1 on
        // the age picker and index 0 on the other two give those values.
        for ((title, option) in listOf("性别" to "男", "年龄" to "少年", "生死" to "存活")) {
            app.tap("] $title")
            app.pick("$option |", if (title == "年龄") 1 else 0)
            app.tap("[tap]")
        }
        app.tap("保存")
        app.tap("添加一条新的词条吧")
        // Switching to 其他 makes the entry a noun, which removes the role-only 人物设定 section.
        app.tap("其他")
        assertFalse(app.screen.contains("人物设定"))
        app.cmd("tap ${app.target("词条名称")}", nextInput = face.path)
        app.type("请输入词条名称", "方舟")
        app.type("请输入词条描述", "最后的城市")
        app.tap("保存")
    }

    private fun newWorld(title: String, public: Boolean) {
        app.cmd("tab 2")
        app.tap("新建世界设定")
        assertTrue(app.screen.contains("私密 世界设定仅自己可见"))
        if (public) {
            app.tap("私密")
            app.pick("公开", 0)
            app.tap("[tap]")
            assertTrue(app.screen.contains("公开 公开发布"))
        }
        app.type("点击输入世界设定名词", title)
        app.type("点击输入一段故事背景", "星海中的方舟")
        addEntries()
        // Saving stays on the editor with a toast; the wait lets the delayed return to the write
        // tab happen, which callers then check.
        assertTrue(app.tap("保存").contains("toast: 添加成功"))
        assertEquals("aiPartner/write/addAiWorld", app.route)
        app.cmd("wait 1500")
    }

    @Test
    fun `a new public world is saved with its entries, listed as mine and shown in the feed with its roles and nouns`() {
        newWorld("星海纪元", public = true)
        assertEquals("aiPartner/write/index", app.route)
        // The list shows the last edit time in the yyyy-MM-dd HH:mm form that date() produces.
        assertTrue(app.screen.contains(Regex("星海纪元 最近编辑于\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")), app.screen)
        // Restarting reloads the feed, where a public world's roles appear with their
        // descriptions.
        app.restart()
        assertTrue(app.screen.contains("林远 方舟舰长"), app.screen)
        app.tap("星海纪元")
        assertTrue(app.screen.contains("男 青年 正常 林远"), app.screen)
        app.tap("名词百科")
        assertTrue(app.screen.lines().any { it.contains("[image file:") && it.contains("方舟 最后的城市") }, app.screen)
    }

    @Test
    fun `a private world stays out of the feed`() {
        newWorld("暗面", public = false)
        assertTrue(app.screen.contains("暗面 最近编辑于"))
        assertFalse(app.restart().screen.contains("暗面"))
    }

    @Test
    fun `an entry is added with avatar and pickers, edited in place, the swiped one deleted, and a saved noun reopens as a noun`() {
        app.cmd("tab 2")
        app.tap("新建世界设定")
        addEntries()
        val row = app.screen.lines().first { it.startsWith("#") && it.contains("林远") }
        assertTrue(row.contains("[image file:") && row.contains("性别： 男 年龄： 青年 状态： 正常"), row)
        app.tap("林远 方舟舰长")
        assertEquals("aiPartner/write/addEntry", app.route)
        assertTrue(app.screen.contains("value=\"林远\"") && app.screen.contains("男 [icon e679] 性别 #") && app.screen.contains("青年"), app.screen)
        app.type("请输入词条名称", "林远舰长")
        app.tap("保存")
        val entries = app.screen.lines().filter { it.startsWith("#") && it.contains("删除") }
        // Only entry rows carry 删除, so the count covers exactly the two entries, still in order
        // with the edit made in place.
        assertEquals(2, entries.size, app.screen)
        assertTrue(entries[0].contains("林远舰长") && entries[1].contains("方舟"), app.screen)
        app.tap("删除", nth = 0)
        assertTrue(!app.screen.contains("林远舰长") && app.screen.contains("最后的城市"), app.screen)
        app.type("点击输入世界设定名词", "方舟志")
        app.tap("保存")
        app.cmd("wait 1500")
        // Done twice, so a noun saved once still reopens as a noun, without role fields or an
        // error, and saves again.
        repeat(2) {
            app.tap("方舟志 最近编辑于")
            val row = app.screen.lines().first { it.startsWith("#") && it.contains("方舟 最后的城市") }
            assertTrue(row.contains("[image file:"), row)
            app.tap("方舟 最后的城市")
            assertTrue(app.screen.contains("value=\"最后的城市\"") && !app.screen.contains("人物设定") && !app.screen.contains("error:"), app.screen)
            app.tap("保存")
            assertTrue(app.tap("保存").contains("toast: 编辑成功"))
            app.cmd("wait 1500")
        }
    }

    @Test
    fun `a left editor takes no more entries, and a second save before going back edits the world just added`() {
        app.cmd("tab 2")
        app.tap("新建世界设定")
        // Entering and leaving first leaves an editor behind. Exactly one log line tagged
        // addAiWorld.uvue:49 after the entry is saved shows that only the open editor took it.
        app.cmd("back")
        app.tap("新建世界设定")
        app.type("点击输入世界设定名词", "雾港")
        app.tap("添加一条新的词条吧")
        app.type("请输入词条名称", "守灯人")
        assertEquals(1, app.tap("保存").lines().count { it.contains("addAiWorld.uvue:49") }, app.screen)
        assertTrue(app.tap("保存").contains("toast: 添加成功"))
        app.type("点击输入一段故事背景", "雾中的港口")
        // The second save updates the world just added instead of adding another, so the list
        // holds one 雾港 with the new background and one entry.
        assertTrue(app.tap("保存").contains("toast: 编辑成功"))
        app.cmd("wait 1500")
        assertEquals(1, app.screen.lines().count { it.contains("雾港 最近编辑于") }, app.screen)
        app.tap("雾港 最近编辑于")
        assertTrue(app.screen.contains("value=\"雾中的港口\"") && app.screen.lines().count { it.contains("守灯人") } == 1, app.screen)
    }

    @Test
    fun `an opened world loads its values, saves edits and goes back, and the back arrow returns`() {
        newWorld("星海纪元", public = true)
        app.tap("星海纪元 最近编辑于")
        assertTrue(app.screen.contains("value=\"星海纪元\"") && app.screen.contains("value=\"星海中的方舟\"") && app.screen.contains("公开 公开发布"), app.screen)
        assertTrue(app.screen.contains("林远 方舟舰长") && app.screen.contains("方舟 最后的城市"), app.screen)
        app.type("点击输入世界设定名词", "星海纪元二")
        assertTrue(app.tap("保存").contains("toast: 编辑成功"))
        app.cmd("wait 1500")
        assertTrue(app.screen.contains("星海纪元二 最近编辑于"), app.screen)
        app.tap("新建世界设定")
        // The back arrow returns to the write tab.
        app.tap("[icon e6ea]")
        assertEquals("aiPartner/write/index", app.route)
    }
}
