// Stand-in for the AI model behind the chats: short replies built from the role, the played role,
// the recent history and the message (templates picked by a hash of the inputs).
package cloud

object AiModel {
    private fun pick(seed: String, options: List<String>) = options[Math.floorMod(seed.hashCode(), options.size)]
    private fun gist(text: String, max: Int = 24) =
        text.trim().replace(Regex("\\s+"), " ").let { if (it.length > max) it.take(max) + "…" else it }
    private fun clause(text: String) = text.split(Regex("[。！？!?；;\\n]")).map { it.trim() }.firstOrNull { it.isNotEmpty() } ?: ""

    fun roleReply(roleName: String, roleSetting: String, playName: String, playSetting: String, history: List<String>, message: String): String {
        val self = "我是${roleName}" + clause(roleSetting).let { if (it.isEmpty()) "" else "——${gist(it, 30)}" }
        val you = clause(playSetting).let { if (it.isEmpty()) "" else "你可是「${gist(it, 20)}」，" }
        // history alternates the user's messages and the replies: the one before last is the user's
        val before = history.getOrNull(history.size - 2)?.let { "接着刚才“${gist(it, 12)}”说，" } ?: ""
        val mood = pick(roleName + message, listOf("我记下了", "这倒让我有些意外", "让我想一想", "我明白你的意思"))
        val end = pick(message + playName, listOf("你想让我怎么做？", "我们接着说下去吧。", "这件事我不会忘记。"))
        return "${playName}，${before}你说“${gist(message)}”？${mood}。${you}${self}，${end}"
    }

    fun helperReply(message: String): String {
        val key = gist(clause(message), 12)
        return "关于“${gist(message, 30)}”：" + pick(message, listOf(
            "可以先弄清“${key}”指的是什么，再一步步拆开来看。",
            "“${key}”这件事，建议先列出已知的条件，再找缺的那一环。",
            "不妨换个角度看“${key}”，也许答案就在身边。"))
    }
}
