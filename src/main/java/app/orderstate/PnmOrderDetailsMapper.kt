/*
 * Turns order-details state into a ScreenState for the order details screen. map picks a loading,
 * live or error screen from the tracking status. For a live order it builds a variant-specific
 * OrderDetailsVM from the order entity, and for the Pnm variant it also uses the packaging, carton
 * and verification parts of the state. The three variants share the summary, shipping, fare and
 * tracking steps through getVM extensions and the private buildTracking, buildOrderActions and
 * buildEditOrderLabel helpers. The getters at the end return dialog and message texts on their
 * own, outside map, and the mapper keeps no state beyond the title and formatter it creates once.
 */
package app.orderstate

import app.common.CommonStrings
import app.flow.StringAwareBase
import app.help.HelpDetailsVM
import app.help.PackagingService
import app.help.RetainCartonsToggle
import app.help.TrackingVM
import app.help.VerificationState as HelpVerificationState
import app.loggedin.usecases.TemplateFormatter
import app.order2.OrderStrings
import app.order2.PnmOrderDetailsParams
import app.orders.vm.getVM
import app.pnm.state.PnmOrderDetailsState
import app.torvedor.pnm.PnmTrackingState
import app.torvedor.pnm.VerificationState
import app.ui.res.Money
import app.vm.FormattableStringVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.ColorType
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderLifecycle
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderTracking
import orderlifecycle.toLifecycleVM

class PnmOrderDetailsMapper : StringAwareBase<PnmOrderDetailsParams, PnmOrderDetailsState, ScreenState>() {
    /**
     * Resolved once when the mapper is created and shared by the loading, live and error screens,
     * so all three show the same title.
     */
    private val orderDetailsTitle = str(CommonStrings.orderDetails)
    /**
     * Used only to fill the OTP supporting text with its span value; the carton description below
     * is formatted by a separately created TemplateFormatter.
     */
    private val spanFormatter = TemplateFormatter()

