/*
 * Binds order-details screen states onto a generated view binding. `renderLiveVM` fills the
 * screen's sections in a fixed order: summary, tracking, shipping details with the pickup and drop
 * addresses and two upsell cards, the fare breakup, help, the edit button, the pay-online button
 * and OTP verification. Sections that exist only for `PnmVM` are reached by type checks and hidden
 * for other state subtypes. `renderRetry` fills the retry panel from an error state. Apart from
 * the binding and adapter given at construction, nothing is kept between calls, so each render
 * overwrites whatever the views it touches showed before.
 */
package orderdetails.view

import app.help.VerificationState as OLCVerificationDetailsVM
import app.help.RetainCartonsToggle
import app.help.RetainCartonsToggle.RetainCartonsToggleOn
import app.loggedin.usecases.TemplateFormatter
import app.orderstate.OrderDetailsVM.PnmVM
import app.orderstate.ScreenState
import app.ui.binding2.PnmOrderDetailsBinding
import app.ui.spans.SpanFormatter
import app.ui.text.load
import app.ui.text.setTextWithVisibility
import app.ui.text.visibility
import breakup.BreakupInfoAdapter
import nullability.isNotNull

/**
 * Fare rows reach the screen only through the adapter passed here. This class never touches the
 * fare list view itself; it only hands the adapter new items.
 */
