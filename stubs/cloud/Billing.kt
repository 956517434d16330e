// Plain stand-in for the billing service: the member records of an account. Nobody has paid:
// there are no records unless a test's own call grants one.
package cloud

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class Billing : CloudObject {
    override fun call(method: String, param: UTSJSONObject, uid: String?): UTSJSONObject =
        UTSJSONObject(mapOf("errCode" to 0, "data" to UTSArray(records[uid] ?: emptyList())))

    companion object {
        private val records = HashMap<String?, MutableList<UTSJSONObject>>()

        /** For tests only: records a membership of level lv (1 weekly, 2 yearly, 3 lifetime) for uid. */
        fun grantForTest(uid: String, lv: Int) { records.getOrPut(uid) { ArrayList() }.add(0, UTSJSONObject(mapOf("lv" to lv))) }
    }
}
