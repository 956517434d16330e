// Replacement of the uniCloud cloud object "aiPartner": worlds with their roles and nouns, and the
// chats with roles and helpers, kept as collections in the data folder.
package cloud

import io.dcloud.uniapp.runtime.AppData
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import java.awt.image.BufferedImage
import java.util.Random
import javax.imageio.ImageIO

class AiPartner : CloudObject {
    private val open = setOf("gAiWorld_gIndexData", "gAiWorld_gAiWorldDetailByUid", "gAiWorld_gBeUserIdAiWorldRoleList", "gChat_gBeUserInfo")
    private val random = Random()

    private fun ok(data: Any?) = obj("errCode" to 0, "data" to data)
    private fun fail(code: String, msg: String) = obj("errCode" to code, "errMsg" to msg)
    private fun s(v: Any?): String = when (v) { null -> ""; is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString(); else -> v.toString() }
    private fun n(v: Any?): Int = (v as? Number)?.toInt() ?: s(v).toIntOrNull() ?: 0
    private fun t(v: Any?): Long = (v as? Number)?.toLong() ?: 0L
    private fun whole(v: Any?): Any? = if (v is Number && v.toDouble() % 1.0 == 0.0) v.toInt() else v
    private fun rows(v: Any?): List<UTSJSONObject> = (v as? List<*>)?.filterIsInstance<UTSJSONObject>() ?: emptyList()
    private fun <T> arr(items: List<T>) = UTSArray(items)

    override fun call(method: String, param: UTSJSONObject, uid: String?): UTSJSONObject {
        if (uid == null && method !in open) return fail("NOT_LOGIN", "请先登录")
        val me = uid ?: ""
        val p = param
        return when (method) {
            "gAiWorld_gIndexData" -> indexData(p)
            "gAiWorld_gAiWorldDetailByUid" -> {
                val all = Db.list("aiWorld")
                val w = all.find { s(it["uid"]) == s(p["uid"]) && (n(it["private"]) == 0 || it["userId"] == uid) }
                    ?: return ok(UTSArray<Any?>())
                w["click"] = n(w["click"]) + 1
                Db.save("aiWorld", all)
                ok(utsArrayOf(detail(w)))
            }
            "gAiWorld_gUserAiWorldDetailByUid" ->
                ok(arr(mine(me).filter { s(it["uid"]) == s(p["uid"]) }.map { detail(it) }))
            "gAiWorld_gUserAiWorldList" -> ok(arr(mine(me).sortedByDescending { t(it["endTime"]) }
                .map { obj("_id" to it["_id"], "uid" to it["uid"], "title" to it["title"], "endTime" to t(it["endTime"])) }))
            "gAiWorld_gUserAiWorldStatisticalData" -> mine(me).let { ws ->
                ok(utsArrayOf(obj("totalClick" to ws.sumOf { n(it["click"]) }, "totalNums" to ws.sumOf { n(it["nums"]) })))
            }
            "gAiWorld_gBeUserIdAiWorldRoleList" -> {
                val role = Db.list("aiWorldRole").find { it["userId"] == s(p["beUserId"]) } ?: return ok(UTSArray<Any?>())
                val all = Db.list("aiWorld")
                all.find { it["uid"] == role["worldUid"] }?.let { it["nums"] = n(it["nums"]) + 1; Db.save("aiWorld", all) }
                ok(rolesOf(s(role["worldUid"])).map { r ->
                    obj("_id" to r["_id"], "userId" to utsArrayOf(obj("_id" to r["userId"], "nickname" to r["nickname"], "avatar" to r["avatar"])), "content" to r["content"])
                })
            }
            "aAiWorld_aUserAiWorld" -> {
                val all = Db.list("aiWorld")
                var code: String
                do { code = (100000 + random.nextInt(99900000)).toString() } while (all.any { it["uid"] == code })
                val now = System.currentTimeMillis()
                val w = obj("_id" to Db.newId(), "uid" to code, "userId" to me, "click" to 0, "nums" to 0, "createTime" to now)
                fill(w, p, now)
                all.push(w)
                Db.save("aiWorld", all)
                saveEntries(code, entries(p))
                obj("errCode" to 0, "uid" to code)
            }
            "uAiWorld_uUserAiWorld" -> {
                val all = Db.list("aiWorld")
                val w = all.find { s(it["uid"]) == s(p["uid"]) && it["userId"] == me } ?: return fail("NOT_FOUND", "世界不存在")
                fill(w, p, System.currentTimeMillis())
                Db.save("aiWorld", all)
                saveEntries(s(w["uid"]), entries(p))
                ok(w["uid"])
            }
            "uAiWorld_dUserAiWorld" -> {
                val all = Db.list("aiWorld")
                val w = all.find { it["userId"] == me && (it["_id"] == s(p["_id"]) || s(it["uid"]) == s(p["uid"])) }
                    ?: return fail("NOT_FOUND", "世界不存在")
                all.remove(w)
                Db.save("aiWorld", all)
                for (name in listOf("aiWorldRole", "aiWorldNoun")) Db.save(name, Db.list(name).filter { it["worldUid"] != w["uid"] })
                ok(w["uid"])
            }
            "gChat_gBeUserInfo" -> {
                val id = s(p["beUserId"])
                val u = Accounts.get(id) ?: return fail("NOT_FOUND", "用户不存在")
                val role = Db.list("aiWorldRole").find { it["userId"] == id }
                ok(obj("_id" to id, "nickname" to s(u["nickname"]), "avatar" to s(u["avatar"]), "content" to s(role?.get("content"))))
            }
            "gChat_gChatContent" -> ok(arr(talk(me, s(p["beUserId"])).map { msgOut(it) }))
            "aChat_aChatContent" -> addMessage(me, p)
            "uChat_dChatContent" -> {
                val be = s(p["beUserId"])
                val chat = Db.list("chat")
                val kept = chat.filter { !(it["ownerId"] == me && it["beUserId"] == be) }
                Db.save("chat", kept)
                ok(chat.length - kept.length)
            }
            "gChat_gChatList" -> ok(arr(Db.list("chat").filter { it["ownerId"] == me }.groupBy { s(it["beUserId"]) }
                .map { (be, ms) -> be to ms.sortedBy { t(it["createTime"]) }.last() }
                .sortedByDescending { t(it.second["createTime"]) }
                .map { (be, last) ->
                    val u = Accounts.get(be)
                    obj("beUserId" to be, "nickname" to s(u?.get("nickname")), "avatar" to s(u?.get("avatar")),
                        "content" to (if (n(last["type"]) == 1) "[图片]" else s(last["content"])), "endTime" to t(last["createTime"]))
                }))
            else -> fail("METHOD_NOT_FOUND", "没有方法 $method")
        }
    }

