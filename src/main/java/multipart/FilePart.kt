/*
 * A multipart part backed by a file on disk: its file name and size come from the File, and it has
 * no text content.
 */
package multipart

import java.io.File

class FilePart(
    name: String,
    private val body: File
) : Part(name) {

    override fun isFile(): Boolean = true
    override fun isText(): Boolean = false
    override fun getFileName(): String? = body.name
    override fun getSize(): Long = body.length()
    override fun getFile(): File? = body
    override fun getContent(): String? = null

}
