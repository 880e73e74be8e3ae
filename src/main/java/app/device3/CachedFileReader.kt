/*
 * Collects the text of every file with one given name found exactly one level below the cache root
 * directory.
 */
package app.device3

import java.io.File

object CachedFileReader : () -> List<String> {
    override fun invoke(): List<String> {
        // listFiles returns null for a missing or unreadable directory or a plain file, and the !!
        // then throws; this applies both to the root and to each entry under it.
        return File(CacheRootPath.value()).listFiles()!!
            .filterNotNull()
            .map {
                it.listFiles()!!
                    .filterNotNull()
                    .filter { file ->
                        file.name == PackMode.instance.value()
                    }
            }.flatten()
            .map {
                it.readText()
            }
    }
}