    private fun mine(me: String) = Db.list("aiWorld").filter { it["userId"] == me }
    private fun rolesOf(code: String) = Db.list("aiWorldRole").filter { s(it["worldUid"]) == code }
    private fun author(id: Any?) = Accounts.get(s(id)).let { u ->
        utsArrayOf(obj("_id" to s(id), "nickname" to s(u?.get("nickname")), "avatar" to s(u?.get("avatar"))))
    }
    private fun roleOut(r: UTSJSONObject) = obj("_id" to r["_id"], "userId" to r["userId"], "nickname" to r["nickname"], "avatar" to r["avatar"],
        "content" to r["content"], "gender" to r["gender"], "age" to r["age"], "life" to r["life"])

    private fun uidValue(w: UTSJSONObject, withNouns: Boolean, roles: List<UTSJSONObject> = rolesOf(s(w["uid"]))): UTSJSONObject {
        val code = s(w["uid"])
        val o = obj("_value" to code, "aiWorldRole" to arr(roles.map { roleOut(it) }))
        if (withNouns) o["aiWorldNoun"] = Db.list("aiWorldNoun").filter { it["worldUid"] == code }
            .map { obj("_id" to it["_id"], "title" to it["title"], "avatar" to s(it["avatar"]), "content" to it["content"]) }
        return o
    }

    private fun detail(w: UTSJSONObject) = obj("title" to w["title"], "content" to w["content"], "private" to n(w["private"]),
        "endTime" to t(w["endTime"]), "click" to n(w["click"]), "nums" to n(w["nums"]), "userId" to author(w["userId"]), "uid" to uidValue(w, true))

    private fun indexData(p: UTSJSONObject): UTSJSONObject {
        val limit = n(p["limit"]).takeIf { it > 0 } ?: 10
        val page = maxOf(n(p["page"]), 1)
        val byEnd = compareByDescending<UTSJSONObject> { t(it["endTime"]) }
        val order = if (n(p["current"]) == 0) compareByDescending<UTSJSONObject> { n(it["click"]) }.then(byEnd) else byEnd
        return ok(arr(Db.list("aiWorld").filter { n(it["private"]) == 0 }.sortedWith(order).drop((page - 1) * limit).take(limit).map { w ->
            val roles = rolesOf(s(w["uid"]))
            obj("_id" to w["_id"], "uid" to uidValue(w, false, roles), "title" to w["title"], "content" to w["content"], "click" to n(w["click"]), "nums" to n(w["nums"]),
                "endTime" to t(w["endTime"]), "userId" to author(w["userId"]),
                "aiWorldRoleUserId" to roles.map { it["userId"] })
        }))
    }

