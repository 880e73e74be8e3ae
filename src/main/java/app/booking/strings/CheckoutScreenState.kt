/*
 * Models the checkout screen as either a loading state holding only a title or a loaded state
 * bundling each section's view model; both subclasses forward screenTitle to the sealed parent, so
 * callers can read it without matching.
 */
package app.booking.strings

sealed class CheckoutScreenState(
    open val screenTitle: String
) {
    data class LoadingCheckoutVM(
        override val screenTitle: String
    ) : CheckoutScreenState(
        screenTitle = screenTitle
    )

    /**
     * The nullable sections can be left out of a loaded screen, while vehicle, offers,
     * read-before-booking, bottom bar and special handling must always be supplied.
     */
    data class LoadedCheckoutVM(
        override val screenTitle: String,
        val vehicleVM: VehicleDetailsVM,
        val addOnServicesVM: AddOnServicesVM?,
        val offerAndDiscountsVM: OffersAndDiscountsVM,
        val paymentSummaryVM: PaymentSummaryVM?,
        val goodsTypeVM: GoodsTypeVM?,
        val readBeforeBookingVM: ReadBeforeBookingState,
        val bottomVM: BookSectionVM,
        val zenriNixTimeVM: ZenriNixTimeVM?,
        val deliveryTimeVM: DeliveryTimeVM?,
        val consentTextVM: ConsentTextVM?,
        val specialHandlingVM: VisibilityState,
        val gstDetailsVM: GstVM?,
        val gstTickerTitle: String?
    ) : CheckoutScreenState(
        screenTitle = screenTitle
    )
}
