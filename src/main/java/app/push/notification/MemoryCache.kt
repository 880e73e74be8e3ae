/*
 * Keeps downloaded bitmaps keyed by URL so ImageHelper can reuse them. Lookups, saves and removals
 * all go to one map held in the companion object, so every MemoryCache shares its entries no
 * matter which instance created it. The instance supplies only the logger.
 */
package app.push.notification

import android.graphics.Bitmap
import sdk.core.SdkInstance

/**
 * Simple implementation of in-memory cache.
 */
internal class MemoryCache(private val sdkInstance: SdkInstance) {

    private val tag = "PushBase_8.3.1_MemoryCache"

    internal fun getBitmapFromUrl(url: String): Bitmap? {
        val bitmap = cache[url]
        sdkInstance.logger.log {
            "$tag getBitmapFromUrl(): Cache for image $url exists - ${bitmap != null}"
        }
        return bitmap
    }

    internal fun removeImageFromCache(url: String) {
        // Blank URLs are ignored, removing an absent URL leaves the map unchanged, and any
        // throwable is logged rather than rethrown.
        if (url.isBlank()) {
            sdkInstance.logger.log {
                "$tag removeImageFromCache(): Image Url is Blank"
            }
            return
        }

        try {
            cache.remove(url)
            sdkInstance.logger.log {
                "$tag removeImageFromCache(): Removing image from Cache -$url"
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$tag removeImageFromCache() : "
            }
        }
    }

    internal fun saveImageInMemoryCache(url: String, bitmap: Bitmap) {
        // Saving the same URL again replaces the earlier bitmap.
        cache[url] = bitmap
        sdkInstance.logger.log {
            "$tag Saving image in Memory Cache - $url"
        }
    }

    companion object {
        private val cache = HashMap<String, Bitmap>()
    }
}
