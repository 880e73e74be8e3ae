/*
 * Sets owner.hasErrors on any IOException and does not keep the exception itself.
 */
package cache.disk

import java.io.IOException

internal class IoExceptionMarker(private val owner: CacheStorage) : (IOException) -> Unit {

    override fun invoke(exception: IOException) {
        owner.hasErrors = true
    }
}
