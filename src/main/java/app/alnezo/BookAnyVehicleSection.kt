/*
 * Holds whether the book-any-vehicle section shows, and an optional suggested vehicle name.
 */
package app.alnezo

data class BookAnyVehicleSection(
    val showBookAnyVehicleSection: Boolean,
    val suggestedVehicleName: String? = null,
)
