// Stand-in for the uni-app x prompt module's toast options (uts.sdk.modules.DCloudUniPrompt).
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    var title: String,
    var icon: String? = null,
    var image: String? = null,
    var duration: Number? = null,
    var mask: Boolean? = null,
    var success: Any? = null,
    var fail: Any? = null,
    var complete: Any? = null
)
