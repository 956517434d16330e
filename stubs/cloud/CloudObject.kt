// Replacement of the uniCloud server side: a cloud object answers a method call of the signed-in
// user (uid, null for a guest) with a result object, as the real cloud objects answer the app.
package cloud

import io.dcloud.uts.UTSJSONObject

interface CloudObject {
    fun call(method: String, param: UTSJSONObject, uid: String?): UTSJSONObject
}
