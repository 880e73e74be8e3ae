/*
 * Applies block to a new builder, then builds; block must set a directory.
 */
package cache.disk

import okio.FileSystem

fun DiskCache(
    fileSystem: FileSystem,
    block: DiskCacheBuilder.() -> Unit,
): DiskCache {
    return DiskCacheBuilder(fileSystem).apply(block).build()
}
