/*
 * Names a log file by its name and absolute path.
 */
package app.logger2

data class LogFile(val name: String, val absolutePath: String) {
    override fun toString(): String = "File(name=$name, absolutePath=$absolutePath)"
}
