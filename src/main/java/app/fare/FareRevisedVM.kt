/*
 * Carries the display texts for a revised fare: message, amount and button label.
 */
package app.fare

data class FareRevisedVM(
  val fareRevisedText: String,
  val revisedAmount: String,
  val buttonText: String
)
