package app.region

/**
 * The AWS regions the app's analytics streams live in.
 */
enum class Region {
    AP_SOUTHEAST_1,
    ME_SOUTH_1,
}
