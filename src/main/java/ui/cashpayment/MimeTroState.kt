/*
 * Holds whether payment was made in cash; null until a value is set.
 */
package ui.cashpayment

data class MimeTroState(val paidInCash: Boolean?)
