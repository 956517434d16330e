package uni.UNIEAC8683

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/**
 * Opens the addEntry page in edit mode, passing the given entry serialized as JSON in the data
 * query parameter.
 */
open class EditEntryNavigation(
    private val world: GenAiPartnerWriteAddAiWorld,
    private val item: UTSJSONObject
) : () -> Unit {
    override fun invoke() {
        world.toPages("/aiPartner/write/addEntry?use=aiPartnerWriteAddAiWorld_edit&data=" + JSON.stringify(item))
    }
}
