// Replacement of uniCloud's file upload: the file is copied into the data folder and answered by
// its file URL.
package cloud

import io.dcloud.uniapp.runtime.AppData
import java.io.File

object Upload {
    fun save(filePath: String, cloudPath: String): String {
        val target = AppData.file("cloud/files/$cloudPath")
        File(filePath).copyTo(target, overwrite = true)
        return "file:" + target.absolutePath
    }
}
