package app.memcache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat

/**
 * Sets the memory cache size as a percentage of the app's memory class.
 *
 * @param size the maximum memory the cache should use as a percentage of the app's
 *   available memory. It must be in the range [0.0, 1.0].
 */
internal fun <K : Any, V> MemoryCacheBuilder<K, V>.maxSizePercent(
    context: Context,
    size: Double,
) {
    require(size in 0.0..1.0) {
        "size must be in the range [0.0, 1.0]."
    }

    // Memory class is in megabytes, and large-heap apps use largeMemoryClass. A missing service or
    // any thrown error falls back to 256.
    val memoryClassBytes = runCatching {
        val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
        if (activityManager == null) {
            null
        } else {
            val isLargeHeap =
                (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        }
    }.getOrNull() ?: 256
    // Fall back to a memory class of 256MB.

    val maxSize = (size * memoryClassBytes * 1024 * 1024).toInt()
    // Example: 0.25 × 256 MB = 67,108,864 bytes; toInt saturates at Int.MAX_VALUE for larger
    // products.
    maxSize(maxSize)
}
