/*
 * This is the top of the picker's slot chain. It renders the picker view with a one-element value
 * array and page.pickerChange as its change handler. The view's default slot is filled through
 * PickColumnSlot and then PickColumnListSlot.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class PickerSlot (private val pickerView: Any, private val page: GenAiPartnerWriteAddAiWorld, private val pickerViewColumn: Any): () -> UTSArray<Any> {
  /**
   * Flag 8, together with the list of "value" and "onChange", means only those two props are
   * compared on re-render, so a new page.`private` selection is patched in.
   */
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      createVNode(pickerView, utsMapOf("class" to "ml30 mr30 h300", "indicator-style" to "height:55px;", "value" to utsArrayOf<Number>(
        page.`private`
      ), "onChange" to page.pickerChange), utsMapOf("default" to withSlotCtx(PickColumnSlot(pickerViewColumn, page)), "_" to 1), 8, utsArrayOf(
        "value",
        "onChange"
      ))
    )
  }
}
