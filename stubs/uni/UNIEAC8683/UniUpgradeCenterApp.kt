// Stand-in for the uni-upgrade-center-app plugin compiled into the app: default3 asks the
// upgrade centre whether a version newer than this build exists and, when so, opens the popup
// component with that version's name and note.
package uni.UNIEAC8683

import com.bratemex.aiPartner.BuildConfig
import io.dcloud.unicloud.UniCloudImportObjectOptions
import io.dcloud.unicloud.uniCloud
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Keeps the version reply in its data and renders a popup with the version's name, its note and a
 * close button until it is closed; the real upgrade popup also offers to download and install the
 * update, which this stub does not.
 */
open class GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var version: UTSJSONObject? by `$data`
    override fun data(): io.dcloud.uts.Map<String, Any?> = utsMapOf("version" to null)
    fun show(info: UTSJSONObject) { this.version = info }
    override fun `$render`(): Any? {
        val v = version ?: return createCommentVNode("v-if", true)
        return createElementVNode("view", null, utsArrayOf(
            createElementVNode("text", null, "发现新版本 " + v["name"]),
            createElementVNode("text", null, (v["note"] ?: "").toString()),
            createElementVNode("view", utsMapOf("onClick" to fun() { this.version = null }), utsArrayOf(createElementVNode("text", null, "关闭")))
        ))
    }
}

typealias GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterAppComponentPublicInstance = GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp

val GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterAppClass = CreateVueComponent(GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp::class.java, ::GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterApp)

fun default3(popup: GenUniModulesUniUpgradeCenterAppComponentsUniUpgradeCenterAppUniUpgradeCenterAppComponentPublicInstance) {
    uniCloud.importObject("uni-upgrade-center", UniCloudImportObjectOptions(customUI = true))
        .callMethod("checkVersion", UTSJSONObject(mapOf("appVersion" to BuildConfig.VERSION_NAME, "appVersionCode" to BuildConfig.VERSION_CODE)))
        .then(fun(res: UTSJSONObject) { if (res["hasNew"] == true) popup.show(res) })
}
