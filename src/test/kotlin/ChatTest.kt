import org.junit.jupiter.api.Test

class ChatTest {
    @Test
    fun explore() {
        val app = AppHarness("alice")
        app.seedWorld("bob", "星海纪元", 0, listOf("林远", "苏晴"))
        app.cmd("tab 2"); app.cmd("tab 1")
        println("=== FEED\n" + app.screen)
        println("=== CHAT\n" + app.tap("[icon e6c0]"))
        println("=== TYPED\n" + app.type("说点什么吧", "你好"))
        println("=== SENT\n" + app.tap("发送"))
        println("=== SWITCH\n" + app.tap("[icon e622]"))
        println("=== PICK\n" + app.tap("苏晴"))
        app.type("说点什么吧", "再见")
        println("=== SENT2\n" + app.tap("发送"))
        println("=== BACK\n" + app.cmd("back"))
        println("=== CARD\n" + app.tap("星海纪元"))
        println("=== TAB3\n" + app.cmd("tab 3"))
        println("=== HELPER\n" + app.tap("AI绘画助手"))
        app.type("描述你想要的画面", "一只猫")
        println("=== DRAW\n" + app.tap("发送"))
        println("=== CLEAR\n" + app.tap("[icon e609]"))
    }
}
