package uni.UNIEAC8683

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Like the save data but also carrying the world's uid, read at construction, so it must be built
 * after the uid is set.
 */
open class AddAiWorldSaveRequest(
    world: GenAiPartnerWriteAddAiWorld
) : UTSJSONObject() {
    var uid: String = world.uid

    var title: String = world.title

    var content: String = world.content

    var `private`: Number = world.`private`

    var entryList: UTSArray<UTSJSONObject> = world.entryList
}
