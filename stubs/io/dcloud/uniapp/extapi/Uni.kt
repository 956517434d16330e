// Stand-in for the uni-app x runtime's uni.* APIs that the pages call (io.dcloud.uniapp.extapi):
// storage kept as JSON in the data folder, navigation through the console host, toasts and logs
// as console lines, the app-wide event bus, the image picker and the device info.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.runtime.AppData
import io.dcloud.uniapp.runtime.ConsoleHost
import io.dcloud.uniapp.vue.callHandler
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import java.io.File

private fun storage(): UTSJSONObject {
    val f = AppData.file("storage.json")
    return if (f.exists()) JSON.parse(f.readText()) as UTSJSONObject else UTSJSONObject()
}

/** The stored value (a fresh copy), or "" when the key holds none. */
fun getStorageSync(key: String): Any = storage()[key]?.let { JSON.parse(JSON.stringify(it)) } ?: ""

fun setStorage(options: SetStorageOptions) {
    val all = storage()
    all[options.key] = JSON.parse(JSON.stringify(options.data))
    AppData.file("storage.json").writeText(JSON.stringify(all))
    callHandler(options.success)
}

fun navigateTo(options: NavigateToOptions) = ConsoleHost.navigateTo(options.url)
fun navigateBack(options: NavigateBackOptions? = null) = ConsoleHost.navigateBack((options?.delta ?: 1).toInt())

fun showToast(options: ShowToastOptions) = console.out("toast: " + options.title)
fun showLoading(title: String) = console.out("loading: $title")

fun setNavigationBarColor(options: SetNavigationBarColorOptions) {
    ConsoleHost.navigationBarColor = options.frontColor + " on " + options.backgroundColor
}

private val bus = LinkedHashMap<String, MutableList<Any>>()

/** A new start of the app begins with no listeners. */
fun clearEventBus() = bus.clear()

fun `$on`(event: String, callback: Any) { bus.getOrPut(event) { ArrayList() }.add(callback) }
fun `$off`(event: String, callback: Any? = null) {
    if (callback == null) bus.remove(event) else bus[event]?.remove(callback)
}
fun `$emit`(event: String, vararg args: Any?) { bus[event]?.toList()?.forEach { callHandler(it, *args) } }

open class ChooseImageSuccess(val tempFilePaths: UTSArray<String>)
open class ChooseImageOptions(
    var count: Number? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((UTSJSONObject) -> Unit)? = null
)

/** Plain stand-in for the phone's image picker: the person types the path of an image file. */
fun chooseImage(options: ChooseImageOptions) {
    console.out("image picker: type the path of an image file")
    val path = ConsoleHost.readLine()?.trim()
    if (path == null || !File(path).isFile) {
        options.fail?.invoke(UTSJSONObject(mapOf("errMsg" to "chooseImage:fail " + (path ?: "cancel"))))
    } else {
        options.success?.invoke(ChooseImageSuccess(utsArrayOf(File(path).absolutePath)))
    }
}

/** Plain stand-in for the device info: the console's screen as a phone's. */
fun getSystemInfoSync(): UTSJSONObject = UTSJSONObject(mapOf(
    "platform" to "console", "windowWidth" to 375, "windowHeight" to 812, "statusBarHeight" to 24
))
