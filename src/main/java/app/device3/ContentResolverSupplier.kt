/*
 * Supplies the given Context's ContentResolver, fetched again on every call with no caching.
 */
package app.device3

import android.content.ContentResolver
import android.content.Context

class ContentResolverSupplier(private val context: Context) : () -> ContentResolver {
  override fun invoke(): ContentResolver = context.contentResolver
}
