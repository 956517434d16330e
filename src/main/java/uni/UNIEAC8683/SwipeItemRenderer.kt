/*
 * Renders one swipe item component per list entry, keyed by index. It takes right-options from
 * page.swiperActionOptions, calls page.deleteEntry on button click and uses SwipeItemContent as
 * its default slot.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class SwipeItemRenderer (private val uniSwipeActionItem: Any, private val page: GenAiPartnerWriteAddAiWorld): (UTSJSONObject, Number, Number?, VNode?) -> VNode {
  /**
   * Slot flag 2 marks the slot as dynamic because it depends on item. Patch flag 1032 combines
   * dynamic slots with the two listed props.
   */
  override fun invoke(item: UTSJSONObject, index: Number, __index: Number?, _cached: VNode?): VNode {
    return createVNode(uniSwipeActionItem, utsMapOf("class" to "mt10p", "right-options" to page.swiperActionOptions, "key" to index, "onBtnClick" to page.deleteEntry), utsMapOf("default" to withSlotCtx(SwipeItemContent(item, page)), "_" to 2), 1032, utsArrayOf(
      "right-options",
      "onBtnClick"
    ))
  }
}
