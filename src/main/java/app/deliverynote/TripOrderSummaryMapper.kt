/*
 * Builds the view model for the detail screen of a closed trip order, either ended or cancelled,
 * from the screen's params and state, and supplies the localized messages and alert models that
 * screen shows. `map` reads the consolidated-invoice flag from the trips repo's last value. It
 * builds a `DetailsVM` only when the state holds an order, then picks the mail-button label and
 * the book-again label and wraps everything in a `TripDetailVM`. All text comes from `str` and
 * `stringProvider`, which are inherited from `StringAwareBase`. The private companion extension
 * formats pickup and drop-off addresses for the route list.
 */
package app.deliverynote

import app.addemail.AddEmailAlertVM
import app.config.repo.AppConfigRepository
import confirmemail.ConfirmEmailAlertVM
import app.time.isToday
import app.time.isYesterday
import app.duration2.DateTimeUtils
import feedback.strings.FeedbackStrings
import app.datetime.DateTimeFormatter
import app.datetime.plusOrEmpty
import helper.HelperType
import `in`.porter.customerapp.shared.featureconfig.data.entities.MailBillCtaLabel
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import ralvatix.getRalvaTixItemInfo
import app.flow.StringAwareBase
import app.orderdetails.analytics2.DeliveryStrings
import app.orderdetails.analytics2.TripDetailParams
import app.orders.screen.OrderStrings
import app.eligibility.ProofOfDeliveryEligibility
import app.ordervalidation.BooleanAndOperation
import app.torvedor.OrderRouteTitleFormatter
import app.status.ConnectionState
import taxdocument.dialog.AddTaxDocumentVM
import app.ui.theme.AppColors
import app.fare3.RestrictionState
import app.fare3.RouteDetails
import app.fare3.TripOrder.ClosedTripOrder
import app.fare3.toAddress
import app.deliverynote.AddressVM.DropOffVM
import app.deliverynote.AddressVM.PickupVM
import app.deliverynote.AddressVM.WaypointVM
import app.deliverynote.TripDetailVM.DrareLixVM
import app.deliverynote.TripDetailVM.DetailsVM
import app.deliverynote.TripDetailVM.FareDetailsVM
import app.deliverynote.TripDetailVM.LabourVasVM
import app.deliverynote.TripDetailVM.RalvaTixItemDetailsVM
import app.deliverynote.TripDetailVM.PaidByVM
import app.deliverynote.TripDetailVM.PaymentDetailsVM
import app.trip5.TripDetailState
import app.trip5.TripDetailState.FeedbackStatus
import app.order.vas.ValueAddedService.LabourVas
import app.order.vas.maybeGetDeliveryNoteVas
import app.order.vas.maybeGetLabourVas

/**
 * The injected formatter, rebooking rule, proof-of-delivery eligibility and config repo are used
 * only inside `map`; the remaining public methods depend only on the inherited string lookup.
 */
