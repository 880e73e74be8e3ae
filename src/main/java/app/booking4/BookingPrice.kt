/*
 * Represents a booking price as a fixed, absent or unknown price option, or as no price at all.
 */
package app.booking4

sealed class BookingPrice {
  sealed class PriceOption : BookingPrice() {
    class FixedPriceOption(val price: Double) : PriceOption()
    object NoPriceOption : PriceOption()
    object UnknownPriceOption : PriceOption()
  }

  object NoBookingPrice : BookingPrice()
}
