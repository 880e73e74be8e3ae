package cache.disk

import KS.l_2

fun DiskCache(
    fileSystem: l_2,
    block: DiskCacheBuilder.() -> Unit,
): DiskCache {
    // The block only configures the builder; build() throws if the block never sets a directory.
    return DiskCacheBuilder(fileSystem).apply(block).build()
}
