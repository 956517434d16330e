package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uts.clearTimeout

/**
 * Clears the world's stored timer and pops one page; the save result handler schedules it after a
 * successful add.
 */
open class NavigateBackAction(
    private val world: GenAiPartnerWriteAddAiWorld
) : () -> Unit {
    override fun invoke() {
        clearTimeout(world.timer)
        navigateBack(NavigateBackOptions(delta = 1))
    }
}
