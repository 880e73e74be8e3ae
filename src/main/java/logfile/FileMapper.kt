package logfile

import app.logger2.LogFile
import java.io.File

/**
 * The log file as the logger hands it to the uploaders: its name and absolute path.
 */
fun File.toMP(): LogFile = LogFile(name, absolutePath)