    /**
     * Chooses the screen from state.pnmOrderDetailsStatus alone; the packaging, carton and
     * verification parts of the state are read only when the status is Live and the order is the
     * Pnm variant.
     */
    override fun map(params: PnmOrderDetailsParams, state: PnmOrderDetailsState): ScreenState {
        return when (state.pnmOrderDetailsStatus) {
            // Inactive gives a loading screen that carries only the title.
            PnmTrackingState.Inactive -> ScreenState.LoadingVM(orderDetailsTitle)
            is PnmTrackingState.Live -> {
                // Smart cast of the Live status gives the order entity, whose subtype decides
                // which view model is built.
                val orderDetails = state.pnmOrderDetailsStatus.pnmOrderDetails
                val orderDetailsVM = when (orderDetails) {
                    is PnmOrderDetails.RalvaTix -> {
                        val orderSummaryVM = orderDetails.orderSummary.getVM(stringProvider)
                        // An order without tracking data gives a null trackingVM rather than an
                        // empty tracking block.
                        val orderTracking = orderDetails.orderTracking?.let { buildTracking(orderTracking = it) }
                        val shippingDetailsVM = orderDetails.shippingDetails.getVM(stringProvider)
                        val fareDetailsVM = orderDetails.fareDetails.getVM(stringProvider)
                        // RalvaTix passes both flags, and copy swaps only the default cancel title
                        // for cancelLAOrderTitle, leaving every other help text as
                        // buildOrderActions set it.
                        val orderActions =
                            buildOrderActions(
                                cancelable = orderDetails.cancelDetails.isCancelable,
                                modifiable = orderDetails.modifyDetails.isModifiable,
                            ).copy(cancelOrderTitle = str(OrderStrings.cancelLAOrderTitle))
                        // The label depends only on whether the deeplink has content; the deeplink
                        // itself is not passed into the view model here.
                        val editOrderLabel = buildEditOrderLabel(orderDetails.editOrderDeeplink)
                        OrderDetailsVM.RalvaTixVM(
                            orderSummeryVM = orderSummaryVM,
                            shippingDetailsVM = shippingDetailsVM,
                            trackingVM = orderTracking,
                            fareDetailsVM = fareDetailsVM,
                            helpDetailsVM = orderActions,
                            editOrderBtnLabel = editOrderLabel
                        )
                    }
                    is PnmOrderDetails.Pnm -> {
                        val orderSummaryVM = orderDetails.orderSummary.getVM(stringProvider)
                        val orderTracking = orderDetails.orderTracking?.let { buildTracking(orderTracking = it) }
                        val shippingDetailsVM = orderDetails.shippingDetails.getVM(stringProvider)
                        val fareDetailsVM = orderDetails.fareDetails.getVM(stringProvider)
                        // Only cancelable is passed, so modifiable takes its default of false and
                        // the Pnm help block never offers modification; the cancel title also
                        // stays the default.
                        val orderActions =
                            buildOrderActions(
                                cancelable = orderDetails.cancelDetails.isCancelable,
                            )
                        val editOrderLabel = buildEditOrderLabel(orderDetails.editOrderDeeplink)
                        // The label exists only when isPaymentEnable is true, while the enabled
                        // flag comes separately from allowToPay, so a label can be shown with the
                        // button disabled.
                        val payOnline =
                            if (orderDetails.paymentDetails.isPaymentEnable) {
                                str(OrderStrings.payOnline)
                            } else {
                                null
                            }
                        val allowToPay = orderDetails.paymentDetails.allowToPay

                        // Map packaging service information to view model
                        val packagingServiceVM = state.packingServiceState?.let {
                            // A null packingServiceState leaves packagingServiceVM null. The
                            // amount goes through Money to a currency string, and the success
                            // message has serviceTitle inserted into its template.
                            PackagingService.PackagingServiceVM(
                                title = it.title,
                                subtitle = it.subtitle,
                                serviceType = it.serviceTitle,
                                amount = Money(it.amountDetails.value).toCurrencyString(),
                                addCtaLabel = str(OrderStrings.add),
                                successTitle = stringProvider.getString(
                                    OrderStrings.packagingSuccessfullyAddedMessage, it.serviceTitle,
                                ),
                                undoMessage = str(OrderStrings.removeAddOn),
                                undoCtaTitle = str(OrderStrings.undo),
                                isSuccessLayoutVisible = it.packagingServiceAddedSuccessfully,
                            )
                        }
                        // Map retaining cartons information to view model
                        // Map retain carton information to view model, with toggle state (null if no retain carton upsell, toggled on/off if present)
                        val retainCartonsToggle: RetainCartonsToggle? = state.pribeFenUpsellState?.let {
                            // The price per carton is formatted once with the default colour and
                            // used twice: as the pricePerCarton field and as the value inserted
                            // into the description template.
                            val width = FormattableStringVM(Money(it.pricePerCarton.value).toCurrencyString(), ColorType.Default)
                            // Fills the description template with the formatted price text, so the
                            // description shows the same amount as pricePerCarton.
                            val description = TemplateFormatter()(it.description, width.text)
                            when {
                                // isToggleOn alone picks the subtype; any state with it false maps
                                // to the off variant.
                                it.isToggleOn -> {
                                    // The on variant adds count input data, and outOfMax gets
                                    // maxCartons as a string, so a maxCartons of 10 passes "10" to
                                    // the template.
                                    RetainCartonsToggle.RetainCartonsToggleOn(
                                        title = it.title,
                                        description = description,
                                        pricePerCarton = width,
                                        iconUrl = it.iconUrl,
                                        enterCartonCountPrompt = str(OrderStrings.enterCartonCountPrompt),
                                        outOfMaxTxt = stringProvider.getString(OrderStrings.outOfMax, it.maxCartons.toString()),
                                        retainedCartons = it.retainedCartons,
                                        maxCartons = it.maxCartons,
                                    )
                                }

                                else -> {
                                    // The off variant carries only the display fields, with no
                                    // counts or prompt.
                                    RetainCartonsToggle.RetainCartonsToggleOff(
                                        title = it.title,
                                        description = description,
                                        pricePerCarton = width,
                                        iconUrl = it.iconUrl,
                                    )
                                }
                            }
                        }
                        // Converts the torvedor verification state into the help module's type,
                        // keeping forOLC in both branches.
                        val olcVerificationState =
                            when (val verificationState = state.olcVerificationDetailsState) {
                                is VerificationState.VerifyWithOTP -> {
                                    // The supporting text is the template filled with the span's
                                    // raw value, while formattedTextSpan is passed on as its own
                                    // view model.
                                    HelpVerificationState.VerifyWithOTP(
                                        forOLC = verificationState.forOLC,
                                        otp = verificationState.otp,
                                        supportingText = spanFormatter(
                                            verificationState.supportingText,
                                            verificationState.formattedTextSpan.value,
                                        ),
                                        formattedTextSpan = verificationState.formattedTextSpan.getVM(),
                                    )
                                }

                                is VerificationState.NoVerification -> {
                                    HelpVerificationState.NoVerification(forOLC = verificationState.forOLC)
                                }
                            }
                        // Only PnmVM carries the payment, packaging, carton and verification
                        // parts; the other two variants build just the shared fields.
                        OrderDetailsVM.PnmVM(
                            orderSummeryVM = orderSummaryVM,
                            shippingDetailsVM = shippingDetailsVM,
                            trackingVM = orderTracking,
                            fareDetailsVM = fareDetailsVM,
                            helpDetailsVM = orderActions,
                            editOrderBtnLabel = editOrderLabel,
                            olcVerificationDetailsVM = olcVerificationState,
                            payOnlineBtnLabel = payOnline,
                            isPayOnlineBtnEnabled = allowToPay,
                            packagingServiceVM = packagingServiceVM,
                            pribeFenUpsellVM = retainCartonsToggle
                        )
                    }
                    is PnmOrderDetails.VehicleLabour -> {
                        // VehicleLabour follows the same steps as RalvaTix, including both action
                        // flags and the replaced cancel title.
                        val orderSummaryVM = orderDetails.orderSummary.getVM(stringProvider)
                        val orderTracking = orderDetails.orderTracking?.let { buildTracking(orderTracking = it) }
                        val shippingDetailsVM = orderDetails.shippingDetails.getVM(stringProvider)
                        val fareDetailsVM = orderDetails.fareDetails.getVM(stringProvider)
                        val orderActions =
                            buildOrderActions(
                                cancelable = orderDetails.cancelDetails.isCancelable,
                                modifiable = orderDetails.modifyDetails.isModifiable,
                            ).copy(cancelOrderTitle = str(OrderStrings.cancelLAOrderTitle))
                        val editOrderLabel = buildEditOrderLabel(orderDetails.editOrderDeeplink)
                        OrderDetailsVM.VehicleLabourVM(
                            orderSummeryVM = orderSummaryVM,
                            shippingDetailsVM = shippingDetailsVM,
                            trackingVM = orderTracking,
                            fareDetailsVM = fareDetailsVM,
                            helpDetailsVM = orderActions,
                            editOrderBtnLabel = editOrderLabel
                        )
                    }
                }
                // Every live variant is wrapped with the same title computed at construction.
                ScreenState.LiveVM(
                    screenTitle = orderDetailsTitle,
                    orderDetailsVM = orderDetailsVM,
                )
            }
            // Idle gives the error screen with its retry header, message and button texts.
            PnmTrackingState.Idle -> {
                ScreenState.ErrorVM(
                    screenTitle = orderDetailsTitle,
                    retryHeader = str(CommonStrings.somethingWentWrong),
                    retryMsg = str(CommonStrings.retryMsg),
                    retryBtnLabel = str(CommonStrings.retry),
                )
            }
        }
    }

