/*
 * Creates a new English-locale Geocoder on each call, or returns null when the platform reports no
 * geocoder.
 */
package com.alvotia.internal

import android.location.Geocoder
import java.util.Locale

internal class GeocoderProvider(private val contextHolder: ContextHolder) : () -> Geocoder? {
    override fun invoke(): Geocoder? =
        if (Geocoder.isPresent()) Geocoder(contextHolder.context, Locale.ENGLISH) else null
}
