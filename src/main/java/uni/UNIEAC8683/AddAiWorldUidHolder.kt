package uni.UNIEAC8683

import io.dcloud.uts.UTSJSONObject

/**
 * Wraps only the world's uid, read once at construction.
 */
open class AddAiWorldUidHolder(
    world: GenAiPartnerWriteAddAiWorld
) : UTSJSONObject() {
    var uid: String = world.uid
}
