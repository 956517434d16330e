import io.dcloud.uniapp.runtime.AppData
import io.dcloud.uniapp.runtime.ConsoleHost
import java.io.BufferedReader
import java.io.File
import java.io.StringReader
import java.nio.file.Files

/** Drives the app through the console host, as a person at the console would, in its own data folder. */
class AppHarness(val user: String? = null, val dir: File = Files.createTempDirectory("app").toFile()) {
    private val printed = StringBuilder()
    var screen = ""
        private set

    init { restart() }

    /** Starts the app anew on the same data folder. */
    fun restart(asUser: String? = user): AppHarness {
        AppData.dir = dir
        ConsoleHost.out = { printed.appendLine(it) }
        ConsoleHost.input = BufferedReader(StringReader(""))
        uni.UNIEAC8683.createApp(asUser)
        screen = printed.toString() + ConsoleHost.screen()
        printed.setLength(0)
        return this
    }

    /** Runs one console command; answers what it printed and the page after it. */
    fun cmd(line: String, nextInput: String = ""): String {
        ConsoleHost.input = BufferedReader(StringReader(nextInput))
        ConsoleHost.command(line)
        screen = printed.toString() + ConsoleHost.screen()
        printed.setLength(0)
        return screen
    }

    /** The number of the tap target (or input, picker) on the first line holding text, nearest before it. */
    fun target(text: String, nth: Int = 0): Int {
        val lines = screen.lines().filter { it.contains(text) }
        val line = lines.getOrNull(nth) ?: error("no line with \"$text\" in:\n$screen")
        val before = line.substring(0, line.indexOf(text) + text.length)
        return Regex("#(\\d+)").findAll(before).lastOrNull()?.groupValues?.get(1)?.toInt() ?: error("no target before \"$text\" in: $line")
    }

    fun tap(text: String, nth: Int = 0) = cmd("tap ${target(text, nth)}")
    fun type(placeholder: String, value: String) = cmd("type ${target("placeholder=\"$placeholder\"")} $value")
    fun pick(optionText: String, index: Int) = cmd("pick ${target(optionText)} $index")
    val route: String get() = Regex("== (\\S+) ==").find(screen)?.groupValues?.get(1) ?: ""
}

/** Saves a world of owner's through the aiPartner replacement, as the editor would; answers its UID. */
fun AppHarness.seedWorld(owner: String, title: String, isPrivate: Int = 0, roles: List<String> = emptyList(), nouns: List<String> = emptyList()): String {
    AppData.dir = dir
    val uid = cloud.Accounts.signIn(owner)["_id"] as String
    val entries = io.dcloud.uts.UTSArray<Any?>()
    roles.forEachIndexed { i, name -> entries.add(io.dcloud.uts.UTSJSONObject(mapOf("_id" to "r$i", "nickname" to name, "avatar" to "", "content" to "${name}的设定", "type" to 0, "gender" to 1, "age" to "青年", "life" to 0))) }
    nouns.forEachIndexed { i, name -> entries.add(io.dcloud.uts.UTSJSONObject(mapOf("_id" to "n$i", "nickname" to name, "avatar" to "", "content" to "${name}的说明", "type" to 1))) }
    val res = cloud.AiPartner().call("aAiWorld_aUserAiWorld", io.dcloud.uts.UTSJSONObject(mapOf("title" to title, "content" to "$title 的背景", "private" to isPrivate, "entryList" to entries)), uid)
    return res["uid"] as String
}