class OrderDetailsView(
    private val binding: PnmOrderDetailsBinding,
    private val fareDetailsAdapter: BreakupInfoAdapter
) {

    /**
     * Makes the details layout visible, then fills each section. Nullable sub-states follow one
     * pattern: the container's visibility is set from null-ness first, and the children are
     * written only when the state exists. An absent section is therefore hidden as a whole, while
     * its children keep their last values.
     */
    fun renderLiveVM(vm: ScreenState.LiveVM) {

        binding.apply {
            orderDetailLayout.visibility(true)
            val orderSummeryVM = vm.orderDetailsVM.orderSummeryVM
            orderSummaryBinding.apply {
                title.text = orderSummeryVM.title
                orderId.text = orderSummeryVM.orderId

                amount.text = orderSummeryVM.amount


                // The status line is styled by `SpanFormatter` from the status text and its colour
                // type, rather than given as plain text.
                status.text = SpanFormatter(
                    input = orderSummeryVM.orderStatus.text,
                    colorType = orderSummeryVM.orderStatus.textColor
                )

                // The message card is shown only when `messageVM` is non-null. When it is null,
                // the card's children are not cleared, only hidden through the root.
                message.root.visibility(orderSummeryVM.messageVM.isNotNull())
                orderSummeryVM.messageVM?.let {
                    message.apply {
                        titleTv.text = it.title
                        descriptionTv.setTextWithVisibility(it.description)
                        iconIv.load(it.iconUrl)
                    }
                }

            }

            val trackingVM = vm.orderDetailsVM.trackingVM
            // Tracking follows the same pattern: the root is hidden when `trackingVM` is null, and
            // nothing inside it is written in that case.
            pnmOrderTrackingBinding.root.visibility(trackingVM.isNotNull())
            trackingVM?.let {
                pnmOrderTrackingBinding.apply {


                    title.setText(it.title)
                    viewDetails.setText(it.seeAllUpdatesCtaText)
                    upcomingCount.setTextWithVisibility(it.upcomingLifecyclesCountText)

                    completedLifecycle.apply {
                        // For example, with a completed stage and no ongoing stage, the completed
                        // row shows with the dashed divider. Once an ongoing stage exists, the
                        // solid divider replaces it.
                        root.visibility(it.completedLifecycleVM != null)
                        solidDivider.visibility(it.ongoingLifecycleVM != null)
                        dashedDivider.visibility(it.ongoingLifecycleVM == null)
                        labelText.setTextWithVisibility(it.completedLifecycleVM?.title)
                        subtitleText.setTextWithVisibility(it.completedLifecycleVM?.subtitle)
                    }

                    ongoingLifecycle.apply {
                        // The icon is loaded only when both the ongoing stage and its URL are
                        // non-null. Otherwise the image view keeps whatever it last showed.
                        it.ongoingLifecycleVM?.iconUrl?.let { icon ->
                            iconIv.load(icon)
                        }
                        root.visibility(it.ongoingLifecycleVM != null)
                        labelTv.setTextWithVisibility(it.ongoingLifecycleVM?.title)
                        subtitleTv.setTextWithVisibility(it.ongoingLifecycleVM?.subtitle)
                        callPartnerBtn.setTextWithVisibility(it.ongoingLifecycleVM?.callPartnerBtnTxt)
                    }

                    upcomingLifecycle.apply {
                        root.visibility(it.upcomingLifecycleVM != null)
                        label.setTextWithVisibility(it.upcomingLifecycleVM?.title)
                    }
                }
            }

            vm.orderDetailsVM.shippingDetailsVM.let { shippingDetailsInfoVM ->
                shippingDetailBinding.apply {
                    iconView.load(shippingDetailsInfoVM.serviceInfoVM.iconUrl)
                    titleText.text = shippingDetailsInfoVM.serviceInfoVM.title
                    subtitleText.setTextWithVisibility(shippingDetailsInfoVM.serviceInfoVM.subtitle)
                    // The `address` label lets the inner `let` use `it` for the complete-address
                    // state while `this@address` still reaches this binding's views.
                    singleStopCompleteAddress.apply address@{
                        singleStopPickUpContactNameTv.text =
                            shippingDetailsInfoVM.locationInfoVM.pickup.contactNameOrLocation
                        singleStopPickUpContactNumberTv.setTextWithVisibility(
                            shippingDetailsInfoVM.locationInfoVM.pickup.contactMobile
                        )
                        singleStopPickUpAddress.text =
                            shippingDetailsInfoVM.locationInfoVM.pickup.address

                        shippingDetailsInfoVM.locationInfoVM.pickup.completeAddressVM?.let {
                            this@address.completeAddressView.visibility(true)
                            // Request and value views are mutually exclusive. When
                            // `completeAddress` is null, the request prompt shows and the value
                            // row hides. When it is present, the reverse holds, and the edit icon
                            // then follows `canEditAddress`.
                            this@address.completeAddressRequestView.visibility(it.completeAddress == null)
                            this@address.completeAddressTitleTv.text = it.titleTv
                            this@address.ctaTv.text = it.ctaTv
                            this@address.completeAddressValueView.visibility(it.completeAddress != null)
                            this@address.completeAddressEditIv.visibility(it.canEditAddress)
                            this@address.completeAddressValueTv.setTextWithVisibility(it.completeAddress)
                        } ?: run {
                            completeAddressView.visibility(false)
                        }

                        singleStopDropContactNameTv.text =
                            shippingDetailsInfoVM.locationInfoVM.drop.contactNameOrLocation
                        singleStopDropContactNumberTv.setTextWithVisibility(
                            shippingDetailsInfoVM.locationInfoVM.drop.contactMobile
                        )
                        singleStopDropOffAddress.text =
                            shippingDetailsInfoVM.locationInfoVM.drop.address
                    }
                    shippingItemsInfo.apply {
                        iconIv.load(shippingDetailsInfoVM.itemInfoVM.iconUrl)
                        titleTv.text = shippingDetailsInfoVM.itemInfoVM.title
                        subtitleTv.setTextWithVisibility(shippingDetailsInfoVM.itemInfoVM.subtitle)
                        // The view-items control shows only when its text is non-null, but the
                        // text is assigned either way.
                        viewItems.visibility(shippingDetailsInfoVM.itemInfoVM.viewItemsTxt.isNotNull())
                        viewItemsTv.text = shippingDetailsInfoVM.itemInfoVM.viewItemsTxt
                    }
                    (vm.orderDetailsVM as? PnmVM)?.pribeFenUpsellVM.let { pribeFenVM: RetainCartonsToggle? ->
                        retainCartonsUpSelling.apply {
                            // The `as? PnmVM` cast yields null for any other order type, so this
                            // card is hidden both for non-Pnm orders and when the Pnm state
                            // carries no upsell.
                            if (pribeFenVM != null) {
                                root.visibility(true)
                                icon.load(pribeFenVM.iconUrl)
                                title.text = pribeFenVM.title
                                // The description template is filled with the per-carton price.
                                // `SpanFormatter` then styles that same price text with its colour
                                // inside the result.
                                description.text = SpanFormatter(
                                    TemplateFormatter().invoke(
                                        pribeFenVM.description,
                                        pribeFenVM.pricePerCarton.text
                                    ),
                                    pribeFenVM.pricePerCarton.text,
                                    pribeFenVM.pricePerCarton.textColor,
                                    true
                                )
                                // The switch is reset before the subtype check, so an "on" state
                                // from an earlier render does not carry over when the new state is
                                // not `RetainCartonsToggleOn`.
                                pribeFenSwitch.isChecked = false
                                editRetainCartons.apply {
                                    root.visibility(pribeFenVM is RetainCartonsToggleOn)

                                    if (pribeFenVM is RetainCartonsToggleOn) {
                                        pribeFenSwitch.isChecked = true
                                        titleText.text = pribeFenVM.enterCartonCountPrompt
                                        outOfMaxText.text = pribeFenVM.outOfMaxTxt
                                        // The retained count is shown as its decimal string. For
                                        // example, 3 is written as "3" into the input field.
                                        cartonCountInputField.setText(pribeFenVM.retainedCartons.toString())
                                    }

                                }
                            } else {
                                root.visibility(false)
                            }

                        }
                    }

                    (vm.orderDetailsVM as? PnmVM)?.packagingServiceVM.let { packagingServiceSelectionVM ->
                        packingServiceUpSelling.apply {
                            // Same rule as the carton card: the card is visible only for a `PnmVM`
                            // that has a packaging-service state.
                            if (packagingServiceSelectionVM != null) {
                                root.visibility(true)
                                titleTv.setText(packagingServiceSelectionVM.title)
                                subtitleTv.setText(packagingServiceSelectionVM.subtitle)
                                addOnTitleTv.setText(packagingServiceSelectionVM.serviceType)
                                addOnSubtitleTv.setText(packagingServiceSelectionVM.amount)
                                addBtn.setText(packagingServiceSelectionVM.addCtaLabel)

                                // The success panel and its animation share one flag, so they
                                // always appear and disappear together. The success and undo texts
                                // are written even while hidden.
                                successView.visibility(packagingServiceSelectionVM.isSuccessLayoutVisible)
                                successLottie.visibility(packagingServiceSelectionVM.isSuccessLayoutVisible)
                                successTitleTV.setText(packagingServiceSelectionVM.successTitle)
                                successDescriptionTv.setText(packagingServiceSelectionVM.undoMessage)
                                undoTv.setText(packagingServiceSelectionVM.undoCtaTitle)
                            } else {
                                root.visibility(false)
                            }
                        }
                    }
                }
            }

            vm.orderDetailsVM.fareDetailsVM.let { fareDetailsVM ->
                fareDetailsBinding.apply {
                    title.text = fareDetailsVM.title
                }
                // The breakup list goes to the adapter in full on each render, and only the title
                // is bound here.
                fareDetailsAdapter.updateItems(fareDetailsVM.breakup)
            }

            vm.orderDetailsVM.helpDetailsVM.let { helpDetailsVM ->

                helpDetailsBinding.apply {
                    orderHelpTitleTv.text = helpDetailsVM.orderHelpTitle
                    contactUsTitleTv.text = helpDetailsVM.contactUsTitle
                    contactUsSubTitleTv.text = helpDetailsVM.contactUsSubTitle
                    // The cancel and modify containers are shown or hidden independently, from
                    // their own flags. Their texts are assigned regardless.
                    cancelOrderContainer.visibility(helpDetailsVM.isOrderCancellable)
                    modifyOrderContainer.visibility(helpDetailsVM.isOrderModifiable)
                    modifyOrderTitleTv.text = helpDetailsVM.modifyOrderTitle
                    modifyOrderActionTv.text = helpDetailsVM.modifyOrderActionTxt
                    cancelOrderTitleTv.text = helpDetailsVM.cancelOrderTitle
                    cancelOrderSubTitleTv.apply {
                        // The subtitle needs both conditions. A cancellable `PnmVM` order shows
                        // the cancel container without the subtitle, while a cancellable order of
                        // another type shows both.
                        visibility(helpDetailsVM.isOrderCancellable && vm.orderDetailsVM !is PnmVM)
                        text = helpDetailsVM.cancelOrderSubtitle
                    }
                    cancelOrderActionTv.text = helpDetailsVM.cancelOrderActionTxt
                    tncTitleTv.text = helpDetailsVM.tncTitle
                }

            }

            vm.orderDetailsVM.editOrderBtnLabel.let { buttonLabel ->
                editOrderLayout.visibility(buttonLabel.isNotNull())
                editOrderText.setTextWithVisibility(buttonLabel)
            }

            // For `PnmVM` the button's visibility comes from its label, and `isEnabled` is set
            // separately. A visible button can therefore be disabled. For other types the button
            // is hidden.
            if (vm.orderDetailsVM is PnmVM) {
                (vm.orderDetailsVM as PnmVM).let {
                    payOnlineButton.setTextWithVisibility(it.payOnlineBtnLabel)
                    payOnlineButton.isEnabled = it.isPayOnlineBtnEnabled
                }
            } else {
                payOnlineButton.visibility(false)
            }

            pnmOrderTrackingBinding.otpLayout.apply {
                // The layout is hidden first, so every state other than `VerifyWithOTP`, and every
                // non-Pnm order, leaves it hidden. Only the OTP branch turns it back on.
                root.visibility(false)
                if (vm.orderDetailsVM is PnmVM) {
                    when (val state = (vm.orderDetailsVM as PnmVM).olcVerificationDetailsVM) {
                        is OLCVerificationDetailsVM.VerifyWithOTP -> {
                            root.visibility(true)

                            val otp: String = state.otp

                            // The heading styles `formattedTextSpan` inside `supportingText` with
                            // that span's colour.
                            val otpTitle = SpanFormatter(
                                state.supportingText,
                                state.formattedTextSpan.text,
                                state.formattedTextSpan.textColor,
                                true
                            )

                            // One OTP character per box; missing positions stay empty.
                            otpDigit1.text = otp.getOrNull(0)?.toString().orEmpty()
                            otpDigit2.text = otp.getOrNull(1)?.toString().orEmpty()
                            otpDigit3.text = otp.getOrNull(2)?.toString().orEmpty()
                            otpDigit4.text = otp.getOrNull(3)?.toString().orEmpty()
                            // The local `otpTitle` shadows the view of the same name, so
                            // `this@apply` is needed to reach the text view. Assigning through it
                            // writes to the layout rather than the local value.
                            otpTitle.also { this@apply.otpTitle.text = it }

                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Only the retry panel's three texts are written. Visibility of the details layout and of the
     * retry panel is left as it was.
     */
    fun renderRetry(vm: ScreenState.ErrorVM) {
        binding.retryBinding.apply {
            with(vm) {
                retryTV.text = retryHeader
                retryMsgTV.text = retryMsg
                retryBtn.text = retryBtnLabel
            }
        }
    }

    companion object
}
