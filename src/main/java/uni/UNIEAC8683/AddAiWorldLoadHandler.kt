/*
 * Fills the world from a load response: title, content and private come from the first record,
 * then the role and noun lists under its uid are appended to entryList.
 */
package uni.UNIEAC8683

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class AddAiWorldLoadHandler(
    private val world: GenAiPartnerWriteAddAiWorld
) : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        val data = res.get("data") as UTSArray<UTSJSONObject>
        world.title = data[0].get("title") as String
        world.content = data[0].get("content") as String
        world.`private` = data[0].get("private") as Number
        val roles = (data[0].get("uid") as UTSJSONObject).get("aiWorldRole") as UTSArray<UTSJSONObject>
        val nouns = (data[0].get("uid") as UTSJSONObject).get("aiWorldNoun") as UTSArray<UTSJSONObject>
        // Roles get type 0 and nouns type 1; nouns also copy title into nickname, so entries of
        // both kinds carry a nickname.
        roles.forEach { item: UTSJSONObject ->
            item["type"] = 0
            world.entryList.push(item)
        }
        nouns.forEach { item: UTSJSONObject ->
            item["type"] = 1
            item["nickname"] = item.get("title")
            world.entryList.push(item)
        }
    }
}
