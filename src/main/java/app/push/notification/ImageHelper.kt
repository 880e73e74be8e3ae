/*
 * Fetches image bitmaps by URL on a worker thread, optionally going through the shared in-memory
 * cache.
 */
package app.push.notification

import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import sdk.core.InstanceContext as SdkInstance
import state.downloadImageBitmap

/**
 * Responsible for handling all the Image Operations
 */
internal class ImageHelper(private val sdkInstance: SdkInstance) {

    private val tag = "PushBase_8.3.1_ImageHelper"

    /**
     * Every MemoryCache reads the same companion-object map, so helpers on different instances
     * share cached bitmaps.
     */
    private val memoryCache = MemoryCache(sdkInstance)

    /**
     * Downloads and provides the bitmap present at {url}, if present in cache provides from the cache.
     */
    @WorkerThread
    fun getBitmapFromUrl(url: String, cacheStrategy: CacheStrategy): Bitmap? {
        // Blank URLs return null without downloading. With MEMORY, a cache hit returns at once and
        // a successful download is stored; any other strategy downloads every time and stores
        // nothing. A failed download returns null and caches nothing.
        if (url.isBlank()) {
            sdkInstance.logger.log {
                "$tag getBitmapFromUrl(): Image Url is Blank"
            }
            return null
        }

        if (cacheStrategy == CacheStrategy.MEMORY) {
            val bitmap = memoryCache.getBitmapFromUrl(url)
            if (bitmap != null) {
                return bitmap
            }
        }

        sdkInstance.logger.log {
            "$tag getBitmapFromUrl(): Downloading Image - $url"
        }

        return downloadImageBitmap(url)?.let {
            if (cacheStrategy == CacheStrategy.MEMORY) {
                memoryCache.saveImageInMemoryCache(url, it)
            }
            return@let it
        }
    }
}
