/*
 * Builds the bottom booking bar view model from the checkout params and the current checkout
 * state. Each call to map first stores the given LocaleStringProvider in the lateinit
 * stringProvider, so the mapper holds the provider from its latest call. Then a when picks one of
 * three outcomes: goods type missing, payment mode chosen, or payment mode missing.
 */
package app.booking.strings

import app.booking4.BookingAccountType.BusinessAccount
import app.booking4.BookingAccountType.CashAccount
import app.booking4.BookingAccountType.PaytmAccount
import app.booking.strings.BookSectionVM.BookVM
import app.booking.strings.BookSectionVM.GoodsTypeAbsentVM
import app.booking.strings.BookSectionVM.PaymentModeAbsentVM
import checkoutvm.PaymentModeIcon
import app.checkout3.CheckoutState
import app.checkout5.CheckoutParams
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.country3.CountryRepo
import app.ui.res.toCurrencyString

class CheckoutStateMapper : StringProviderOwner {

    fun map(
        params: CheckoutParams,
        state: CheckoutState,
        stringProvider: LocaleStringProvider
    ): BookSectionVM {
        // Must run before any str lookup below, since those lookups go through this property.
        this.stringProvider = stringProvider
        // Copied into a local so the when below can smart-cast it to non-null and to
        // BusinessAccount to read its name.
        val selectedPaymentMode = state.selectedPaymentMode
        return with(state) {
            // Branch order matters: a missing goods type wins even when a payment mode is already
            // chosen, e.g. a goods-type vehicle with Cash selected but no goods type yields
            // GoodsTypeAbsentVM.
            when {
                params.vehicle.isGoodsTypeRequired && state.selectedGoodsType == null -> {
                    GoodsTypeAbsentVM(
                        title = str(BookingStrings.chooseGoodsTypeMsg)
                    )
                }
                selectedPaymentMode != null -> {
                    val amountPayable = quotation.billDetails?.amountPayable
                    // BusinessAccount is matched by type because it carries a name, while
                    // CashAccount and PaytmAccount are matched by equality as single values.
                    val paymentModeVM = when (selectedPaymentMode) {
                        is BusinessAccount -> PaymentModeVM(
                            icon = PaymentModeIcon.BusinessAccount,
                            title = str(BookingStrings.choosePaymentMethod),
                            subtitle = selectedPaymentMode.name
                        )
                        CashAccount -> PaymentModeVM(
                            icon = PaymentModeIcon.Cash,
                            title = str(BookingStrings.choosePaymentMethod),
                            subtitle = str(BookingStrings.cash)
                        )
                        PaytmAccount -> PaymentModeVM(
                            icon = PaymentModeIcon.Paytm,
                            title = str(BookingStrings.choosePaymentMethod),
                            subtitle = str(BookingStrings.paytm)
                        )
                    }
                    // A null amount payable throws IllegalStateException here; otherwise the same
                    // amount feeds both the currency string and the integer finalFare.
                    BookVM(
                        paymentModeVM = paymentModeVM,
                        amountPayable = amountPayable?.toCurrencyString()
                            ?: error("Amount Payable cannot be null on Checkout screen"),
                        viewBreakupLabel = str(BookingStrings.viewBreakup),
                        bookBtnLabel = stringProvider.getString(
                            BookingStrings.bookVehicleMsg,
                            params.vehicle.displayName
                        ),
                        showAnimation = shouldShowAnimation,
                        finalFare = amountPayable.toInt(),
                        currencySymbol = CountryRepo.country.currencySymbol
                    )
                }
                else -> {
                    // Reached when no payment mode is selected and goods type is either not
                    // required or already chosen.
                    PaymentModeAbsentVM(
                        title = str(BookingStrings.choosePaymentMethod)
                    )
                }
            }
        }
    }

    /**
     * Reading this before the first map call throws, as lateinit is unset until then.
     */
    override lateinit var stringProvider: StringLocalizer
}
