/*
 * Display data for Tnc: a title, a vehicle image and text lines.
 */
package app.ralvatix.vm

data class Tnc(
    val title: String,
    val vehicleImage: String,
    val tnc: List<String>
)