class TripOrderSummaryMapper(
    private val tripsOrderTimeFormatter: DateTimeFormatter,
    private val isRebookingAllowed: BooleanAndOperation,
    private val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    private val appConfigRepo: AppConfigRepository,
) : StringAwareBase<TripDetailParams, TripDetailState, TripDetailVM>() {

    /**
     * Always returns a `TripDetailVM`, even when `state.order` is null: then `detailsVM` and the
     * book-again label are null, but the title and mail-button label are still filled in.
     */
    override fun map(
        params: TripDetailParams,
        state: TripDetailState,
    ): TripDetailVM {
        // Null when the repo has no last value yet; only an explicit true forces the receipt label
        // at the `when` below, so null behaves like false.
        val consolidatedInvoiceEnabled: Boolean? = params.tripsRepo.lastValue?.isConsolidatedInvoiceEnabled

        // Every order-specific field is computed inside this `let`, so a missing order yields no
        // details at all rather than a partly filled model.
        val detailsVM: DetailsVM? = state.order?.let { order ->
            val mapsApiKey: String? = params.mapsApiKey

            // The route-and-car-type title is always non-null and forms the first part of the
            // vehicle info line.
            val routeAndCarType: String =
                OrderRouteTitleFormatter(order, stringProvider)

            // An ended order always carries a driver, while a cancelled order may have none, so
            // the vehicle number can be null only in the cancelled case.
            val vehicleNumber: String? = when (order) {
                is ClosedTripOrder.EndedTripsOrder -> order.driver.vehicleNumber
                is ClosedTripOrder.CancelledTripsOrder -> order.driver?.vehicleNumber
            }

            // Joins the non-null parts with " | ", for example "A" and "B" give "A | B", and "A"
            // alone gives "A". The result becomes null only when the joined text is blank, which
            // also sets `showVehicleInfo` to false.
            val routeAndCarTypeAndVehicleNumber: String? = listOfNotNull(
                routeAndCarType,
                vehicleNumber
            ).joinToString(separator = " | ")
                .takeIf { it.isNotBlank() }

            // Non-null only for orders booked by a business customer whose account has a brand
            // name; it drives the "paid by" line below.
            val paidBy: String? = order.businessCustomer
                ?.account
                ?.brandName

            // A feedback prompt appears only for a cancelled order whose feedback is not yet
            // `SUBMITTED`. It is also null when the state has no feedback data.
            val drareLixVM: DrareLixVM? = state.drareLix?.let { drareLix ->
                if (order is ClosedTripOrder.CancelledTripsOrder &&
                    drareLix.status != FeedbackStatus.SUBMITTED) {
                    // `feedbackStatus` receives the whole feedback object, not just its status, so
                    // the view can read both the reason and the status.
                    DrareLixVM(
                        agreementPrompt = str(FeedbackStrings.doYouAgreeTxt),
                        cancellationReasonPrompt = drareLix.reason,
                        feedbackStatus = drareLix
                    )
                } else {
                    // Ended orders and already-submitted feedback fall through to here, which
                    // hides the prompt.
                    null
                }
            }

            // The ended and cancelled cases differ throughout. An ended order always shows vehicle
            // details and is rated only when its driver rating is above 0; a null rating counts as
            // 0 and shows the rate layout instead. A cancelled order shows vehicle details and the
            // rated layout only if it has a driver, never shows the rate layout, and has no
            // payment details or share icon. Payment details appear only when there is at least
            // one breakup. The share icon needs both the order's permission and an installed
            // WhatsApp. Delivery-note feedback defaults to off when the config section is missing.
            DetailsVM(
                mapImageLink = order.mapImageUrl,
                pickupTime = tripsOrderTimeFormatter.format(
                    DateTimeUtils(order.createdAt.unixMillis),
                    when {
                        // The creation timestamp serves as the pickup time. The second formatter
                        // argument is a "today" or "yesterday" word when one applies; otherwise it
                        // is null and the formatter gets no relative prefix.
                        DateTimeUtils(order.createdAt.unixMillis).isToday() -> str(DeliveryStrings.todayTxt)
                        // Checked only after "today" fails, so a timestamp from the current day
                        // can never receive the "yesterday" text.
                        DateTimeUtils(order.createdAt.unixMillis).isYesterday() -> str(DeliveryStrings.yesterdayTxt)
                        else -> null
                    }
                ),
                orderId = order.crn,
                showCancelled = when (order) {
                    is ClosedTripOrder.EndedTripsOrder -> false
                    is ClosedTripOrder.CancelledTripsOrder -> true
                },
                fareAmount = order.completedFareDetails.total.amount,
                paidBy = paidBy
                    ?.let { name -> PaidByVM(text = stringProvider.getString(DeliveryStrings.paidBy, name), nameSpan = name) },
                vehicleIcon = order.vehicle.icons.selected,
                showVehicleDetails = when (order) {
                    is ClosedTripOrder.EndedTripsOrder -> true
                    is ClosedTripOrder.CancelledTripsOrder -> (order.driver != null)
                },
                driverName = when (order) {
                    is ClosedTripOrder.EndedTripsOrder -> order.driver.name
                    is ClosedTripOrder.CancelledTripsOrder -> order.driver?.name
                },
                vehicleInfo
                    = routeAndCarTypeAndVehicleNumber,
                showVehicleInfo
                    = routeAndCarTypeAndVehicleNumber != null,
                isRated = when (order) {
                    is ClosedTripOrder.EndedTripsOrder -> (order.driver.rating ?: 0f) > 0
                    is ClosedTripOrder.CancelledTripsOrder -> false
                },
                rating = when (order) {
                    is ClosedTripOrder.EndedTripsOrder -> order.driver.rating
                    is ClosedTripOrder.CancelledTripsOrder -> null
                },
                showRatedLayout = when (order) {
                    is ClosedTripOrder.EndedTripsOrder -> (order.driver.rating ?: 0f) > 0
                    is ClosedTripOrder.CancelledTripsOrder -> (order.driver != null)
                },
                showRateLayout = when (order) {
                    is ClosedTripOrder.EndedTripsOrder -> (order.driver.rating ?: 0f) <= 0
                    is ClosedTripOrder.CancelledTripsOrder -> false
                },
                rateDriverTxt = str(DeliveryStrings.rateDriverTxt),
                labourVasVM = order.valueAddedServices
                    .maybeGetLabourVas()
                    ?.let { labourVas ->
                        when (labourVas) {
                            // An order with labour included shows the plain helper icon and
                            // helper-support title.
                            LabourVas.LabourVasIncluded -> {
                                LabourVasVM(
                                    icon = HelperType.HelperIcon,
                                    title = str(DeliveryStrings.helperSupport),
                                    vasTitle = str(DeliveryStrings.vasTitleTxt)
                                )
                            }

                            // The "none" variant maps to the helper-plus-labour icon and title. A
                            // null result from `maybeGetLabourVas` hides the section entirely.
                            LabourVas.LabourVasNone -> {
                                LabourVasVM(
                                    icon = HelperType.HelperPlusLabourIcon,
                                    title = str(DeliveryStrings.helperPlusLabourSupport),
                                    vasTitle = str(DeliveryStrings.vasTitleTxt)
                                )
                            }
                        }
                    },
                deliveryNoteStatusVM = state.order
                    ?.valueAddedServices
                    ?.maybeGetDeliveryNoteVas()
                    ?.let { valueAddedService ->
                        DeliveryNoteUiMapper(
                            stringProvider = stringProvider,
                            showFeedback = appConfigRepo.lastValue.melroLixConfig?.isIxviLixEnabled ?: false
                        ).build(valueAddedService, isProofOfDeliveryFeatureEnabled)
                    },
                routesVM = mutableListOf<AddressVM>().apply {
                    // The route list always starts with the pickup, followed by any waypoints in
                    // their given order and then the drop-off. That order is what the view
                    // renders.
                    add(PickupVM(address = order.routeDetails.pickup.formatPlaceAddress()))
                    // Waypoints come only from an on-demand route whose restriction state is
                    // `Has`. They are numbered from 1, so the first waypoint is labelled "1".
                    addAll(
                        when (val details: RouteDetails = order.routeDetails) {
                            is RouteDetails.Rental -> emptyList()
                            is RouteDetails.OnDemand -> when (val waypoints: RestrictionState = details.waypointInfo) {
                                // A route that is unrestricted or only could have waypoints
                                // contributes no stops between pickup and drop-off.
                                RestrictionState.Unrestricted,
                                is RestrictionState.CanHave -> emptyList()
                                is RestrictionState.Has -> waypoints.waypoints.mapIndexed { index: Int, address: TripPlaceAddress ->
                                    WaypointVM(
                                        address = address.place.toAddress(),
                                        waypointNumber = (index + 1).toString()
                                    )
                                }
                            }
                        }
                    )
                    // Only on-demand routes have a drop-off, so a rental route's list holds just
                    // the pickup entry.
                    when (val details: RouteDetails = order.routeDetails) {
                        is RouteDetails.Rental -> null
                        is RouteDetails.OnDemand -> DropOffVM(
                            address = details.dropOff.formatPlaceAddress()
                        )
                    }?.let { add(it) }
                },
                fareDetailsVM = FareDetailsVM(
                    isEldaRenV2Enabled = order.completedFareDetails.eldaRenV2 != null,
                    fareDetailsLabel = str(DeliveryStrings.fareDetails),
                    fareDetails = order.completedFareDetails
                ),
                paymentDetailsVM = when (order) {
                    is ClosedTripOrder.CancelledTripsOrder -> null
                    is ClosedTripOrder.EndedTripsOrder -> order.paymentDetails
                        .takeIf { it.paymentBreakups.isEmpty().not() }
                        ?.let { details ->
                            PaymentDetailsVM(
                                paymentDetailsLabel = str(DeliveryStrings.paymentDetails),
                                paymentDetails = details
                            )
                        }
                },
                showShareIcon = when (order) {
                    is ClosedTripOrder.CancelledTripsOrder -> false
                    is ClosedTripOrder.EndedTripsOrder -> order.canShareViaWhatsApp && state.isWhatsAppInstalled
                },
                cancelledText = str(DeliveryStrings.cancelled),
                showMapPathImg = state.showMapPathImg,
                drareLixVM = drareLixVM,
                ralvaTixItemDetailsVm = order.run {
                    // Inside `run`, `sourceTag` is the order's own property. When no item info is
                    // found for it, the package-details section is omitted.
                    getRalvaTixItemInfo(sourceTag)?.let {
                        // The item text comes from the info's `loadDescription`, paired with fixed
                        // title strings.
                        RalvaTixItemDetailsVM(
                            title = str(DeliveryStrings.packageDetails),
                            itemDetails = it.loadDescription,
                            itemDetailsTitle = str(DeliveryStrings.totalItemString)
                        )
                    }
                }
            )
        }

        // For example, with the flag true the label is always "mail receipt", whatever the CTA
        // label param says.
        val mailInvoiceBtnTitle = when (consolidatedInvoiceEnabled) {
            // This overrides the configured CTA label whenever consolidated invoices are enabled.
            true -> str(DeliveryStrings.mailReceipt)
            else -> params.mailBillCtaLabel.let { label ->
                when (label) {
                    // When the flag is false or null, each CTA label variant maps to its own
                    // string, so the label follows `params.mailBillCtaLabel`.
                    MailBillCtaLabel.MailInvoice -> str(DeliveryStrings.mailInvoice)
                    MailBillCtaLabel.MailReceipt -> str(DeliveryStrings.mailReceipt)
                    MailBillCtaLabel.MailSummary -> str(DeliveryStrings.mailSummary)
                }
            }
        }

        // Stays null when there is no order or when rebooking is not allowed, and the view hides
        // the button in that case.
        val mailForBookAgainBtn = state.order
            ?.takeIf {
                // Both the order's own `canRebook` and the state's `canRebook` are passed in, and
                // `isRebookingAllowed` decides from the two together.
                isRebookingAllowed(
                    it.canRebook,
                    state.canRebook
                )
            }?.let {
                // The label text is fixed; only its presence carries the rebooking decision.
                str(OrderStrings.bookAgain)
            }

        // Details are visible only when the connection state is `LIVE`; in any other state the
        // built `detailsVM` is still passed but marked not visible.
        return TripDetailVM(
            title = str(DeliveryStrings.tripDetails),
            detailVisibility = state.status == ConnectionState.LIVE,
            detailsVM = detailsVM,
            mailBillBtnLabel = mailInvoiceBtnTitle,
            bookAgainBtnLabel
                = mailForBookAgainBtn,
        )
    }

    /**
     * Returns the confirmation-sent message with the given email filled into the format string.
     */
    fun getConfirmationMailSentToMsg(email: String): String {
        // Goes through `stringProvider.getString` with an argument, because `str` is used only for
        // strings without arguments in this class.
        return stringProvider.getString(
            DeliveryStrings.confirmationMailSentTo,
            email
        )
    }

    /**
     * Same pattern as above, but for the invoice-sent message.
     */
    fun getInvoiceSentMsg(email: String): String {
        return stringProvider.getString(DeliveryStrings.invoiceSentMsg, email)
    }

    /**
     * The alert uses fixed gray colors for the email and the explanatory text, and passes the
     * email through unchanged.
     */
    fun getConfirmEmailAlertVM(email: String): ConfirmEmailAlertVM =
        ConfirmEmailAlertVM(
            title = str(DeliveryStrings.confirmYourMailMsg),
            mailWillBeSentMessage = str(DeliveryStrings.confirmationMailWillBeSentToMsg),
            email = email,
            emailColor = AppColors.gray8A111111,
            mailWillBeSentMessageColor = AppColors.grayDE111111,
            editEmailBtnLabel = str(DeliveryStrings.editEmail),
            sendConfirmationMailBtnLabel = str(DeliveryStrings.sendConfirmation)
        )

    /**
     * Builds a yes/no prompt about adding a tax document, with all three texts localized.
     */
    fun getAddTaxDocumentAlertVM() = AddTaxDocumentVM(
        message = str(DeliveryStrings.addTaxDocumentMsg),
        yesBtnLabel = str(DeliveryStrings.yesBtnLabel),
        noBtnLabel = str(DeliveryStrings.noBtnLabel)
    )

    /**
     * Generic error text shown when an action from this screen fails.
     */
    fun getSomethingWentWrongMsg(): String {
        return str(DeliveryStrings.somethingWentWrong)
    }

    /**
     * Message shown after the cancellation-reason feedback is disagreed with.
     */
    fun getDrareLixDisagreedMsg(): String {
        return str(FeedbackStrings.feedbackDisagreedMsg)
    }

    /**
     * Message shown after that feedback is agreed with.
     */
    fun getDrareLixAgreedMsg(): String {
        return str(FeedbackStrings.feedbackAgreedMsg)
    }

    /**
     * Alert asking for an email before an invoice can be sent, with a button to add one.
     */
    fun getAddEmailAlertVM(): AddEmailAlertVM =
        AddEmailAlertVM(
            title = str(DeliveryStrings.mailRequiredMsg),
            message = str(DeliveryStrings.invoiceWillBeSentMsg),
            addEmailBtnLabel = str(DeliveryStrings.addEmail)
        )

    /**
     * Message shown once a rating has been given.
     */
    fun getThanksForRatingMsg(): String {
        return str(DeliveryStrings.thanksForRating)
    }

    /**
     * Kept private so that the address formatting is used only by `map` in this class.
     */
    private companion object {
        /**
         * Combines the saved address name with " - " through `plusOrEmpty` and appends the place's
         * address text. It is used for both the pickup and the drop-off.
         */
        fun TripPlaceAddress.formatPlaceAddress(): String =
            savedAddressName
                .plusOrEmpty(" - ") + place.toAddress()
    }
}
