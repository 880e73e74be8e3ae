/*
 * Holds the title, description and button label an info alert shows.
 */
package app.presentation

data class InfoAlertVM(
    val title: String,
    val description: String,
    val buttonLabel: String
)
