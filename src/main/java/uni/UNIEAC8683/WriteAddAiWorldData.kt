/*
 * A JSON object subclass holding four string fields, each preset to a single escaped character.
 */
package uni.UNIEAC8683

import io.dcloud.uts.UTSJSONObject

class WriteAddAiWorldData: UTSJSONObject() {
  var visible: String = "\ue616"
  var `private`: String = "\ue60a"
  var add: String = "\ue608"
  var rightArrow: String = "\ue6eb"
}
