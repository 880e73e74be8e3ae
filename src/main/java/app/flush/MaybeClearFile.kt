/*
 * Deletes the files for a list of cache keys, each prefixed by the namespace unless it is blank,
 * and stops at the first failure. For example, namespace cache and key a.json give cache/a.json.
 */
package app.flush

class MaybeClearFile(private val fileCleaner: FileCacheClearer) {

    suspend operator fun invoke(
        nameSpace: String?,
        cacheKeys: List<String>,
    ): Boolean {
        // An empty key list reports false.
        if (cacheKeys.isEmpty()) return false
        val paths = cacheKeys.map { cacheKey ->
            if (nameSpace.isNullOrBlank()) {
                cacheKey
            } else {
                "$nameSpace/$cacheKey"
            }
        }
        if (paths.isEmpty()) return true
        for (path in paths) {
            if (!fileCleaner.clearFileByPath(path)) return false
        }
        return true
    }
}
