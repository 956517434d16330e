/*
 * Shared constants and cloud helpers for the app's pages. AiPartnerObject turns each Kotlin call
 * into a callMethod on the aiPartner cloud object, using the same method name as a string, and the
 * top-level vals hold ready instances of it. The promise helpers chain platform calls: uploadImage
 * goes from the image picker to a cloud upload, while updateUserInfo and gUserVipInfo call other
 * cloud objects and unwrap one field of each reply. updateUserInfo also writes into the shared
 * state store, so readers of state.userInfo see the fresh account only after its promise has
 * settled.
 */
package uni.UNIEAC8683

import io.dcloud.unicloud.UniCloudImportObjectOptions
import io.dcloud.unicloud.UniCloudObject
import io.dcloud.unicloud.UniCloudUploadFileOptions
import io.dcloud.unicloud.uniCloud
import io.dcloud.uniapp.extapi.ChooseImageOptions
import io.dcloud.uniapp.extapi.ChooseImageSuccess
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import java.text.SimpleDateFormat
import java.util.Date

/** Where the app's static images are served from. */
val ossUrl: String = ""
val defaultFace: String = ossUrl + "/static/ai/defaultFace.png"
/** The accounts of the two AI helpers: text chat and pictures. */
val aiChatUserId: String = "aiChatHelper"
val aiPictureUserId: String = "aiPictureHelper"

/**
 * The tab order follows this array, and defineAppConfig installs it as the tab bar. In the tests
 * "tab 2" reaches the write page and "tab 3" the chat page, so the console counts tabs from 1.
 * Every pagePath must equal a path registered in definePageRoutes.
 */
val aiPartnerTabbar: UTSArray<UTSJSONObject> = utsArrayOf(
    object : UTSJSONObject() { var pagePath = "aiPartner/index/index"; var text = "首页" },
    object : UTSJSONObject() { var pagePath = "aiPartner/write/index"; var text = "创作" },
    object : UTSJSONObject() { var pagePath = "aiPartner/chat/index"; var text = "聊天" },
    object : UTSJSONObject() { var pagePath = "aiPartner/home/index"; var text = "我的" }
)

/** The app's calls to its cloud object aiPartner. */
open class AiPartnerObject(private val cloudObject: UniCloudObject) {
    // Each method passes its parameter straight to the cloud method named by the string and
    // answers whatever callMethod answers. The string must match the server's method name; the
    // Kotlin name can change freely. Methods without a parameter call callMethod with the name
    // alone.
    open fun gAiWorld_gIndexData(param: UTSJSONObject) = cloudObject.callMethod("gAiWorld_gIndexData", param)
    open fun gAiWorld_gAiWorldDetailByUid(param: UTSJSONObject) = cloudObject.callMethod("gAiWorld_gAiWorldDetailByUid", param)
    open fun gAiWorld_gUserAiWorldDetailByUid(param: UTSJSONObject) = cloudObject.callMethod("gAiWorld_gUserAiWorldDetailByUid", param)
    open fun gAiWorld_gUserAiWorldList() = cloudObject.callMethod("gAiWorld_gUserAiWorldList")
    open fun gAiWorld_gUserAiWorldStatisticalData() = cloudObject.callMethod("gAiWorld_gUserAiWorldStatisticalData")
    open fun gAiWorld_gBeUserIdAiWorldRoleList(param: UTSJSONObject) = cloudObject.callMethod("gAiWorld_gBeUserIdAiWorldRoleList", param)
    open fun aAiWorld_aUserAiWorld(param: UTSJSONObject) = cloudObject.callMethod("aAiWorld_aUserAiWorld", param)
    open fun uAiWorld_uUserAiWorld(param: UTSJSONObject) = cloudObject.callMethod("uAiWorld_uUserAiWorld", param)
    open fun uAiWorld_dUserAiWorld(param: UTSJSONObject) = cloudObject.callMethod("uAiWorld_dUserAiWorld", param)
    open fun gChat_gBeUserInfo(param: UTSJSONObject) = cloudObject.callMethod("gChat_gBeUserInfo", param)
    open fun gChat_gChatContent(param: UTSJSONObject) = cloudObject.callMethod("gChat_gChatContent", param)
    open fun aChat_aChatContent(param: UTSJSONObject) = cloudObject.callMethod("aChat_aChatContent", param)
    open fun uChat_dChatContent(param: UTSJSONObject) = cloudObject.callMethod("uChat_dChatContent", param)
    open fun gChat_gChatList() = cloudObject.callMethod("gChat_gChatList")
}

