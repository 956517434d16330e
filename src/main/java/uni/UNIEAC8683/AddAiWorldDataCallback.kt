/*
 * Merges one entry object into the world's entryList: an item with the same _id has its displayed
 * fields overwritten, and an object with no match is appended.
 */
package uni.UNIEAC8683

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class AddAiWorldDataCallback(
    private val world: GenAiPartnerWriteAddAiWorld
) : (UTSJSONObject) -> Unit {
    override fun invoke(data: UTSJSONObject) {
        console.log(data, " at aiPartner/write/addAiWorld.uvue:49")
        var exist = false
        // Every matching item is updated, so duplicate _id values in the list are all overwritten;
        // fields not copied here keep their old values.
        world.entryList.forEach { item: UTSJSONObject ->
            if (item.get("_id") == data.get("_id")) {
                item["nickname"] = data.get("nickname")
                item["avatar"] = data.get("avatar")
                item["content"] = data.get("content")
                item["gender"] = data.get("gender")
                item["age"] = data.get("age")
                item["life"] = data.get("life")
                item["type"] = data.get("type")
                exist = true
            }
        }
        if (!exist) {
            world.entryList.push(data)
        }
        console.log(world.entryList, " at aiPartner/write/addAiWorld.uvue:69")
    }
}
