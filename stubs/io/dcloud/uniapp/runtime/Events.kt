// Stand-in for the uni-app x runtime's element and input event types (io.dcloud.uniapp.runtime).
package io.dcloud.uniapp.runtime

open class UniElement(val tagName: String = "")
open class UniInputEventDetail(val value: String)
open class UniInputEvent(val detail: UniInputEventDetail)
