/*
 * Builds MarkerOptions placed at a PorterLatLong's latitude and longitude, with an icon taken from
 * either a Bitmap or a drawable resource.
 */
package mapmarker

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import `in`.porter.kmputils.commons.entities.PorterLatLong

internal object MarkerIcons {

    fun fromBitmap(
        bitmap: Bitmap,
        location: PorterLatLong
    ): MarkerOptions {
        // The !! turns a null descriptor into a NullPointerException instead of a marker without
        // an icon.
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)!!
        return MarkerOptions()
            .position(LatLng(location.lat, location.lng))
            .icon(icon)
    }

    fun fromResource(
        resId: Int,
        location: PorterLatLong
    ): MarkerOptions {
        val icon = BitmapDescriptorFactory.fromResource(resId)!!
        return MarkerOptions()
            .position(LatLng(location.lat, location.lng))
            .icon(icon)
    }
}
