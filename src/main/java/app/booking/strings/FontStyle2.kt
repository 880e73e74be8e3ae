package app.booking.strings

/**
 * The weight of a bill row's title and value.
 */
enum class FontStyle2 {
    Normal,
    Bold,
}
