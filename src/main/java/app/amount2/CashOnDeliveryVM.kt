/*
 * Sealed root of the cash-on-delivery view models, so callers can match on its cases exhaustively.
 */
package app.amount2

sealed class CashOnDeliveryVM
