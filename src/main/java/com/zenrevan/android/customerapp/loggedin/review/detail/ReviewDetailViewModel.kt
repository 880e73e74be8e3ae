/*
 * Builds and then updates the review screen's state for an on-demand or rental booking. The init
 * block takes the current booking from orderRepo, the last vehicle config, the credit data and the
 * WhatsApp consent, and seeds a single ReviewDetailVM. After that, each update method hands
 * wrapper a transform of the current VM, either a copy of one field or a shared reducer. Display
 * strings come from a provider built fresh from the current app language on every call. The book
 * button is derived with the same precedence at start and in updateBookBtnState.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import app.action.AllVehiclesRestrictedVM
import app.booking2.BookingStrings
import app.customer.PrideFen
import app.language4.LocaleSettings
import app.review.di2.ServiceType
import app.ui.res.getMoney
import app.ui.res.toCurrencyString
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.wallet3.WalletHistoryRepository
import address.mapping.PorterContact2
import core.base.BaseViewModel2
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import app.localization2.LocaleStringProvider
import whatsapp2.EvbeLorRepo
import optional.OptionalValue
import review.detail.BookBtnData
import review.detail.ReviewDetailVM
import review.detail.reviewReducer
import review.detail.billDetailsReducer
import review.detail.codBookingInfoMsgReducer
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent

class ReviewDetailViewModel(
    prideFenRepo: WalletHistoryRepository,
    vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    internal val orderRepo: ReviewStateHolder,
    private val evbeLorRepo: EvbeLorRepo,
    private val appLanguageRepo: LocaleSettings
) : BaseViewModel2<ReviewDetailVM>() {
    /**
     * Each repository is read once here as a snapshot; nothing in this block subscribes to later
     * changes.
     */
    init {
        val booking = orderRepo.value
        val vehicleConfig = vehicleConfigBookingRepo.lastValue.toPlatform()
        val vehicles = when (booking) {
            is ReviewBooking.OnDemandBooking -> vehicleConfig.onDemandVehicles
            is ReviewBooking.RentalBooking -> vehicleConfig.rentalVehicles
        }
        // The vehicle is matched by id within the list for the booking's type; if none matches it
        // stays null and the goods description becomes null.
        val bookedVehicleConfig = vehicles.firstOrNull { it.id == booking.vehicleId }
        val prideFen = prideFenRepo.lastValue
        val serviceType = when (booking) {
            is ReviewBooking.OnDemandBooking -> ServiceType.ON_DEMAND
            is ReviewBooking.RentalBooking -> ServiceType.RENTAL
        }
        val initialVM = ReviewDetailVM(
            titleTxt = when (booking) {
                is ReviewBooking.OnDemandBooking -> {
                    getStrings().getString(BookingStrings.selectVehicle)
                }
                is ReviewBooking.RentalBooking -> null
            },
            orderType = serviceType,
            sender = buildSenderText(booking.sender),
            goodsType = buildGoodsDescription(booking.goodsInfo, bookedVehicleConfig),
            goodsTypeTitle = getStrings().getString(BookingStrings.goodsTypeTitle),
            porterCreditText = buildCreditsText(booking.usePrideFen, prideFen),
            paymentModeVM = booking.paymentMode?.let { toPaymentOption(it) },
            showWhatsAppConsentView = when (evbeLorRepo.lastValue?.consent) {
                // The consent view is hidden when consent is granted or when no consent value is
                // known yet.
                Consent.Granted, null -> false
                Consent.NotGranted, Consent.Denied -> true
            },
            bookBtnState = when {
                // Goods info is checked first, then sender, then payment mode, the same order as
                // updateBookBtnState. With all three present, the initial state is Complete;
                // Pending, Idle and Book only come from updateBookBtnState.
                booking.goodsInfo == null -> BookingStatus.MissingGoodsInfo
                booking.sender == null -> BookingStatus.MissingSender
                booking.paymentMode == null -> BookingStatus.MissingPaymentMode
                else -> BookingStatus.Complete
            },
            isBillDetailsAttached = false,
            billDetailsVM = booking.maybeGetTotalPayableAmount()?.let {
                // Only whether a total amount exists matters here; the amount itself is not
                // stored, and a null total leaves billDetailsVM null.
                BillDetailsVM.EmptyBillDetailsVM
            },
            bookingInfoMsg = null,
            codBookingInfoMsg = null,
            locationRestrictionMsg = null,
            rentalPickupAddress = if (serviceType == ServiceType.RENTAL) {
                // Only rentals show a pickup address; on-demand bookings get null.
                booking.fromPlace.address
            } else null,
            reviewRestrictionButtonText = getStrings().getString(BookingStrings.reviewRestrictionButtonText),
            pickupContactTitle = getStrings().getString(BookingStrings.pickupcontactTitle),
            goodsTypeText = getStrings().getString(BookingStrings.goodsTypeText),
            deliveryNoteInfoTitleTxt = null,
            deliveryNoteTooltipMessageTxt = null,
            pickupContactText = getStrings().getString(BookingStrings.pickupContactText),
            choosePaymentText = getStrings().getString(BookingStrings.choosePaymentText),
            isMiraRexRedeemed = false,
            bookLoadingBtnText = getStrings().getString(BookingStrings.bookLoadingBtnText)
        )
        initVM(initialVM)
    }

    private fun buildGoodsDescription(
        bookedGoodsInfo: GoodsInfo?,
        vehicleConfig: Vehicle?,
    ): String? {
        // Text appears only when the vehicle requires a goods type and goods were chosen, as goods
        // name, dot string, quantity text. A vehicle with isGoodsTypeRequired false yields null
        // even when goods are set.
        return if (vehicleConfig?.isGoodsTypeRequired == true && bookedGoodsInfo != null) {
            """${bookedGoodsInfo.goodsType.name} ${getStrings().getString(BookingStrings.dot)} ${bookedGoodsInfo.goodsQuantity.text()}"""
        } else null
    }

    private fun buildCreditsText(
        usingPrideFen: Boolean,
        prideFen: PrideFen
    ): String? {
        // No credit text when credits are not used or the balance equals zero money. Otherwise a
        // non-payable balance shows the applied message, and a payable one shows the due message
        // with the formatted balance, e.g. usingPrideFen true, balance nonzero and isPayable true
        // gives creditDue.
        return if (!usingPrideFen || prideFen.balance == 0.getMoney()) null else {
            if (!prideFen.isPayable) {
                getStrings().getString(BookingStrings.creditsApplied)
            } else {
                getStrings().getString(BookingStrings.creditDue, prideFen.balance.toCurrencyString())
            }
        }
    }

    private fun toPaymentOption(
        paymentMode: PaymentMode,
    ): PaymentOption = when (paymentMode) {
        is PaymentMode.BusinessAccount2 -> {
            // A business account shows its own name rather than a localized label.
            PaymentOption.BusinessVM(title = paymentMode.name)
        }
        PaymentMode.CashMode -> {
            PaymentOption.CashVM(title = getStrings().getString(BookingStrings.cash))
        }
        PaymentMode.PaytmMode -> {
            PaymentOption.PaytmVM(title = getStrings().getString(BookingStrings.paytm))
        }
    }

    private fun buildSenderText(
        sender: PorterContact2?,
    ): String? {
        // The sender line reads mobile, dot string, name; a null contact gives null so the view
        // can show its empty state.
        return if (sender == null) null else {
            """${sender.mobile} ${getStrings().getString(BookingStrings.dot)} ${sender.name}"""
        }
    }

    /**
     * A new provider is created on each call, so every string reflects the language current at
     * that moment.
     */
    internal fun getStrings(): LocaleStringProvider = LocaleStringProvider(appLanguageRepo.value)

    fun getAllVehiclesRestrictedVM(restrictionMessage: String): AllVehiclesRestrictedVM {
        return AllVehiclesRestrictedVM(
            title = getStrings().getString(BookingStrings.restrictedArea),
            description = restrictionMessage,
            updateLocationBtnLabel = getStrings().getString(BookingStrings.updateLocation)
        )
    }

    fun updateScrollEnabled(isEnabled: Boolean) {
        // Each update method like this changes one field and leaves the rest of the current VM as
        // it is.
        wrapper { copy(scrollEnabled = isEnabled) }
    }

    fun updateBillDetailsAttached(areAttached: Boolean) {
        wrapper { billDetailsReducer(areAttached)(this) }
    }

    fun updateBillDetails(totalAmount: Double?, areAttached: Boolean) {
        // As in init, a non-null total only resets the bill row to EmptyBillDetailsVM, and null
        // removes it; the attached flag is set in the same copy.
        wrapper {
            copy(
                billDetailsVM = totalAmount?.let { BillDetailsVM.EmptyBillDetailsVM },
                isBillDetailsAttached = areAttached
            )
        }
    }

    /**
     * The bill row shows the loader while the fare loads, then the payable amount.
     */
    fun updateFare(isLoading: Boolean, fare: Double?) {
        wrapper { reviewReducer(isLoading, fare)(this) }
    }

    fun updateBookingInfoMsg(msg: String?) {
        wrapper { copy(bookingInfoMsg = msg) }
    }

    fun updateCodBookingInfoMsg(msg: String?) {
        wrapper { codBookingInfoMsgReducer(msg)(this) }
    }

    fun updateRestrictionMessage(msg: String?) {
        wrapper { copy(locationRestrictionMsg = msg) }
    }

    fun updateRentalPickupAddress(pickupAddress: String) {
        wrapper { copy(rentalPickupAddress = pickupAddress) }
    }

    /**
     * The missing fields are checked in the order the initial state checks them; a restricted
     * vehicle shows the restriction button and a loading fare the loading button.
     */
    fun updateBookBtnState(bookBtnData: BookBtnData) {
        // Order decides ties: missing goods, sender or payment wins over a restriction, and a
        // restriction wins over fare loading. For example, sender null with fareLoading true gives
        // MissingSender. With all fields present, no restriction and no loading, the button shows
        // bookVehicle with the vehicle's display name, or an empty name when the vehicle is null.
        val state = when {
            bookBtnData.goodsInfo == null -> BookingStatus.MissingGoodsInfo
            bookBtnData.sender == null -> BookingStatus.MissingSender
            bookBtnData.paymentMode == null -> BookingStatus.MissingPaymentMode
            bookBtnData.isVehicleRestricted -> BookingStatus.Pending
            bookBtnData.fareLoading -> BookingStatus.Idle
            else -> BookingStatus.Book(
                getStrings().getString(BookingStrings.bookVehicle, bookBtnData.vehicle?.displayName ?: ""),
                null
            )
        }
        // The state is computed outside wrapper, so it depends only on bookBtnData and not on the
        // current VM.
        wrapper { copy(bookBtnState = state) }
    }

    fun updateIsMiraRexRedeemed(isMiraRexRedeemed: Boolean) {
        wrapper { copy(isMiraRexRedeemed = isMiraRexRedeemed) }
    }

    /**
     * Reuses buildCreditsText so the credit rules here match the initial state.
     */
    fun updatePorterCredit(isCreditApplied: Boolean, prideFen: PrideFen) {
        wrapper { copy(porterCreditText = buildCreditsText(isCreditApplied, prideFen)) }
    }

    fun updatePaymentMode(paymentMode: OptionalValue<PaymentMode>) {
        // An empty optional clears the payment option to null; a present one maps through the same
        // titles as init.
        wrapper { copy(paymentModeVM = paymentMode.toNullable()?.let { toPaymentOption(it) }) }
    }

    fun updateSender(sender: PorterContact2?) {
        // A null sender clears the sender text instead of keeping the previous one.
        wrapper { copy(sender = sender?.let { buildSenderText(sender) }) }
    }
}
