/*
 * Reacts to an edit response: errCode 0 shows a success toast and schedules a return one page back
 * after 1500 ms; any other value shows an error toast.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class EditResultHandler(
    private val world: GenAiPartnerWriteAddAiWorld
) : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        if (res.get("errCode") == 0) {
            showToast(ShowToastOptions(title = "编辑成功", icon = "none"))
            world.timer = setTimeout(EditNavigateBackAction(world), 1500)
        } else {
            showToast(ShowToastOptions(title = "异常", icon = "none"))
        }
    }
}
