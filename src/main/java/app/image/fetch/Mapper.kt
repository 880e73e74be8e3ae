package app.image.fetch

import app.image.request.ImageOptions

/**
 * Turns the data of an image request into the form a fetcher takes; null when it does not handle
 * that data.
 */
fun interface Mapper<T : Any> {
    fun map(data: Any, options: ImageOptions): T?
}
