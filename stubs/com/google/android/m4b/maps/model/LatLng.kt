// Stand-in for the Maps-for-Business LatLng (com.google.android.m4b.maps is served by no registry).
package com.google.android.m4b.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
