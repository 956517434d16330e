import org.junit.jupiter.api.Test
import java.io.File

class FeedTest {
    @Test
    fun explore() {
        val app = AppHarness("alice")
        val a = app.seedWorld("bob", "甲世界", roles = listOf("张三", "李四"), nouns = listOf("灵石"))
        val b = app.seedWorld("carol", "乙世界")
        val p = app.seedWorld("bob", "私密世界", isPrivate = 1)
        app.restart()
        println(app.screen)
        println(app.tap("甲世界"))
        println(app.tap("UID:"))
        println(app.cmd("tap 2"))
        println(app.cmd("back"))
        println(app.cmd("tab 2"))
        println(app.tap("世界传送门"))
        println(app.type("请输入频道ID", p))
        println(app.tap("跳转"))
        println(app.cmd("back"))
        println(app.cmd("tab 4"))
        File(app.dir, "upgrade-center.json").writeText("""{"code": 108, "name": "1.0.8", "note": "修复问题"}""")
        app.restart()
        println(app.screen)
    }
}
