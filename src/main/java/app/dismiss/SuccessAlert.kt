/*
 * Carries the title, subtitle and button label text for one success alert.
 */
package app.dismiss

data class SuccessAlert(
    val title: String,
    val subTitle: String,
    val buttonText: String
)
