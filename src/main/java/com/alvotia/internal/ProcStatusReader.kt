package com.alvotia.internal

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Scanner

object ProcStatusReader {
    // Opens the file whose path is the format string filled with this process's id.
    @JvmStatic
    fun openPidFileReader(): BufferedReader? {
        return try {
            BufferedReader(FileReader(String.format(LazyStrings.pidFilePathFormat.value, android.os.Process.myPid())))
        } catch (e: Throwable) {
            null
        }
    }

    // Returns the trimmed value of the first "key: value" line whose key contains the status key.
    @JvmStatic
    fun readStatusValue(): String? {
        return runCatching {
            Scanner(File(LazyStrings.statusFilePath.value))
        }.getOrNull()?.use { scanner ->
            try {
                var result: String? = null
                while (scanner.hasNextLine()) {
                    val parts = scanner.nextLine().split(": ")
                    if (parts.size > 1 && parts[0].contains(LazyStrings.statusKey.value)) {
                        result = parts[1].trim()
                        break
                    }
                }
                result
            } catch (e: Throwable) {
                null
            }
        }
    }
}
