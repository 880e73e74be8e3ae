// Stand-in for the MoEngage SDK's GeoLocation (the SDK is not served by any registry).
package com.moengage.core.model

data class GeoLocation(val latitude: Double, val longitude: Double)
