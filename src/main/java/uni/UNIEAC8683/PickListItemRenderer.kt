/*
 * Renders one picker row: a view keyed by the item's index that wraps the item's text.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object PickListItemRenderer: (String, Number, Number?, VNode?) -> VNode {
  /**
   * Only item and index are used, and the other two parameters fit the renderList callback. Flag 1
   * re-patches just the text.
   */
  override fun invoke(item: String, index: Number, __index: Number?, _cached: VNode?): VNode {
    return createElementVNode("view", utsMapOf("key" to index, "class" to "jcc h55p"), utsArrayOf(
      createElementVNode("text", utsMapOf("class" to "tac"), toDisplayString(item), 1)
    ))
  }
}