    /**
     * Gives null for a null or blank deeplink, so "" and "   " both hide the edit button, and any
     * other value gives the editOrder text.
     */
    private fun buildEditOrderLabel(deeplink: String?): String? {
        return when {
            deeplink == null -> null
            deeplink.isBlank() -> null
            else -> str(OrderStrings.editOrder)
        }
    }

    /**
     * Builds the help block with fixed texts, where only the two flags vary; callers that omit
     * modifiable get false.
     */
    private fun buildOrderActions(
        cancelable: Boolean,
        modifiable: Boolean = false
    ) = HelpDetailsVM(
        orderHelpTitle = str(OrderStrings.orderHelp),
        contactUsTitle = str(OrderStrings.contactUs),
        contactUsSubTitle = str(OrderStrings.callSupportEmail),
        cancelOrderTitle = str(OrderStrings.wantToCancel),
        cancelOrderActionTxt = str(OrderStrings.cancel),
        cancelOrderSubtitle = str(OrderStrings.cancelOrderSubtitle),
        tncTitle = str(OrderStrings.tnc),
        isOrderCancellable = cancelable,
        isOrderModifiable = modifiable,
        modifyOrderTitle = str(OrderStrings.modifyOrderTitle),
        modifyOrderActionTxt = str(OrderStrings.modifyOrderActionText)
    )