/**
 * aiPartner and aiPartner1 import with default options. The NoLoadding instances pass customUI =
 * true, which in uniCloud turns off its built-in loading and error prompts, so a page using them
 * must show its own feedback.
 */
val aiPartner = AiPartnerObject(uniCloud.importObject("aiPartner"))
val aiPartner1 = AiPartnerObject(uniCloud.importObject("aiPartner"))
val aiPartnerNoLoadding = AiPartnerObject(uniCloud.importObject("aiPartner", UniCloudImportObjectOptions(customUI = true)))
val aiPartnerNoLoadding1 = AiPartnerObject(uniCloud.importObject("aiPartner", UniCloudImportObjectOptions(customUI = true)))
val aiPartnerNoLoadding2 = AiPartnerObject(uniCloud.importObject("aiPartner", UniCloudImportObjectOptions(customUI = true)))
val aiPartnerNoLoadding3 = AiPartnerObject(uniCloud.importObject("aiPartner", UniCloudImportObjectOptions(customUI = true)))
val aiPartnerNoLoadding4 = AiPartnerObject(uniCloud.importObject("aiPartner", UniCloudImportObjectOptions(customUI = true)))

/** A millisecond time as YYYY-MM-DD HH:mm. */
fun date(time: Number): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(time.toLong()))

/** A whole number from min to max, both included. */
fun randomNumber(min: Number, max: Number): Number = min.toInt() + (Math.random() * (max.toInt() - min.toInt() + 1)).toInt()

/** Lets the user pick an image, uploads it and answers its URL. */
fun uploadImage(options: UTSJSONObject): UTSPromise<Any?> = UTSPromise(fun(resolve: (Any?) -> Unit, reject: (Any?) -> Unit) {
    // count = 1 asks for a single image, which is why only the first temp path is read. A
    // cancelled or failed pick rejects the promise through fail.
    chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
        val path = res.tempFilePaths[0]
        // The cloud path is the cloudPath option (or aiPartner), a slash, the current millisecond
        // time and the file's extension, with png when the path has no dot. For example, a.jpg
        // picked at time 1234 with no option gives aiPartner/1234.jpg.
        val cloudPath = (options["cloudPath"] ?: "aiPartner") as String + "/" + System.currentTimeMillis() + "." + path.substringAfterLast(".", "png")
        uniCloud.uploadFile(UniCloudUploadFileOptions(filePath = path, cloudPath = cloudPath)).then(fun(r: UTSJSONObject) {
            // The promise resolves with the upload result's fileID, not the whole result. An
            // upload error rejects it with that error.
            resolve(r["fileID"])
        }, fun(e: Any?) { reject(e) })
    }, fail = fun(e: UTSJSONObject) { reject(e) }))
})

/** The device info, with the height of its status bar. */
fun getSystemInfo(): UTSJSONObject = getSystemInfoSync()

/** Fetches the signed-in account, keeps it in the store and answers it. */
fun updateUserInfo(): UTSPromise<UTSJSONObject> = uniCloud.importObject("uni-id-co", UniCloudImportObjectOptions(customUI = true))
    .callMethod("getAccountInfo").then(fun(res: UTSJSONObject): UTSJSONObject {
        // The cast runs before the assignment, so a reply without a userInfo object throws and
        // leaves state unchanged.
        state.userInfo = res["userInfo"] as UTSJSONObject
        return state.userInfo
    })

/** The signed-in user's member records, newest first (none when unpaid). */
fun gUserVipInfo(): UTSPromise<UTSArray<UTSJSONObject>> = uniCloud.importObject("billing", UniCloudImportObjectOptions(customUI = true))
    .callMethod("getMemberRecords").then(fun(res: UTSJSONObject): UTSArray<UTSJSONObject> {
        // Only the array type is checked here. Because of type erasure, an element that is not an
        // object fails only later, where it is read as a UTSJSONObject.
        @Suppress("UNCHECKED_CAST")
        return res["data"] as UTSArray<UTSJSONObject>
    })