    /** Title, background and privacy from the editor. */
    private fun fill(w: UTSJSONObject, p: UTSJSONObject, now: Long) {
        w["title"] = s(p["title"])
        w["content"] = s(p["content"])
        w["private"] = n(p["private"])
        w["endTime"] = now
    }

    private fun entries(p: UTSJSONObject) = rows(p["entryList"])

    /** Makes the world's roles and nouns those of the entry list, matching entries by row _id or entryId. */
    private fun saveEntries(code: String, list: List<UTSJSONObject>) {
        val roles = Db.list("aiWorldRole")
        val nouns = Db.list("aiWorldNoun")
        val keep = HashSet<String>()
        for (e in list) {
            val eid = s(e["_id"])
            val isRole = n(e["type"]) == 0
            val table = if (isRole) roles else nouns
            val r = table.find { it["worldUid"] == code && eid != "" && s(it["_id"]) !in keep && (it["_id"] == eid || it["entryId"] == eid) }
                ?: obj("_id" to Db.newId(), "worldUid" to code, "entryId" to eid).also { table.push(it) }
            val nick = s(e["nickname"] ?: e["title"])
            r["content"] = s(e["content"])
            val avatar = s(e["avatar"])
            r["avatar"] = avatar
            if (isRole) {
                if (r["userId"] == null) r["userId"] = Accounts.createRole(nick, avatar) else Accounts.update(s(r["userId"]), nick, avatar)
                r["nickname"] = nick
                r["gender"] = whole(e["gender"] ?: 0)
                r["age"] = whole(e["age"] ?: "")
                r["life"] = whole(e["life"] ?: "")
            } else r["title"] = nick
            keep.add(s(r["_id"]))
        }
        Db.save("aiWorldRole", roles.filter { it["worldUid"] != code || s(it["_id"]) in keep })
        Db.save("aiWorldNoun", nouns.filter { it["worldUid"] != code || s(it["_id"]) in keep })
    }

    private fun talk(me: String, be: String) =
        Db.list("chat").filter { it["ownerId"] == me && it["beUserId"] == be }.sortedBy { t(it["createTime"]) }

    private fun msgOut(m: UTSJSONObject) = obj("_id" to m["_id"], "fromId" to m["fromId"], "content" to m["content"], "type" to n(m["type"]), "createTime" to t(m["createTime"]))

    private fun addMessage(me: String, p: UTSJSONObject): UTSJSONObject {
        val be = s(p["beUserId"])
        val text = s(p["content"])
        if (be == "" || text.isBlank()) return fail("EMPTY", "内容不能为空")
        val history = talk(me, be).takeLast(6).map { s(it["content"]) }
        val replyId = Db.newId()
        var type = 0
        val reply = when (n(p["helpUserType"])) {
            1 -> AiModel.helperReply(text)
            2 -> { type = 1; blankImage(replyId) }
            else -> {
                val roles = Db.list("aiWorldRole")
                val role = roles.find { it["userId"] == be }
                val name = s(role?.get("nickname") ?: Accounts.get(be)?.get("nickname") ?: return fail("NOT_FOUND", "角色不存在"))
                val played = roles.find { it["userId"] == s(p["playUserId"]) && role != null && it["worldUid"] == role["worldUid"] }
                val myName = s(Accounts.get(me)?.get("nickname")).ifEmpty { "我" }
                AiModel.roleReply(name, s(role?.get("content")), s(played?.get("nickname") ?: myName), s(played?.get("content")), history, text)
            }
        }
        val now = System.currentTimeMillis()
        fun msg(id: String, from: String, content: String, type: Int) = obj("_id" to id, "ownerId" to me, "beUserId" to be, "fromId" to from,
            "playUserId" to s(p["playUserId"]), "content" to content, "type" to type, "createTime" to now)
        val ask = msg(Db.newId(), me, text, 0)
        val back = msg(replyId, be, reply, type)
        val chat = Db.list("chat")
        chat.push(ask, back)
        Db.save("chat", chat)
        return ok(utsArrayOf(msgOut(ask), msgOut(back)))
    }

    /** A blank white PNG standing in for a drawn picture; its file URL is the message. */
    private fun blankImage(id: String): String {
        val f = AppData.file("cloud/images/$id.png")
        val img = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
        img.setRGB(0, 0, 256, 256, IntArray(256 * 256) { 0xFFFFFF }, 0, 256)
        ImageIO.write(img, "png", f)
        return "file:" + f.absolutePath
    }
}
