// Stand-in for the sign-in service (uni-id): accounts of people and of world roles, collection "users".
package cloud

import io.dcloud.uts.UTSJSONObject

object Accounts {
    private const val T = "users"

    /** The account of a person by user name, created on first sign-in and the same on later runs. */
    fun signIn(name: String): UTSJSONObject {
        val rows = Db.list(T)
        rows.find { it["username"] == name }?.let { return it }
        val u = obj("_id" to Db.newId(), "username" to name, "nickname" to name, "avatar" to "")
        rows.push(u)
        Db.save(T, rows)
        return u
    }

    fun get(id: String): UTSJSONObject? = Db.list(T).find { it["_id"] == id }

    fun createRole(nickname: String, avatar: String): String {
        val rows = Db.list(T)
        val id = Db.newId()
        rows.push(obj("_id" to id, "nickname" to nickname, "avatar" to avatar, "role" to true))
        Db.save(T, rows)
        return id
    }

    fun update(id: String, nickname: String, avatar: String) {
        val rows = Db.list(T)
        val u = rows.find { it["_id"] == id } ?: return
        u["nickname"] = nickname
        u["avatar"] = avatar
        Db.save(T, rows)
    }
}

/** The uni-id-co cloud object, as far as the app asks it: the signed-in user's account. */
class UniIdCo : CloudObject {
    override fun call(method: String, param: UTSJSONObject, uid: String?): UTSJSONObject {
        if (uid == null) return obj("errCode" to "uni-id-check-token-failed", "errMsg" to "未登录")
        if (method != "getAccountInfo") return obj("errCode" to "METHOD_NOT_FOUND", "errMsg" to "没有方法 $method")
        val u = Accounts.get(uid) ?: return obj("errCode" to "uni-id-account-not-exists", "errMsg" to "账号不存在")
        return obj("errCode" to 0, "userInfo" to obj("_id" to uid, "nickname" to (u["nickname"] ?: ""), "avatar" to (u["avatar"] ?: "")))
    }
}