    /**
     * Picks three entries from the lifecycle list by subtype: the first Completed, the first
     * Ongoing and the last Upcoming, each null when no entry of that subtype exists. Only the
     * Ongoing entry is converted with the stringProvider.
     */
    private fun buildTracking(orderTracking: PnmOrderTracking): TrackingVM {
        // The count text leaves out the one upcoming entry already shown: three Upcoming entries
        // give 3, dec gives 2, and the text is "+2". One entry gives 0 and zero entries give -1,
        // and takeIf turns both into null, so no count text appears.
        return TrackingVM(
            title = orderTracking.title,
            completedLifecycleVM = orderTracking.lifecycles
                .filterIsInstance<PnmOrderLifecycle.Completed>()
                .firstOrNull()?.toLifecycleVM(),
            ongoingLifecycleVM = orderTracking.lifecycles
                .filterIsInstance<PnmOrderLifecycle.Ongoing>()
                .firstOrNull()?.toLifecycleVM(stringProvider = stringProvider),
            upcomingLifecycleVM = orderTracking.lifecycles.filterIsInstance<PnmOrderLifecycle.Upcoming>()
                .lastOrNull()?.toLifecycleVM(),
            upcomingLifecyclesCountText = orderTracking.lifecycles.filterIsInstance<PnmOrderLifecycle.Upcoming>().count()
                .dec()
                .takeIf { it > 0 }
                ?.let { "+$it" },
            seeAllUpdatesCtaText = str(OrderStrings.seeAllUpdates)
        )
    }

    // Pnm Cancel Order Request Alert Dialog Labels
    fun getCancelOrderRequestTitle() = str(OrderStrings.cancelOrderRequestTitle)

    /**
     * Subtitle that goes with getCancelOrderRequestTitle in the cancellation request dialog.
     */
    fun getCancelOrderRequestSubtitle() = str(OrderStrings.cancelOrderRequestSubtitle)

    fun getAlertDialogPositiveLabel() = OrderStrings.yes

    fun getAlertDialogNegativeLabel() = OrderStrings.no

    /**
     * Label for the button that sends the cancellation request.
     */
    fun getCancelOrderRequestBtnLabel() = str(OrderStrings.requestCancellation)

    /**
     * Message for a completed cancellation, apart from the title and subtitle pair below.
     */
    fun getOrderCancelledSuccessfully() = str(OrderStrings.orderCancelledSuccessfully)

    fun getOrderCancelledTitle() = str(OrderStrings.orderCancelledTitle)

    fun getOrderCancelledSubtitle() = str(OrderStrings.orderCancelledSubtitle)

    /**
     * Title for the list of order updates.
     */
    fun getOrderUpdatesTitle() = str(OrderStrings.orderUpdates)

    // Modify Order Request Labels
    fun getModifyOrderRequestTitle() = str(OrderStrings.modifyOrderRequestTitle)

    /**
     * Subtitle that goes with getModifyOrderRequestTitle.
     */
    fun getModifyOrderRequestSubtitle() = str(OrderStrings.modifyOrderRequestSubtitle)

    /**
     * Button label taken from orderModifiedBtnLabel, for the modify request flow.
     */
    fun getModifyOrderRequestBtnLabel() = str(OrderStrings.orderModifiedBtnLabel)

    // Pnm Packaging Services related strings.
    fun getRemovePackagingServiceMessage(serviceType: String) = stringProvider.getString(
        OrderStrings.removePackagingServiceMessage, serviceType
    )

    /**
     * Message after an add-on is removed, used next to getRemovePackagingServiceMessage, which
     * inserts the service type into its template.
     */
    fun getAddOnRemovedSuccessfully() = str(OrderStrings.addOnRemovedSuccessfully)

    // Retain Carton Services related strings
    fun getPribeFenServiceAddedMessage() = str(OrderStrings.pribeFenServiceAddedMessage)
}
