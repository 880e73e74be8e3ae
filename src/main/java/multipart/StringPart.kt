/*
 * A multipart part holding text in memory: its size is the string's character count, and it has no
 * file or file name.
 */
package multipart

import java.io.File

class StringPart(
    name: String,
    private val body: String
) : Part(name) {

    override fun isFile(): Boolean = false
    override fun isText(): Boolean = true
    override fun getFileName(): String? = null
    override fun getSize(): Long = body.length.toLong()
    override fun getFile(): File? = null
    override fun getContent(): String? = body

}
