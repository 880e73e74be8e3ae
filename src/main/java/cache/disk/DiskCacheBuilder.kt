package cache.disk

import okio.Path
import okio.FileSystem
import kotlinx.coroutines.CoroutineDispatcher
import app.coroutines.DispatcherProvider

class DiskCacheBuilder internal constructor(
    private val fileSystem: FileSystem,
) {
    /** The directory where the cache contents are stored. */
    private var directory: Path? = null

    /**
     * The maximum number of bytes that the cache should use to store its data. Only used when
     * [maxSizeFraction] is zero.
     */
    private var maxSize = 0L

    /**
     * IO Dispatcher used for cache operations.
     */
    private val ioDispatcher: CoroutineDispatcher = DispatcherProvider.ioDispatcher

    /**
     * Fraction of the size of the directory's file system to use as the cache size.
     * When it is zero, [maxSize] is used instead.
     */
    private var maxSizeFraction = 0.02 // 2%

    /**
     * With a fraction set, the size is that share of the file system's total capacity, kept
     * between 10 MB and 250 MB. For example, 2% of 64 GB is about 1.3 GB, so 250 MB is used; 2% of
     * 256 MB is 5 MB, so 10 MB is used. If measuring fails, the minimum is used.
     */
    internal fun build(): DiskCache {
        // Building without a directory throws IllegalStateException.
        val directory = checkNotNull(directory) { "directory == null" }
        val size = if (maxSizeFraction > 0) {
            val minimumSize = 10L * 1024 * 1024 // 10 MB
            val maximumSize = 250L * 1024 * 1024 // 250 MB
            try {
                val availableSize = maxSizeFraction * directorySize(directory)
                availableSize.toLong().coerceIn(minimumSize, maximumSize)
            } catch (_: Exception) {
                minimumSize
            }
        } else {
            maxSize
        }

        return RealDiskCache(size, directory, fileSystem, ioDispatcher)
    }

    /**
     * Set the directory where the cache contents are stored.
     */
    fun directory(directory: Path) {
        this.directory = directory
    }

    /**
     * Sets the maximum bytes that the cache should use to store its data.
     */
    fun maxSizeBytes(size: Long) {
        require(size > 0) { "size must be > 0." }
        // An explicit size clears the fraction, so build() takes maxSize as given.
        this.maxSizeFraction = 0.0
        this.maxSize = size
    }
}
