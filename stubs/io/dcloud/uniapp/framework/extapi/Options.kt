// Stand-in for the uni-app x runtime's option types of its page APIs (io.dcloud.uniapp.framework.extapi).
package io.dcloud.uniapp.framework.extapi

open class NavigateToOptions(
    var url: String,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var events: Any? = null,
    var success: Any? = null,
    var fail: Any? = null,
    var complete: Any? = null
)

open class NavigateBackOptions(var delta: Number? = null, var animationType: String? = null, var animationDuration: Number? = null)

open class SetNavigationBarColorOptions(var frontColor: String, var backgroundColor: String)
