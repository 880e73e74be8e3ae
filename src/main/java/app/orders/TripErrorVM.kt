/*
 * Holds an error block's title, description and button label texts.
 */
package app.orders

data class TripErrorVM(
    val title: String,
    val description: String,
    val buttonText: String
)
