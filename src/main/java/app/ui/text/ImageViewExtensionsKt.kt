/*
 * Loads images into an ImageView with Picasso. loadViaCache first tries only the memory and disk
 * cache and, when that fails, falls back to load, which may use the network. The vehicle-icon
 * helpers only supply default placeholder and error drawables. preLoadIcon fills the cache before
 * display, so later cache-only loads can hit it.
 */
package app.ui.text

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.resources.AppResources.DrawableIds
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

fun ImageView.loadViaCache(
    url: String,
    placeholderId: Int? = null,
    errorId: Int? = null,
    size: ImageSize? = null,
    placeholderDrawable: Drawable? = null
) {
    Picasso.get()
        .load(url)
        .networkPolicy(NetworkPolicy.OFFLINE)
        .apply {
            if (placeholderId != null) placeholder(placeholderId)
            if (placeholderDrawable != null) placeholder(placeholderDrawable)
            if (errorId != null) error(errorId)
            if (size != null) resize(size.width, size.height)
        }.into(this, object : Callback {
            override fun onSuccess() {
                // all good
            }

            override fun onError(e: Exception?) {
                // Try again online if cache failed
                load(url, placeholderId, errorId, size, placeholderDrawable)
            }
        })
}

fun String.preLoadIcon() {
    Picasso.get()
        .load(this)
        .fetch()
}

fun ImageView.loadVehicleIconViaCache(
    url: String,
    placeholderId: Int? = DrawableIds.placeholder_loader,
    errorId: Int? = DrawableIds.ic_placeholder_error
) {
    loadViaCache(url, placeholderId, errorId)
}

fun ImageView.loadVehicleIcon(
    url: String,
    placeholderId: Int? = DrawableIds.placeholder_loader,
    errorId: Int? = DrawableIds.ic_placeholder_error
) {
    // Unlike the cache-first variant, this loads with Picasso's default network policy.
    load(url, placeholderId, errorId)
}

fun ImageView.loadVehicleIconV2(
    url: String,
    placeholderId: Int,
    errorId: Int? = null,
    size: ImageSize? = null,
) {
    // Picasso rejects an empty path, so an empty url shows the placeholder resource itself.
    val imageLoader = if (url.isNotEmpty()) {
        Picasso.get().load(url)
    } else {
        Picasso.get().load(placeholderId)
    }
    imageLoader
        .placeholder(placeholderId)
        .apply {
            if (errorId != null) error(errorId)
            if (size != null) resize(size.width, size.height)
        }.into(this)
}

/**
 * Each optional argument is applied only when it is non-null; otherwise Picasso's defaults stay in
 * place.
 */
fun ImageView.load(
    url: String,
    placeholderId: Int? = null,
    errorId: Int? = null,
    size: ImageSize? = null,
    placeholderDrawable: Drawable? = null,
) {
    Picasso.get()
        .load(url)
        .apply {
            if (placeholderId != null) placeholder(placeholderId)
            if (placeholderDrawable != null) placeholder(placeholderDrawable)
            if (errorId != null) error(errorId)
            if (size != null) resize(size.width, size.height)
        }.into(this)
}
