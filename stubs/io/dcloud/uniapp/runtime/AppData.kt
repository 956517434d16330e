// Stand-in for the phone's app storage: the folder where the app and the server replacements
// keep their files. Set by the system property app.data or the variable APP_DATA; default data/.
package io.dcloud.uniapp.runtime

import java.io.File

object AppData {
    var dir: File = File(System.getProperty("app.data") ?: System.getenv("APP_DATA") ?: "data")

    fun file(name: String): File = File(dir, name).also { it.parentFile.mkdirs() }
}
