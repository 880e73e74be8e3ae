/*
 * Carries three non-null texts: a no-orders text, a message and a button label.
 */
package app.order3

data class EmptyOrderVM(
  val noOrdersTxt: String,
  val msg: String,
  val btnLabel: String
)
