/*
 * Builds one MibeRenDetailsVM for the order-details screen from MibeRenDetailsParams and
 * MibeRenDetailsState, picking strings, colours and visibility flags by the order's subtype:
 * in-progress, unallocated or draft. map builds each section in turn (vehicle, fare, bottom
 * actions, unallocated details, chat, edit order, item info, ETA and distance) and then combines
 * them into the result. buildAddressVM and createBookingStatus feed parts of that build. The class
 * keeps no mutable state of its own, so each map call depends only on its arguments, the
 * constructor values and what chatInfoRepo and useCases return at that moment. The remaining
 * getters and getAllocationTimeVM serve other callers with ready-made strings.
 */
package app.ride.waiting

import androidx.compose.runtime.internal.StabilityInferred
import app.booking2.BookingStrings
import app.chat4.ChatInfoReader
import ui.density.DensityConverter
import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.view.MibeRenDetailsViewStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.view.MibeRenViewStrings
import `in`.porter.customerapp.shared.root.entities.Vehicle.ServiceType
import kotlin.math.abs
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsUseCases
import app.alnezo.MibeRenDetailsState
import app.ride.waiting.MibeRenDetailsVM.AllocationTimeVM
import app.ride.waiting.MibeRenDetailsVM.BookingStatusVM
import app.ride.waiting.MibeRenDetailsVM.BottomActionsVM
import app.ride.waiting.MibeRenDetailsVM.EditOrderVM
import app.ride.waiting.MibeRenDetailsVM.EditOrderVM.EditOrderColorVM
import app.ride.waiting.MibeRenDetailsVM.EditOrderVM.EditOrderStringsVM
import app.ride.waiting.MibeRenDetailsVM.FareDetailsVM
import app.ride.waiting.MibeRenDetailsVM.OrderOutcome
import app.ride.waiting.MibeRenDetailsVM.UnallocatedOrderDetailsVM
import app.ride.waiting.MibeRenDetailsVM.VehicleDetailsVM
import app.order5.RalvaTixItemDetails
import ralvatix.getRalvaTixItemInfo
import app.ui.res.toCurrencyString
import app.retry3.NumberFormatter
import app.torvedor.OrderRouteTitleFormatter
import app.ui.theme.AppColors
import app.fare3.RouteDetails
import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.RestrictionState
import app.fare3.toAddress
import app.order.vas.ValueAddedService.LabourVas
import app.order.vas.maybeGetLabourVas
import app.flow.StringAwareBase
import waypoints.WaypointsConfirmationVM

/**
 * editStopsEnabled is fixed for the mapper's lifetime and controls both the add-stops label and
 * isThreeStopsEditable. chatInfoRepo and useCases are looked up by order crn on every map call.
 */
