// Replacement of the upgrade centre's server: the newest version (code, name, note) is read from
// upgrade-center.json in the data folder when it is there; there is none by default.
package cloud

import io.dcloud.uniapp.runtime.AppData
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

class UpgradeCenter : CloudObject {
    override fun call(method: String, param: UTSJSONObject, uid: String?): UTSJSONObject {
        val file = AppData.file("upgrade-center.json")
        val latest = if (file.exists()) JSON.parse(file.readText()) as UTSJSONObject else null
        val newer = latest != null && (latest["code"] as Number).toDouble() > (param["appVersionCode"] as Number).toDouble()
        return UTSJSONObject(mapOf("errCode" to 0, "hasNew" to newer, "code" to latest?.get("code"), "name" to latest?.get("name"), "note" to latest?.get("note")))
    }
}
