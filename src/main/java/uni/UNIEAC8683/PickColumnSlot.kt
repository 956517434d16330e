/*
 * The slot function for the picker view renders one picker column component and fills its default
 * slot with PickColumnListSlot for the same page.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class PickColumnSlot (private val pickerViewColumn: Any, private val page: GenAiPartnerWriteAddAiWorld): () -> UTSArray<Any> {
  /**
   * The slot flag 1 marks this slot as stable, so it is not treated as changing between renders.
   */
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      createVNode(pickerViewColumn, null, utsMapOf("default" to withSlotCtx(PickColumnListSlot(page)), "_" to 1))
    )
  }
}
