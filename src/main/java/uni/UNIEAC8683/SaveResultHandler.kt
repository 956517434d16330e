/*
 * Handles an add response: errCode 0 records the returned uid, switches the page to edit mode and
 * schedules a back navigation after 1500 ms; otherwise it only shows an error toast.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class SaveResultHandler(
    private val world: GenAiPartnerWriteAddAiWorld
) : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        if (res.get("errCode") == 0) {
            showToast(ShowToastOptions(title = "添加成功", icon = "none"))
            // Later saves on this page edit the world just added.
            world.uid = res.get("uid") as String
            world.use = "aiPartnerWriteIndex_edit"
            world.timer = setTimeout(NavigateBackAction(world), 1500)
        } else {
            showToast(ShowToastOptions(title = "异常", icon = "none"))
        }
    }
}
