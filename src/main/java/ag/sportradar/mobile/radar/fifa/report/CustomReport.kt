/*
 * Writes each section as its key line then its value line into a new uniquely named temp file
 * inside filesDir.
 */
package ag.sportradar.mobile.radar.fifa.report

import java.io.File

object CustomReport {
    fun customReport(filesDir: File, sections: Map<String, String>): File =
        File.createTempFile("report", ".txt", filesDir).apply {
            writeText(sections.entries.joinToString("\n") { "${it.key}\n${it.value}\n" })
        }
}
