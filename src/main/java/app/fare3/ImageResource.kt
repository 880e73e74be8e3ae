package app.fare3

/**
 * The bundled images a predefined banner can show.
 */
enum class ImageResource {
    GoldTextWithIcon,
}
