/*
 * Builds the slot content of a picker column from page.pickList, with one row per entry rendered
 * by PickListItemRenderer.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

class PickColumnListSlot (private val page: GenAiPartnerWriteAddAiWorld): () -> UTSArray<Any> {
  /**
   * Flag 128 marks the fragment as keyed, so the renderer matches rows by their index keys.
   */
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      createElementVNode(Fragment, null, RenderHelpers.renderList(page.pickList, PickListItemRenderer), 128)
    )
  }
}
