package app.booking.strings

import app.booking4.BookingAccountType.BusinessAccount
import app.booking4.BookingAccountType.CashAccount
import app.booking4.BookingAccountType.PaytmAccount
import app.booking.strings.BookSectionVM.BookVM
import app.booking.strings.BookSectionVM.GoodsTypeAbsentVM
import app.booking.strings.BookSectionVM.PaymentModeAbsentVM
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
        // Must run before any str() call below, since str() reads this provider; the last caller's
        // provider stays set after map returns.
        this.stringProvider = stringProvider
        // Read once into a local so the when below can smart-cast it to each account type.
        val selectedPaymentMode = state.selectedPaymentMode
        return with(state) {
            // Branch order matters: a missing required goods type is reported even when a payment
            // mode is already chosen.
            when {
                params.vehicle.isGoodsTypeRequired && state.selectedGoodsType == null -> {
                    GoodsTypeAbsentVM(
                        title = str(CheckoutStrings.chooseGoodsTypeMsg)
                    )
                }
                selectedPaymentMode != null -> {
                    val amountPayable = quotation.billDetails?.amountPayable
                    val paymentModeVM = when (selectedPaymentMode) {
                        is BusinessAccount -> PaymentModeVM(
                            modeType = PaymentModeType.BusinessAccount,
                            title = str(CheckoutStrings.choosePaymentMethod),
                            subtitle = selectedPaymentMode.name
                        )
                        CashAccount -> PaymentModeVM(
                            modeType = PaymentModeType.Cash,
                            title = str(CheckoutStrings.choosePaymentMethod),
                            subtitle = str(CheckoutStrings.cash)
                        )
                        PaytmAccount -> PaymentModeVM(
                            modeType = PaymentModeType.Paytm,
                            title = str(CheckoutStrings.choosePaymentMethod),
                            subtitle = str(CheckoutStrings.paytm)
                        )
                    }
                    // A null amount payable throws IllegalStateException; past that elvis,
                    // amountPayable is smart-cast to non-null for toInt().
                    BookVM(
                        paymentModeVM = paymentModeVM,
                        formattedAmountPayable = amountPayable?.toCurrencyString()
                            ?: error("Amount Payable cannot be null on Checkout screen"),
                        viewBreakUpBtnTitle = str(CheckoutStrings.viewBreakup),
                        bottomCtaText = stringProvider.getString(
                            CheckoutStrings.bookVehicleMsg,
                            params.vehicle.displayName
                        ),
                        shouldShowSlideUpAnimation = shouldShowAnimation,
                        amountPayable = amountPayable.toInt(),
                        currencySymbol = CountryRepo.country.currencySymbol
                    )
                }
                else -> {
                    PaymentModeAbsentVM(
                        title = str(CheckoutStrings.choosePaymentMethod)
                    )
                }
            }
        }
    }

    /**
     * Set by map(); reading it before the first map() call throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var stringProvider: StringLocalizer
}
