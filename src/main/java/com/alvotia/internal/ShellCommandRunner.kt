/*
 * Runs shell commands through a cached Runtime and returns either the output lines matching any of
 * a set of substrings or just the first output line. Both return null when the Runtime, process or
 * output stream can't be obtained, so null means the command could not be read, while an empty
 * list means nothing matched.
 */
package com.alvotia.internal

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Locale
import java.util.Scanner

class ShellCommandRunner {
    private var runtime: Runtime? = null

    /**
     * Synchronized so concurrent first calls cache one Runtime; if Runtime.getRuntime throws, null
     * is returned and the lookup is retried on the next call.
     */
    @Synchronized
    fun getRuntime(): Runtime? {
        try {
            if (this.runtime == null) {
                this.runtime = Runtime.getRuntime()
            }
            return runtime
        } catch (ex: Throwable) {
            // Ignore
            return null
        }
    }

    fun runFilteredCommand(command: String, arraySet: Set<String>): ArrayList<String>? {
        val arrayList = ArrayList<String>()
        // An empty filter set returns an empty list without running the command at all.
        if (!arraySet.isEmpty()) {
            var process: Process? = null
            var inputStream: InputStream? = null
            try {
                val runtime = this.getRuntime()
                if (runtime != null) {
                    // A %d placeholder in the command is filled with this process id, so with pid
                    // 1234 it becomes 1234.
                    process = runtime.exec(String.format(command, android.os.Process.myPid()))
                }
                if (process != null) {
                    inputStream = process.inputStream
                }
            } catch (ignored: Throwable) {
                // Ignore
            }
            if (inputStream != null) {
                val scanner = Scanner(inputStream)
                while (scanner.hasNextLine()) {
                    // Lines are lowercased before matching but filter entries are not, so only
                    // lowercase entries can match; a line is added once even when several entries
                    // match.
                    val nextLine = scanner.nextLine().lowercase(Locale.ROOT)
                    val arraySet = arraySet.iterator()
                    while (arraySet.hasNext()) {
                        if (nextLine.contains(arraySet.next())) {
                            arrayList.add(nextLine)
                            break
                        }
                    }
                }
                scanner.close()
            } else {
                return null
            }
        }
        return arrayList
    }

    @Throws(IOException::class)
    fun execFirstLine(ss: Array<String>, envPath: Array<String>): String? {
        var line: String? = null
        var inputStream: InputStream? = null
        var scanner: Scanner? = null
        try {
            val runtime = this.getRuntime() ?: return null
            val process = runtime.exec(ss, envPath) ?: return null
            inputStream = process.inputStream
            if (inputStream == null) {
                return null
            }
            scanner = Scanner(inputStream)
            // hasNext looks for a token, so empty or whitespace-only output gives "", and a blank
            // first line followed by text also gives "".
            line = if (scanner.hasNext()) scanner.nextLine() else ""
        } catch (ignored: Throwable) {
            if (scanner != null) {
                scanner.close()
            }
            if (inputStream != null) {
                inputStream.close()
            }
            return null
        }
        if (scanner != null) {
            scanner.close()
        }
        if (inputStream != null) {
            inputStream.close()
        }
        return line
    }
}
