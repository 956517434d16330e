// Stand-in for the uni-app x storage module's options (uts.sdk.modules.DCloudUniStorage).
package uts.sdk.modules.DCloudUniStorage

open class SetStorageOptions(
    var key: String,
    var data: Any?,
    var success: Any? = null,
    var fail: Any? = null,
    var complete: Any? = null
)
