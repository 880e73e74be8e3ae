/*
 * Holds the single URL that an image or Lottie promotion loads its media from.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaDetailsAM(val url: String)