@StabilityInferred(parameters = 0)
internal class MibeRenMapper(
    dimenUtils: DensityConverter,
    private val chatInfoRepo: ChatInfoReader,
    private val useCases: MibeRenDetailsUseCases,
    private val editStopsEnabled: Boolean,
    private val mibeRenStrings: MibeRenViewStrings,
    val mibeRenDetailsStrings: MibeRenDetailsViewStrings
) : StringAwareBase<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>() {

    /**
     * Builds every section independently from params and state, then assembles them in the final
     * constructor call, so sections can be reordered without changing the result.
     */
    override fun map(
        params: MibeRenDetailsParams,
        state: MibeRenDetailsState
    ): MibeRenDetailsVM {
        // order and estimatedFareDetails both come from state.order.liveTripsOrder. supportNumber
        // is used only to decide whether the support dialog is offered.
        val order = state.order.liveTripsOrder
        val estimatedFareDetails = state.order.liveTripsOrder.estimatedFareDetails
        val supportNumber = params.supportNumber

        // The reward text exists only when all of these hold: earnableCoins is non-null, the order
        // is in progress, porterRewardConfig is set and there is no businessCustomer. For example,
        // 20 coins on such an order are formatted into the string as "20". In every other case the
        // value is null, which also turns off showPorterRewardMsg below.
        val porterRewardMsg = state.earnableCoins
            ?.let {
                when (order) {
                    is ActiveTripOrder.InProgressTripOrder -> {
                        if (order.porterRewardConfig != null && order.businessCustomer == null) it
                        else null
                    }

                    else -> null
                }
            }
            ?.let { mibeRenDetailsStrings.getString(mibeRenDetailsStrings.porterRewardMsg, it.toString()) }

        // The swipe icon is shown only when both shouldExpandInfo and isSwipeUpIconHidden are
        // false.
        val showSwipeUpIcon = order.shouldExpandInfo.not() && state.isSwipeUpIconHidden.not()


        // Only in-progress orders get vehicle and driver details. Unallocated orders get null here
        // and use unallocatedOrderDetails instead.
        val vehicleDetailsVM = if (order is ActiveTripOrder.InProgressTripOrder) {
            VehicleDetailsVM(
                vehicleIconUrl = order.vehicle.icons.selected,
                vehicleName = OrderRouteTitleFormatter(order = order, stringProvider = stringProvider),
                vehicleNumber = order.driver.vehicleNumber,
                driverName = order.driver.name,
                labourInfo = order.valueAddedServices.maybeGetLabourVas()?.let { vas ->
                    when (vas) {
                        LabourVas.LabourVasIncluded -> mibeRenDetailsStrings.helper
                        LabourVas.LabourVasNone -> mibeRenDetailsStrings.helperPlusLabour
                    }
                },
                labourBudget = order.message
            )
        } else null

        // run keeps businessCustomer and fareDiff local to the fare section.
        val fareDetailsVM = run {
            val businessCustomer = order.businessCustomer
            val fareDiff = state.fareDifference

            val paymentModeVM = FareDetailsVM.PaymentModeVM(
                paymentMode = estimatedFareDetails.paymentMode,
                title = when (estimatedFareDetails.paymentMode) {
                    TripsPaymentMode.Cash -> stringProvider.getString(BookingStrings.cash)
                    TripsPaymentMode.Paytm -> stringProvider.getString(BookingStrings.paytm)
                    // For business accounts the brand name is used when present. Otherwise the
                    // enum constant's name is shown as the title.
                    TripsPaymentMode.BusinessAccount -> businessCustomer?.account?.brandName ?: estimatedFareDetails.paymentMode.name
                }
            )
            // The sign of fareDifference picks the wording, and the absolute value is formatted as
            // currency. For example, -50 gives reducedBy with 50, while 0 or any positive value
            // counts as increasedBy. A null difference means no fare-change message.
            val telteTiaVM = fareDiff?.let {
                val change = mibeRenDetailsStrings.getString(
                    if (it < 0) mibeRenDetailsStrings.reducedBy else mibeRenDetailsStrings.increasedBy,
                    abs(it).toCurrencyString()
                )
                FareDetailsVM.TelteTiaVM(
                    message = mibeRenDetailsStrings.getString(mibeRenDetailsStrings.telteTiaMessage, change),
                    highlightedText = change
                )
            }

            FareDetailsVM(
                paymentModeVM = paymentModeVM,
                fareAmount = estimatedFareDetails.billDetails.amountPayable.toCurrencyString(),
                billDetails = mibeRenDetailsStrings.billDetails,
                telteTiaVM = telteTiaVM,
                viewBreakUpText = mibeRenDetailsStrings.viewBreakUpTxt,
                paymentMethodLabel = mibeRenDetailsStrings.paymentMethodLabel
            )
        }

        // Cancel is hidden only for StartedTripsOrder. The support dialog is offered only when
        // params carries a support number.
        val bottomActionsVM = BottomActionsVM(
            cancelBtnText = mibeRenDetailsStrings.cancelTripTitleCase,
            cancelLabelColor = AppColors.blue2962ff,
            shouldShowCancelTrip = order !is ActiveTripOrder.InProgressTripOrder.StartedTripsOrder,

            supportText = mibeRenDetailsStrings.support,
            supportLabelColor = AppColors.blue2962ff,
            showSupportDialog = supportNumber != null,
            supportAlertHeaderTxt = mibeRenDetailsStrings.supportAlertTxt
        )
        val unallocatedOrderDetails = if (order is ActiveTripOrder.UnallocatedTripsOrder) {
            // Any non-null reallocationSource, whether Server or Customer, wraps the chosen name
            // in the newDriver string.
            val hideVehicleName = order.reallocationSource != null
            // The real vehicle name is shown only when shouldDisplayVehicleName is Yes. Otherwise
            // the generic driver placeholder string is used.
            val vehicleName = if (order.shouldDisplayVehicleName is ShouldDisplayVehicleName.Yes) {
                order.vehicle.displayName
            } else {
                mibeRenDetailsStrings.driverWithDots
            }.let {
                if (hideVehicleName) mibeRenDetailsStrings.getString(mibeRenDetailsStrings.newDriver, it)
                else it
            }
            val amountDiscount = order.estimatedFareDetails.totalDiscount

            // The book-any-vehicle item appears only when the state flag is set. For trucks, the
            // button uses suggestedVehicleName, falling back to the current vehicle name, while
            // the message always uses the current name. Two-wheelers get a fixed label, and any
            // other service type gets no item.
            val vehicleItem = if (state.bookAnyVehicleSection.showBookAnyVehicleSection) {
                val vehicleDisplayName = order.vehicle.displayName
                when (order.vehicle.serviceType) {
                    ServiceType.trucks ->
                        VehicleItem.Trucks(
                            vehicleDisplayName = mibeRenDetailsStrings.getString(mibeRenDetailsStrings.bookAnyVehicleButtonLabel, state.bookAnyVehicleSection.suggestedVehicleName ?: vehicleDisplayName),
                            bookVehicleMsg = mibeRenDetailsStrings.getString(mibeRenDetailsStrings.bookAnyVehicleMsg, vehicleDisplayName)
                        )

                    ServiceType.two_wheeler -> VehicleItem.TwoWheeler(mibeRenDetailsStrings.bookTwoWheelerLabel)
                    else -> null
                }
            } else {
                null
            }

            // pickUpMessage is built only when useCases returns a scheduled date and time for this
            // crn. discountText is built only when totalDiscount is non-null.
            UnallocatedOrderDetailsVM(
                bookingStatusVM = createBookingStatus(order),
                searchingDriverMessage = mibeRenDetailsStrings.getString(mibeRenDetailsStrings.searchingForDriver, vehicleName),
                vehicleDisplayName = vehicleName,
                pickUpMessage = useCases.maybeGetScheduledDateAndTime(order.crn)
                    ?.let { mibeRenDetailsStrings.getString(mibeRenDetailsStrings.pickupOnText, it) },
                driverAllocationInfo = mibeRenDetailsStrings.driveAllocationMsg,
                discountText = amountDiscount?.let { mibeRenDetailsStrings.getString(mibeRenDetailsStrings.discountTxt, it.toCurrencyString()) },
                vehicleItem = vehicleItem,
                extraNoteHTML = null,
                shouldDisplayCancelOrderButton = useCases.maybeGetAssociatedExpressOrder(order.crn)
            )
        } else {
            null
        }
        val bottomSheetInitialHeight = state.bottomSheetInitialHeight
        // return@run leaves only this run block and yields null, not the whole map call.
        val chatLabel: String? = run {
            when (order) {
                is ActiveTripOrder.InProgressTripOrder -> {
                    val chatInfo = chatInfoRepo[order.crn]
                    // Missing chat info and unsupported chat both hide chat.
                    if (chatInfo?.supported != true) return@run null
                    val details = chatInfo.details
                    when (details) {
                        // Without chat details yet, the start-chat label is shown. Once details
                        // exist, the plain chat label is used.
                        null -> mibeRenDetailsStrings.startChatLabel
                        else -> mibeRenDetailsStrings.chatLabel
                    }
                }
                is ActiveTripOrder.UnallocatedTripsOrder -> null
                is ActiveTripOrder.DraftTripsOrder -> error("Cannot have draft order here")
            }
        }

        val showPorterRewardMsg = porterRewardMsg != null

        val showConsignmentNoteDownloadButton = order.consignmentNotePdfUrl != null

        // Editing is offered only when the current geo region id is non-null and equals the
        // order's region. A null current region therefore hides all edit CTAs.
        val showEditOrderSection =
            (params.currGeoRegionId != null && params.currGeoRegionId == state.order.liveTripsOrder.geoRegionId)

        // isAddStopsCtaVisible is a pair. Outside the order's region only its first component is
        // forced to false, and the second is kept from state.
        val isAddStopsCtaVisible = if (showEditOrderSection) {
            state.isAddStopsCtaVisible
        } else {
            false to state.isAddStopsCtaVisible.second
        }

        val editOrderVM = EditOrderVM(
            isEditOrderFeatureEnabled = state.isEditOrderFeatureEnabled,
            isPickupEditCtaVisible = state.isPickupEditCtaVisible && showEditOrderSection,
            isDropEditCtaVisible = state.isDropEditCtaVisible && showEditOrderSection,
            isAddStopsCtaVisible = isAddStopsCtaVisible,
            pickupAddress = buildAddressVM(state) {
                // The selector picks which address feeds the builder. Drop is taken only from
                // OnDemand route details, so other route types give dropAddress null.
                it.pickup
            },
            dropAddress = buildAddressVM(state) {
                (it as? RouteDetails.OnDemand)?.dropOff
            },
            stopsVM = (state.order.liveTripsOrder.routeDetails.waypointInfo as? RestrictionState.Has)?.waypoints.orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let {
                    EditOrderVM.StopsVM(
                        stopsString = (it.size + 1).toString(),
                        stopsDetailString = mibeRenDetailsStrings.getString(
                            if (it.size == 1) mibeRenDetailsStrings.stopMsg else mibeRenDetailsStrings.stopsMsg,
                            it.size.toString()
                        )
                    )
                },
            editOrderStringsVM = EditOrderStringsVM(
                editOrderBtnTxt = mibeRenDetailsStrings.editOrderBtnTxt,
                viewDetailsTxt = mibeRenDetailsStrings.viewDetailsTxt,
                multipleStopsTxt = mibeRenDetailsStrings.multipleStopsTxt,
                addStopsTxt = if (editStopsEnabled.not() || (state.order.liveTripsOrder.routeDetails.waypointInfo as? RestrictionState.Has)?.waypoints.orEmpty().isEmpty()) {
                    mibeRenDetailsStrings.addStopsTxt
                } else {
                    val stops = (state.order.liveTripsOrder.routeDetails.waypointInfo as? RestrictionState.Has)?.waypoints?.size ?: 0
                    when (stops) {
                        1, 2 -> mibeRenDetailsStrings.addOrEditLabel
                        else -> mibeRenDetailsStrings.editStopsLabel
                    }
                }
            ),
            editOrderColorVM = EditOrderColorVM(
                editBlue = AppColors.blue2962ff,
                bgViewDetails = AppColors.grayFCFCFD,
                addStopBlue = AppColors.gray8F97A3,
                editOrderBg = AppColors.grayF4F4F4
            ),
            isPickUpStarted = state.isPickupTripStarted,
            isThreeStopsEditable = editStopsEnabled && (params.liveOrder.liveTripsOrder.routeDetails.waypointInfo as? RestrictionState.Has)?.let {
                // True only when editStopsEnabled is set, exactly three waypoints exist and the
                // region matches. The waypoints checked here are read from params.liveOrder.
                it.waypoints != null && it.waypoints.size == 3 && showEditOrderSection
            } ?: false,
        )

        val ralvaTixItemInfoVM =
            getRalvaTixItemInfo(order.sourceTag)?.let {
                RalvaTixItemDetailsVM(
                    loadDescription = when (it.itemDetails) {
                        is RalvaTixItemDetails.CatalogItemDetails -> mibeRenDetailsStrings.getString(mibeRenDetailsStrings.totalItemString, it.loadDescription)
                        else -> it.loadDescription
                    },
                    serviceType = it.itemDetails.ralvaTixServiceInfo.description,
                    serviceTypeIcon = it.itemDetails.ralvaTixServiceInfo.iconUrl,
                    viewItemString = mibeRenStrings.viewItemDetails
                )
            }

        return MibeRenDetailsVM(
            shouldSwipeIconBeVisible = showSwipeUpIcon,
            unallocatedOrderDetailsVM = unallocatedOrderDetails,
            vehicleDetailsVM = vehicleDetailsVM,
            fareDetailsVM = fareDetailsVM,
            bottomActionsVM = bottomActionsVM,
            bottomSheetInitialHeight = bottomSheetInitialHeight,
            bottomSheetMaxHeight = state.bottomSheetMaxHeight,
            showChat = chatLabel,
            porterRewardMsg = porterRewardMsg,
            shouldShowPorterRewardMsg = showPorterRewardMsg,
            shouldShowConsignmentNoteDownloadButton = showConsignmentNoteDownloadButton,
            consignmentDownloadText = mibeRenDetailsStrings.consignmentNoteTxt,
            downloadNowText = mibeRenDetailsStrings.downloadTxt,
            editOrderVM = editOrderVM,
            ralvaTixItemInfoVM = ralvaTixItemInfoVM,
            waitingTimerVM = getWaitingTimerVM(order, isFreeWaitingTimeOver = state.isFreeWaitingTimeOver),
            etaInMins = state.mibeRenEtaInMins?.let {
                // Values above 1 use the plural form with the number. Any value of 1 or less,
                // including 0, shows the singular form with "1". For example, 5 gives inMinutes
                // with "5".
                if (it > 1) mibeRenStrings.getString(mibeRenStrings.inMinutes, it.toString())
                else mibeRenStrings.getString(mibeRenStrings.inMinute, 1.toString())
            },
            etaMeter = state.etaPosition,
            remainingDistance = state.remainingDistance?.let {
                // Below 100 the arrived string is used. From 100 to 999 the metres string takes
                // the raw value. From 1000 up the value is converted to kilometres: for example,
                // 2350 becomes 2.35, which is then passed through NumberFormatter.format.
                when {
                    it < 100 -> mibeRenStrings.getString(mibeRenStrings.arrived, "")
                    it < 1000 -> mibeRenStrings.getString(mibeRenStrings.inMeters, it.toString())
                    else -> {
                        val km = it.toDouble() / 1000.0
                        mibeRenStrings.getString(mibeRenStrings.inKM, NumberFormatter.format(km, 1))
                    }
                }
            },
            shouldShowRemainingDistance = state.shouldShowRemainingDistance,
            arrivingSoonMsg = if (state.showDroppingParcelMsg) {
                // Shown only while state.showDroppingParcelMsg is true. Otherwise the field is
                // null.
                mibeRenDetailsStrings.arrivingSoon
            } else {
                null
            },
            canShowNewLyt = params.canShowNewLyt
        )
    }

    /**
     * Returns null when the selector finds no address. Otherwise it looks for the first favourite
     * place whose location equals the address location exactly. A null fenraZoRepo or lastValue
     * skips that lookup.
     */
    private fun buildAddressVM(
        state: MibeRenDetailsState,
        routeDetailsSelector: (RouteDetails) -> TripPlaceAddress?
    ): EditOrderVM.AddressVM? {
        val address = routeDetailsSelector(state.order.liveTripsOrder.routeDetails) ?: return null
        val addressImpl = address.place
        val fenraZo = state.fenraZoRepo?.lastValue
        val place = fenraZo?.favouritePlaces?.firstOrNull { it.location == addressImpl.location }
        return EditOrderVM.AddressVM(
            address = (place?.let {
                it.placeName +
                    " - " +
                    (it.doorStepAddress?.let { door -> "$door, " }.orEmpty()) +
                    it.porterAddress.displayAddress
            } ?: addressImpl.toAddress()),
            contactDetail = address.contact.let {
                // The name gets a trailing " ·" separator so it can sit before the mobile number.
                EditOrderVM.ContactDetailVM(name = "${it.name} ·", mobile = it.mobile)
            },
            placeName = place?.placeName.orEmpty()
        )
    }

    /**
     * Maps reallocationSource to the status banner. No reallocation gives bookingDone as a
     * Success, a server reallocation gives a Failure message, and a customer reallocation gives no
     * banner. Because the when covers null and both enum cases, it needs no else branch.
     */
    private fun createBookingStatus(unallocatedOrder: ActiveTripOrder.UnallocatedTripsOrder): BookingStatusVM? {
        return when (unallocatedOrder.reallocationSource) {
            null -> BookingStatusVM(
                message = mibeRenDetailsStrings.bookingDone,
                status = OrderOutcome.Success
            )

            ReallocationSource.Server -> BookingStatusVM(
                message = mibeRenDetailsStrings.bookingNotServedMsg,
                status = OrderOutcome.Failure
            )

            ReallocationSource.Customer -> null
        }
    }

    /**
     * Formats the cancellation warning with the remaining time. start is the first
     * case-insensitive position of that time text within the formatted message.
     */
    fun getAllocationTimeVM(allocationTimeRemaining: String): AllocationTimeVM {
        val message = mibeRenDetailsStrings.getString(mibeRenDetailsStrings.bookingWillGetCancelledInMinMsg, allocationTimeRemaining)
        val start = message.indexOf(allocationTimeRemaining, 0, ignoreCase = true)
        // the highlighted span runs from the remaining time to the end of the message
        return AllocationTimeVM(
            fullMessage = message,
            start = start,
            end = message.length
        )
    }

    /**
     * These getters re-read mibeRenDetailsStrings on every access rather than caching a value.
     */
    val cannotMakeCallMsg: String get() = mibeRenDetailsStrings.cannotMakeCallMsg
    val grantCallPermissionMsg: String get() = mibeRenDetailsStrings.grantCallPermissionMsg
    val partnerAlreadyAssignedMsg: String get() = mibeRenDetailsStrings.partnerAlreadyAssignedMsg

    val somethingWentWrongMsg: String get() = mibeRenDetailsStrings.somethingWentWrong

    /**
     * A new WaypointsConfirmationVM is built on every access from the current mibeRenStrings
     * values.
     */
    val waypointsConfirmationVM: WaypointsConfirmationVM
        get() = WaypointsConfirmationVM(
            title = mibeRenStrings.doYouHaveMultipleStops,
            message = mibeRenStrings.wayPointOrderMsg,
            fareInfoMsg = mibeRenStrings.fareChangeMsg,
            cancelCTALabel = mibeRenStrings.cancel,
            confirmCTALabel = mibeRenStrings.confirmCTALabel
        )

    companion object
}
