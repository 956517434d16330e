package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uts.clearTimeout

/**
 * Cancels the world's pending timer and goes back one page; the edit result handler schedules it
 * after its delay.
 */
open class EditNavigateBackAction(
    private val world: GenAiPartnerWriteAddAiWorld
) : () -> Unit {
    override fun invoke() {
        clearTimeout(world.timer)
        navigateBack(NavigateBackOptions(delta = 1))
    }
}
