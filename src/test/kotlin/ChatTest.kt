/*
 * Checks the role chat end to end through AppHarness: opening a role's chat from the feed or the
 * world page, sending, switching the played role, clearing, the 聊天 list with the two helpers, and
 * the guest case. Messages are read back from screen lines of the form name：text, split on the
 * full-width colon, so the names used here must match the page's labels exactly.
 */
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * Each test builds its own AppHarness and so gets a fresh temporary data folder; nothing carries
 * over between tests.
 */
class ChatTest {
    /** The app signed in as [user] (or a guest), with bob's public world 星海纪元 (roles 林远, 苏晴) on the feed. */
    private fun world(user: String? = "alice") = AppHarness(user).apply { seedWorld("bob", "星海纪元", 0, listOf("林远", "苏晴")); restart() }
    /**
     * The placeholder locates the input; the picture helper's input uses 描述你想要的画面 instead.
     */
    private fun AppHarness.say(text: String, placeholder: String = "说点什么吧") { type(placeholder, text); tap("发送") }
    /** What [name] said on the chat page, in order. */
    private fun AppHarness.said(name: String) = screen.lines().filter { it.contains("$name：") }.map { it.substringAfter("$name：").trim() }
    /**
     * The top line whose first target is [icon e6ea]. It is empty when absent, so contains checks
     * fail with the screen printed instead of throwing.
     */
    private val AppHarness.title get() = screen.lines().firstOrNull { it.startsWith("#1 [icon e6ea]") } ?: ""

    @Test
    fun `a role's chat icon opens its chat from the feed or the world page, replies differ and the history is kept`() {
        val app = world()
        // Seeded roles keep their order, so the first [icon e6c0] on the feed belongs to 林远, as
        // the title check confirms.
        app.tap("[icon e6c0]")
        assertEquals("aiPartner/chat/detail", app.route)
        assertTrue(app.title.contains("林远") && !app.title.contains("苏晴"), app.screen)
        app.say("你好")
        app.say("我们出发吧")
        val replies = app.said("林远")
        assertEquals(listOf("你好", "我们出发吧"), app.said("alice"), app.screen)
        assertEquals(2, replies.size, app.screen)
        assertNotEquals(replies[0], replies[1])
        // Reopening from the world page must show the same messages and replies, so the chat is
        // stored rather than held by the page.
        app.cmd("back")
        app.tap("星海纪元")
        assertEquals("aiPartner/index/detail", app.route)
        app.tap("[icon e6c0]")
        assertTrue(app.title.contains("林远"), app.screen)
        assertEquals(listOf("你好", "我们出发吧"), app.said("alice"), app.screen)
        assertEquals(replies, app.said("林远"))
    }

    @Test
    fun `the switch icon lists the world's other roles, the reply addresses the role played, or the user again`() {
        val app = world()
        app.tap("[icon e6c0]")
        app.tap("[icon e622]")
        val mask = app.screen.substringAfter("请选择你将要扮演的角色", "")
        // The text after the mask's prompt must list the other role and the no-role option, but
        // not the role being chatted with.
        assertTrue(mask.contains("苏晴") && mask.contains("不扮演任何角色") && !mask.contains("林远"), app.screen)
        app.tap("苏晴", 0)
        assertFalse(app.screen.contains("请选择你将要扮演的角色"), app.screen)
        app.say("你是谁")
        // The reply begins with the played role's name and a full-width comma. After choosing no
        // role, it begins with the user's nickname instead.
        assertTrue(app.said("林远").last().startsWith("苏晴，"), app.screen)
        app.tap("[icon e622]")
        app.tap("不扮演任何角色")
        app.say("我是谁")
        assertTrue(app.said("林远").last().startsWith("alice，"), app.screen)
    }

    @Test
    fun `the clear icon empties the chat, for good`() {
        val app = world()
        app.tap("[icon e6c0]")
        app.say("你好")
        app.tap("[icon e609]")
        assertEquals(emptyList<String>(), app.said("alice") + app.said("林远"), app.screen)
        app.cmd("back")
        app.tap("[icon e6c0]")
        assertEquals(emptyList<String>(), app.said("alice") + app.said("林远"), app.screen)
        // The cleared conversation must also vanish from the 聊天 list.
        app.cmd("tab 3")
        assertFalse(app.screen.contains("林远"), app.screen)
    }

    @Test
    fun `聊天 lists the helpers then the user's conversations, a row reopens its chat, both helpers answer`() {
        val app = world()
        app.tap("[icon e6c0]")
        app.say("你好")
        val reply = app.said("林远").single()
        // Restarting makes the 聊天 list load from stored data rather than from the page just used.
        app.restart()
        app.cmd("tab 3")
        val rows = app.screen.lines().filter { it.startsWith("#") && !it.contains("[icon") }
        // Rows are target lines without icons: the two helpers first, then one row per
        // conversation showing its last reply.
        assertEquals(3, rows.size, app.screen)
        assertTrue(rows[0].contains("AI聊天助手") && rows[1].contains("AI绘画助手") && rows[2].contains("林远 $reply"), app.screen)
        app.tap("林远")
        assertTrue(app.title.contains("林远"), app.screen)
        assertEquals(listOf("你好"), app.said("alice"))
        assertEquals(listOf(reply), app.said("林远"))
        app.cmd("back")
        app.tap("AI聊天助手")
        // The chat helper has no role switch, and its text reply contains the question.
        assertFalse(app.screen.contains("[icon e622]"), app.screen)
        app.say("今天吃什么")
        assertTrue(app.said("AI聊天助手").single().let { it.contains("今天吃什么") && !it.startsWith("[image") }, app.screen)
        app.cmd("back")
        app.tap("AI绘画助手")
        app.say("一只猫", "描述你想要的画面")
        assertTrue(app.said("AI绘画助手").single().matches(Regex("\\[image file:.+\\.png]")), app.screen)
        // Conversations belong to their user, so bob does not see alice's.
        app.restart("bob")
        app.cmd("tab 3")
        assertFalse(app.screen.contains("林远"), app.screen)
    }

    @Test
    fun `clearing a helper's chat gives its row in 聊天 its description back`() {
        val app = AppHarness("alice")
        app.cmd("tab 3")
        app.tap("AI聊天助手")
        app.say("今天吃什么")
        app.cmd("back")
        app.tap("AI聊天助手")
        app.tap("[icon e609]")
        app.cmd("back")
        // With no messages left, the row falls back to the helper's description.
        assertTrue(app.screen.contains("AI聊天助手 有问必答的聊天助手"), app.screen)
    }

    @Test
    fun `an empty message toasts 请输入内容, a guest's message is refused and unanswered`() {
        val app = world()
        app.tap("[icon e6c0]")
        app.tap("发送")
        assertTrue(app.screen.contains("toast: 请输入内容") && app.said("alice").isEmpty(), app.screen)
        val guest = world(null)
        guest.tap("[icon e6c0]")
        guest.say("你好")
        // A guest's send is refused with 请先登录, gets no reply and creates no row in 聊天.
        assertTrue(guest.screen.contains("请先登录") && guest.said("林远").isEmpty(), guest.screen)
        guest.cmd("back")
        guest.cmd("tab 3")
        assertFalse(guest.screen.contains("林远"), guest.screen)
    }
}
