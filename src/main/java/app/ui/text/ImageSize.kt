package app.ui.text

/** The size, in pixels, an image is resized to when it loads (load, loadViaCache, loadVehicleIconV2). */
data class ImageSize(val width: Int, val height: Int)
