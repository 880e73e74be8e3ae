package homedata

/**
 * The home sections that report their visibility; the view sets each section's content
 * description to its name.
 */
enum class ContentDescriptions {
    OFFERS,
    PROMOTIONS
}

/**
 * The section whose name this content description is, or null for any other view.
 */
fun String.toViewSections(): ContentDescriptions? =
    ContentDescriptions.entries.firstOrNull { it.toString() == this }
