/*
 * Names the cache keys to clear from a file or preference cache.
 */
package app.cache

data class CacheCleanupData(
  val cacheType: CacheType,
  val nameSpace: String?,
  val cacheKeys: List<String>,
  val isObfuscationEnabled: Boolean?
) {
  enum class CacheType {
    FILE,
    PREFERENCE
  }
}
