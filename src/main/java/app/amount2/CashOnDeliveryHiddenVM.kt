/*
 * Stateless singleton case returned when cash on delivery is unavailable.
 */
package app.amount2

internal object CashOnDeliveryHiddenVM : CashOnDeliveryVM()
