package app.device3

import android.content.ContentResolver
import android.content.Context

class ContentResolverSupplier(val context: Context) : () -> ContentResolver {
    override fun invoke(): ContentResolver {
        // Throws instead of returning null when no resolver is available.
        return context.contentResolver!!
    }
}
