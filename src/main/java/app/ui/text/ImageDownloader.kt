/*
 * Fetches a URL into Picasso's cache without displaying it.
 */
package app.ui.text

import com.squareup.picasso.Picasso

class ImageDownloader {

    fun downloadImageByUrl(url: String) {
        Picasso.get().load(url)
            .fetch()
    }
}
