// Stand-in for the uni-swipe-action-x plugin compiled into the app (uni-swipe-action-x and
// uni-swipe-action-item): each row shows its content and its right-side buttons; tapping a button
// emits btnClick with the option and the row's position in its uni-swipe-action-x.
package uni.UNIEAC8683

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The option, style and click-event types are JSON objects; the container numbers each item in its
 * slot, through fragments and lists, as swipeIndex, and the item sends that number back when a
 * button is tapped.
 */
open class OptionStyleType(open var backgroundColor: String? = null) : UTSJSONObject()
open class OptionPropType(open var text: String, open var style: OptionStyleType? = null) : UTSJSONObject()
open class ClickEventType(open var type: String, open var data: OptionPropType, open var index: Number) : UTSJSONObject()

open class GenUniModulesUniSwipeActionXComponentsUniSwipeActionXUniSwipeActionX(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    override fun `$render`(): Any? {
        var position = 0
        fun number(node: Any?): Any? = when {
            node is VNode && node.type == GenUniModulesUniSwipeActionXComponentsUniSwipeActionItemUniSwipeActionItemClass ->
                VNode(node.type, (node.props ?: emptyMap()) + ("swipeIndex" to position++), node.children)
            node is VNode && node.type == Fragment -> VNode(Fragment, node.props, number(node.children))
            node is List<*> -> UTSArray(node.map { number(it) })
            else -> node
        }
        return createElementVNode("view", null, number(renderSlot(this.`$slots`, "default")))
    }
}

open class GenUniModulesUniSwipeActionXComponentsUniSwipeActionItemUniSwipeActionItem(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var rightOptions: UTSArray<OptionPropType> by `$props`
    open var swipeIndex: Number by `$props`
    open var opened: Boolean by `$data`
    override fun data(): io.dcloud.uts.Map<String, Any?> = utsMapOf("opened" to false)
    /**
     * The buttons always show and there is no swipe gesture, unlike the real plugin, where they
     * stay hidden until the row is swiped open.
     */
    override fun `$render`(): Any? = createElementVNode("view", utsMapOf("class" to "row"), utsArrayOf(
        renderSlot(this.`$slots`, "default"),
        createElementVNode(Fragment, null, UTSArray(rightOptions.map { option ->
            createElementVNode("view", utsMapOf("onClick" to fun() {
                this.opened = true
                this.`$emit`("btnClick", ClickEventType("right", option, swipeIndex), fun() { this.opened = false })
            }), utsArrayOf(createElementVNode("text", null, option.text)))
        }))
    ))
    companion object {
        var props = normalizePropsOptions(utsMapOf(
            "rightOptions" to utsMapOf("type" to "Array", "default" to fun(): UTSArray<OptionPropType> = utsArrayOf()),
            "swipeIndex" to utsMapOf("type" to "Number", "default" to 0)
        ))
    }
}

val GenUniModulesUniSwipeActionXComponentsUniSwipeActionXUniSwipeActionXClass = CreateVueComponent(GenUniModulesUniSwipeActionXComponentsUniSwipeActionXUniSwipeActionX::class.java, ::GenUniModulesUniSwipeActionXComponentsUniSwipeActionXUniSwipeActionX)
val GenUniModulesUniSwipeActionXComponentsUniSwipeActionItemUniSwipeActionItemClass = CreateVueComponent(GenUniModulesUniSwipeActionXComponentsUniSwipeActionItemUniSwipeActionItem::class.java, ::GenUniModulesUniSwipeActionXComponentsUniSwipeActionItemUniSwipeActionItem)
