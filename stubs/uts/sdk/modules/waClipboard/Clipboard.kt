// Plain stand-in for the phone's clipboard (the waClipboard plugin): it keeps the text, and the
// console shows each change.
package uts.sdk.modules.waClipboard

import io.dcloud.uts.console

object Clipboard {
    var text: String = ""
}

fun setClipboardData(data: String) {
    Clipboard.text = data
    console.out("clipboard: $data")
}
