// Stand-in for the uniCloud database: each collection is a JSON array of rows in the data folder.
package cloud

import io.dcloud.uniapp.runtime.AppData
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.security.SecureRandom

internal fun obj(vararg pairs: Pair<String, Any?>) = UTSJSONObject(linkedMapOf(*pairs))

object Db {
    private val random = SecureRandom()

    private fun file(name: String) = AppData.file("cloud/$name.json")

    /** The rows of a collection, read afresh; whole numbers past Int (times) come back as Long. */
    fun list(name: String): UTSArray<UTSJSONObject> {
        val rows = UTSArray<UTSJSONObject>()
        val f = file(name)
        if (!f.exists()) return rows
        (JSON.parse(f.readText()) as? List<*>)?.filterIsInstance<UTSJSONObject>()?.forEach { row ->
            row.keys().forEach { k -> val v = row[k]; if (v is Double && v % 1.0 == 0.0) row[k] = v.toLong() }
            rows.add(row)
        }
        return rows
    }

    fun save(name: String, rows: UTSArray<UTSJSONObject>) = file(name).writeText(JSON.stringify(rows))

    fun newId(): String = (1..24).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
}
