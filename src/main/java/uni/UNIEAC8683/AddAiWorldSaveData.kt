/*
 * Captures the world's title, content, private flag and entryList once, when constructed; later
 * changes to the scalar fields are not seen.
 */
package uni.UNIEAC8683

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class AddAiWorldSaveData(
    world: GenAiPartnerWriteAddAiWorld
) : UTSJSONObject() {
    var title: String = world.title

    var content: String = world.content

    var `private`: Number = world.`private`

    var entryList: UTSArray<UTSJSONObject> = world.entryList
}
