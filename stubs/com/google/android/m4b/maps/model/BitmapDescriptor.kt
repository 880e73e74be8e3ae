// Stand-in for the Maps-for-Business BitmapDescriptor and its factory (com.google.android.m4b.maps is
// served by no registry): the image a marker is drawn with.
package com.google.android.m4b.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap?, val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image, 0)

    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(null, resourceId)
}
