// Stand-in for the uniCloud client: importObject hands a call to the replacement of that cloud
// object (stubs/cloud) as the signed-in account, and answers with a UTS promise; an answer whose
// errCode is not 0 rejects it, as the real client does. uploadFile hands on to the upload replacement.
package io.dcloud.unicloud

import cloud.Accounts
import cloud.AiPartner
import cloud.Billing
import cloud.CloudObject
import cloud.UniIdCo
import cloud.Upload
import cloud.UpgradeCenter
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class UniCloudImportObjectOptions(var customUI: Boolean? = null)
open class UniCloudUploadFileOptions(var filePath: String, var cloudPath: String)

object uniCloud {
    /** The account that the client's token stands for; null for a guest. */
    var uid: String? = null

    private val objects: Map<String, () -> CloudObject> = mapOf(
        "aiPartner" to ::AiPartner, "uni-id-co" to ::UniIdCo, "uni-upgrade-center" to ::UpgradeCenter, "billing" to ::Billing
    )

    fun importObject(name: String, options: UniCloudImportObjectOptions? = null): UniCloudObject =
        UniCloudObject(objects[name] ?: error("cloud object not found: $name"), options?.customUI == true)

    /** Plain stand-in for signing in: the local account of that name, made on its first sign-in. */
    fun signIn(username: String): UTSJSONObject = Accounts.signIn(username).also { uid = it["_id"] as String }

    fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UTSJSONObject> = UTSPromise { resolve, reject ->
        try { resolve(UTSJSONObject(mapOf("fileID" to Upload.save(options.filePath, options.cloudPath)))) } catch (e: Exception) { reject(e) }
    }
}

class UniCloudObject(private val server: () -> CloudObject, private val customUI: Boolean) {
    fun callMethod(method: String, param: Any? = null): UTSPromise<UTSJSONObject> = UTSPromise { resolve, reject ->
        if (!customUI) showLoading("加载中")
        // The call crosses the network as JSON, so the server never shares the page's objects.
        val sent = JSON.parse(JSON.stringify(param ?: UTSJSONObject())) as UTSJSONObject
        val res = JSON.parse(JSON.stringify(server().call(method, sent, uniCloud.uid))) as UTSJSONObject
        if (res["errCode"] == 0) resolve(res) else reject(res)
    }
}
