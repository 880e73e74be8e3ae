/*
 * Describes a marker image either as a local icon or as a remote URL with optional size, fallback
 * icon and rotation flag.
 */
package app.mapmarker

sealed class MapImage {
    data class LocalImage(
        val res: MarkerIcon
    ) : MapImage()

    data class RemoteImage(
        val imageUrl: String,
        val imageSize: ImageSize? = null,
        val fallbackRes: MarkerIcon? = null,
        val setVehicleRotation: Boolean = false,
    ) : MapImage() {
        data class ImageSize(
            val width: Double,
            val height: Double
        )
    }
}
