/*
 * Shows a list of trips in a RecyclerView, using a different row layout for each kind of trip
 * model plus a load-more/retry footer. getItemViewType turns each model into a number,
 * getViewHolder turns that number into a binding and holder, and each holder's bind casts the item
 * back to the model type that number stands for, so the two mappings must stay in step. Every
 * holder extends BaseViewHolder2, which sends the trip's crn to rootItemClickChannel when the row
 * is tapped. Button taps go out as values on private MutableSharedFlows that are exposed read-only
 * as streams. These carry the trip's crn for trip buttons and Unit for retry. The trip holders
 * share the static buildAddressText to build address text with an optional bold part.
 */
package app.trips3

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding
import app.fleet.BookingOption
import app.order3.AddressVM
import app.order3.CancelledTripVM
import app.order3.CompletedTripVM
import app.order3.MibeRenVM
import app.order3.TripAddressVM
import app.order3.TripsListItem
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.resources.ViewIds
import app.ui.binding2.CancelledTripItemBinding
import app.ui.binding2.CompletedTripItemBinding
import app.ui.binding2.MibeRenItemBinding
import app.ui.binding2.TripsBottomBinding
import app.ui.res.newMutableSharedFlow
import app.ui.text.loadVehicleIcon
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import spans.setBoldSpan

class TripsAdapter(context: Context) : BaseListAdapter<TripsListItem, String>(context) {
    /**
     * Emits Unit rather than an id because the retry footer belongs to no trip. Only this adapter
     * can emit, since outside code sees just the read-only flow from asSharedFlow.
     */
    private val retryBtnClickSource: MutableSharedFlow<Unit> = newMutableSharedFlow()
    val retryBtnClickStream: SharedFlow<Unit> = retryBtnClickSource.asSharedFlow()
    private val payOnlineBtnClickSource: MutableSharedFlow<String> = newMutableSharedFlow()
    /**
     * Exposed as Flow, not SharedFlow, so collectors get only the Flow API. Only
     * CompletedTripViewHolder emits here, sending the crn of the bound completed trip.
     */
    val payOnlineBtnClickStream: Flow<String> = payOnlineBtnClickSource.asSharedFlow()
    private val bookAgainBtnClickSource: MutableSharedFlow<String> = newMutableSharedFlow()
    /**
     * Both CompletedTripViewHolder and CancelledTripViewHolder emit into this one source, so a
     * collector cannot tell from the value alone which row kind was tapped.
     */
    val bookAgainBtnClickStream: Flow<String> = bookAgainBtnClickSource.asSharedFlow()
    private val trackTripBtnClickSource: MutableSharedFlow<String> = newMutableSharedFlow()
    /**
     * Only MibeRenViewHolder emits here, from its track-trip button.
     */
    val trackTripBtnClickStream: Flow<String> = trackTripBtnClickSource.asSharedFlow()
    private val shareBtnClickSource: MutableSharedFlow<String> = newMutableSharedFlow()
    val shareBtnClickStream: Flow<String> = shareBtnClickSource.asSharedFlow()

    /**
     * Each number here must match what getItemViewType returns for the model the holder casts to.
     * For example, a CancelledTripVM gets 3, which inflates CancelledTripItemBinding and builds
     * CancelledTripViewHolder, whose bind casts to CancelledTripVM. The inflater is not declared
     * in this class. Passing false for attachToRoot leaves attaching the view to the RecyclerView.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<TripsListItem> {
        return when (viewType) {
            1 -> {
                val binding = MibeRenItemBinding.inflate(inflater, parent, false)
                MibeRenViewHolder(binding)
            }
            2 -> {
                val binding = CompletedTripItemBinding.inflate(inflater, parent, false)
                CompletedTripViewHolder(binding)
            }
            3 -> {
                val binding = CancelledTripItemBinding.inflate(inflater, parent, false)
                CancelledTripViewHolder(binding)
            }
            // Type 4 is the footer row. Any number not listed here throws, so a new type added in
            // getItemViewType needs a branch here too.
            4 -> {
                val binding = TripsBottomBinding.inflate(inflater, parent, false)
                LoadMoreViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unhandled viewType: $viewType")
        }
    }

    /**
     * Reads items at the given position and picks the first is-check that matches. A model of any
     * other class throws, and the message names that class, so every model type put in the list
     * needs a branch here and in getViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is CompletedTripVM -> 2
            is CancelledTripVM -> 3
            is MibeRenVM -> 1
            is TripsListItem.RetryItem -> 4
            else -> throw IllegalArgumentException("Unhandled type: ${items[position]::class.java.canonicalName}")
        }
    }

    /**
     * Open so all four holders can extend it. Subclasses call super.bind first so the row click
     * listener is installed before their own binding.
     */
    open inner class BaseViewHolder2(baseBinding: ViewBinding) :
        BaseListAdapter.BindingViewHolder<TripsListItem>(baseBinding) {
        override fun bind(item: TripsListItem) {
            // The listener is set again on every bind because holders are recycled, and the lambda
            // captures the item bound now. A safe cast leaves taps with no effect for items that
            // are not TripsListItem.TripItem. The return value of tryEmit is ignored, so a tap the
            // channel cannot take is dropped.
            itemView.setOnClickListener { (item as? TripsListItem.TripItem)?.let { rootItemClickChannel.tryEmit(it.crn) } }
        }
    }

    /**
     * Binds a MibeRenVM in three parts: the vehicle header, one of three address layouts, and the
     * status text with its track-trip button.
     */
    inner class MibeRenViewHolder(val mibeRenItemBinding: MibeRenItemBinding) : BaseViewHolder2(mibeRenItemBinding) {
        override fun bind(item: TripsListItem) {
            super.bind(item)
            // This cast is safe only because getItemViewType gives view type 1 to MibeRenVM
            // alone. Changing that mapping turns this into a ClassCastException.
            val mibeRen = item as MibeRenVM
            with(mibeRenItemBinding) {
                with(orderHeaderLyt) {
                    orderVehicleName.text = mibeRen.vehicleName
                    orderTimeStamp.text = mibeRen.tripDateTime
                    orderVehicleIcon.loadVehicleIcon(mibeRen.vehicleIconUrl)
                    // The indicator is shown only when vasIcon is non-null. The image is replaced
                    // only in that case, so when the indicator is hidden it may keep an image from
                    // an earlier item.
                    orderVasIndicator.setVisibility(mibeRen.vasIcon != null)
                    mibeRen.vasIcon?.let {
                        // This when has no else branch, so it compiles only while it covers every
                        // BookingOption case. The same mapping appears in the other two trip
                        // holders, so a new option needs a drawable in all three.
                        orderVasIndicator.setImageResource(
                            when (it) {
                                BookingOption.Helper -> DrawableIds.ic_helper_new
                                BookingOption.HelperPlusLabour -> DrawableIds.ic_helper_labour_new
                                BookingOption.CashOnDelivery -> DrawableIds.ic_vas_cod_circular
                                BookingOption.DeliveryNote -> DrawableIds.ic_vas_delivery_note
                                BookingOption.ProofOfDelivery -> DrawableIds.ic_vas_proof_of_delivery
                            }
                        )
                    }
                }


                // All three address layouts get their visibility set on every bind, so a recycled
                // row never still shows the layout of a previous trip. If the model is one of the
                // three subtypes, exactly one layout is visible. For any other subtype all three
                // are hidden and no branch below fills them.
                with(tripsAddressLyt) {
                    val addressVM = mibeRen.tripAddressVM
                    val isPickUpOnly = addressVM is TripAddressVM.PickUpOnlyAddressVM
                    pickUpOnlyAddress.root.setVisibility(isPickUpOnly)

                    val isSingleStopTrip = addressVM is TripAddressVM.SingleStopAddressVM
                    singleStopAddress.root.setVisibility(isSingleStopTrip)

                    val isMultipleStops = addressVM is TripAddressVM.MultipleStopsAddressVM
                    multipleStopsAddress.root.setVisibility(isMultipleStops)


                    // Only the visible layout is filled, so the hidden layouts may keep text from
                    // an earlier bind.
                    when {
                        isPickUpOnly -> {
                            pickUpOnlyAddress.pickUpOnlyContactNameTv.text =
                                addressVM.pickUpAddressAM.contactDetailVM.contactName
                            pickUpOnlyAddress.pickUpOnlyContactNumberTv.text =
                                addressVM.pickUpAddressAM.contactDetailVM.contactNumber
                            val pickUpSpanText = buildAddressText(addressVM.pickUpAddressAM)
                            pickUpOnlyAddress.pickUpOnlyPickUpAddress.text = pickUpSpanText
                        }
                        // In a single-stop trip the drop-off fields are the unprefixed contactName
                        // and contactNumber views, while the multiple-stops layout uses
                        // dropOff-prefixed names.
                        isSingleStopTrip -> {
                            val info = singleStopAddress
                            val singleStopVM = addressVM as TripAddressVM.SingleStopAddressVM
                            info.pickUpAddress.text = buildAddressText(singleStopVM.pickUpAddressAM)
                            info.pickUpContactName.text = singleStopVM.pickUpAddressAM.contactDetailVM.contactName
                            info.pickUpContactNumber.text = singleStopVM.pickUpAddressAM.contactDetailVM.contactNumber
                            info.contactName.text = singleStopVM.dropOffAddressAM.contactDetailVM.contactName
                            info.contactNumber.text = singleStopVM.dropOffAddressAM.contactDetailVM.contactNumber
                            info.dropOffAddress.text = buildAddressText(singleStopVM.dropOffAddressAM)
                        }
                        isMultipleStops -> {
                            val multiAddressVM = addressVM as TripAddressVM.MultipleStopsAddressVM
                            val multipleStopsLyt = multipleStopsAddress
                            multipleStopsLyt.pickUpAddress.text = buildAddressText(multiAddressVM.pickUpAddressAM)
                            multipleStopsLyt.pickUpContactName.text =
                                multiAddressVM.pickUpAddressAM.contactDetailVM.contactName
                            multipleStopsLyt.pickUpContactNumber.text =
                                multiAddressVM.pickUpAddressAM.contactDetailVM.contactNumber
                            multipleStopsLyt.dropOffContactName.text =
                                multiAddressVM.dropOffAddressAM.contactDetailVM.contactName
                            multipleStopsLyt.dropOffContactNumber.text =
                                multiAddressVM.dropOffAddressAM.contactDetailVM.contactNumber
                            multipleStopsLyt.dropOffAddress.text = buildAddressText(multiAddressVM.dropOffAddressAM)
                            // Both stop texts come ready-made from the model, and the adapter does
                            // no counting of stops itself.
                            multipleStopsLyt.moreStops.text = multiAddressVM.moreStopsTxt
                            multipleStopsLyt.waypointNumber.text = multiAddressVM.totalStopsTxt
                        }
                    }
                }

                // Inside apply, orderStatusTxt and trackTripBtnLabel come from mibeRen. The
                // binding is named explicitly on the next line because the binding also has a view
                // called orderStatusTxt.
                mibeRen.apply {
                    mibeRenItemBinding.orderStatusTxt.text = orderStatusTxt
                    // The button's label and its visibility both come from trackTripBtnLabel,
                    // through the setTextWithVisibility helper.
                    trackTripBtn.setTextWithVisibility(trackTripBtnLabel)
                    // The click reports mibeRen.orderId, captured at bind time. tryEmit never
                    // suspends: if the flow cannot take the value right away, it returns false and
                    // the click is lost.
                    trackTripBtn.setOnClickListener {
                        trackTripBtnClickSource.tryEmit(mibeRen.crn)
                    }
                }
            }
        }
    }


    /**
     * Binds a CompletedTripVM with the same header and address handling as the other trip holders.
     * It adds the fare, a business-account marker and payment and rebooking controls, whose layout
     * depends on which buttons are present.
     */
    inner class CompletedTripViewHolder(val completeTripItemBinding: CompletedTripItemBinding) : BaseViewHolder2(completeTripItemBinding) {
        override fun bind(item: TripsListItem) {
            super.bind(item)
            // This cast holds only because getItemViewType gives view type 2 to CompletedTripVM
            // alone.
            val completedTrip = item as CompletedTripVM
            with(completeTripItemBinding) {
                with(orderHeader) {
                    orderVehicleName.text = completedTrip.vehicleName
                    orderTimeStamp.text = completedTrip.tripDateTime
                    orderVehicleIcon.loadVehicleIcon(completedTrip.vehicleIconUrl)
                    orderVasIndicator.setVisibility(completedTrip.vasIcon != null)
                    completedTrip.vasIcon?.let {
                        orderVasIndicator.setImageResource(
                            when (it) {
                                BookingOption.Helper -> DrawableIds.ic_helper_new
                                BookingOption.HelperPlusLabour -> DrawableIds.ic_helper_labour_new
                                BookingOption.CashOnDelivery -> DrawableIds.ic_vas_cod_circular
                                BookingOption.DeliveryNote -> DrawableIds.ic_vas_delivery_note
                                BookingOption.ProofOfDelivery -> DrawableIds.ic_vas_proof_of_delivery
                            }
                        )
                    }
                }
                // The same three-way address handling as in MibeRenViewHolder: set every layout's
                // visibility, then fill only the one that matches.
                with(tripsAddress) {
                    val addressVM = completedTrip.tripAddressVM
                    val isPickUpOnly = addressVM is TripAddressVM.PickUpOnlyAddressVM
                    pickUpOnlyAddress.root.setVisibility(isPickUpOnly)

                    val isSingleStopTrip = addressVM is TripAddressVM.SingleStopAddressVM
                    singleStopAddress.root.setVisibility(isSingleStopTrip)

                    val isMultipleStops = addressVM is TripAddressVM.MultipleStopsAddressVM
                    multipleStopsAddress.root.setVisibility(isMultipleStops)


                    when {
                        isPickUpOnly -> {
                            pickUpOnlyAddress.pickUpOnlyContactNameTv.text =
                                addressVM.pickUpAddressAM.contactDetailVM.contactName
                            pickUpOnlyAddress.pickUpOnlyContactNumberTv.text =
                                addressVM.pickUpAddressAM.contactDetailVM.contactNumber
                            val pickUpSpanText = buildAddressText(addressVM.pickUpAddressAM)
                            pickUpOnlyAddress.pickUpOnlyPickUpAddress.text = pickUpSpanText
                        }
                        isSingleStopTrip -> {
                            val info = singleStopAddress
                            val singleStopVM = addressVM as TripAddressVM.SingleStopAddressVM
                            info.pickUpAddress.text = buildAddressText(singleStopVM.pickUpAddressAM)
                            info.pickUpContactName.text = singleStopVM.pickUpAddressAM.contactDetailVM.contactName
                            info.pickUpContactNumber.text = singleStopVM.pickUpAddressAM.contactDetailVM.contactNumber
                            info.contactName.text = singleStopVM.dropOffAddressAM.contactDetailVM.contactName
                            info.contactNumber.text = singleStopVM.dropOffAddressAM.contactDetailVM.contactNumber
                            info.dropOffAddress.text = buildAddressText(singleStopVM.dropOffAddressAM)
                        }
                        isMultipleStops -> {
                            val multiAddressVM = addressVM as TripAddressVM.MultipleStopsAddressVM
                            val multipleStopsLyt = multipleStopsAddress
                            multipleStopsLyt.pickUpAddress.text = buildAddressText(multiAddressVM.pickUpAddressAM)
                            multipleStopsLyt.pickUpContactName.text =
                                multiAddressVM.pickUpAddressAM.contactDetailVM.contactName
                            multipleStopsLyt.pickUpContactNumber.text =
                                multiAddressVM.pickUpAddressAM.contactDetailVM.contactNumber
                            multipleStopsLyt.dropOffContactName.text =
                                multiAddressVM.dropOffAddressAM.contactDetailVM.contactName
                            multipleStopsLyt.dropOffContactNumber.text =
                                multiAddressVM.dropOffAddressAM.contactDetailVM.contactNumber
                            multipleStopsLyt.dropOffAddress.text = buildAddressText(multiAddressVM.dropOffAddressAM)
                            multipleStopsLyt.moreStops.text = multiAddressVM.moreStopsTxt
                            multipleStopsLyt.waypointNumber.text = multiAddressVM.totalStopsTxt
                        }
                    }
                }

                completedTrip.apply {
                    // Set on every bind, so a recycled row does not keep the marker from a
                    // business order.
                    businessAccIndicator.setVisibility(isBusinessOrder)

                    fareText.text = fareTxt

                    // A null payOnlineBtnLabel hides the button and skips the constraint changes,
                    // so they stay as they were when this layout was last used.
                    if (payOnlineBtnLabel == null) {
                        payOnlineButton.setVisibility(false)
                    } else {
                        // clone copies the current constraints of contentLayout, the edits below
                        // change only that copy, and applyTo writes them back. The opposite side
                        // is cleared before the new side is connected because a recycled row may
                        // still hold the other anchor. With both START and END tied to the parent,
                        // the button would sit between them instead of at one edge.
                        ConstraintSet().apply {
                            clone(contentLayout)

                            // Without a book-again button the pay-online button moves to the end, otherwise to the start
                            if (bookAgainBtnLabel == null) {
                                // For example, with a pay-online label but no book-again label,
                                // START is cleared and END is tied to the parent's END, so the
                                // button sits at the end edge alone.
                                clear(ViewIds.completedOrderPayOnlineBtn, ConstraintSet.START)
                                connect(ViewIds.completedOrderPayOnlineBtn, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                            } else {
                                // When both buttons are present, pay-online is pinned to the
                                // parent's start edge, with its END constraint removed.
                                clear(ViewIds.completedOrderPayOnlineBtn, ConstraintSet.END)
                                connect(ViewIds.completedOrderPayOnlineBtn, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                            }
                            applyTo(contentLayout)
                        }

                        payOnlineButton.text = payOnlineBtnLabel
                        // Shown only after the constraints are applied and the label is set, so
                        // the button is never shown before its position for this item is set.
                        payOnlineButton.setVisibility(true)
                    }

                    // Book-again and the payment error text each take their visibility from
                    // whether their text is present, through the same helper used for the
                    // track-trip button.
                    bookAgainButton.setTextWithVisibility(bookAgainBtnLabel)
                    paymentErrorText.setTextWithVisibility(paymentFailureTxt)

                    orderCompletedText.setTextWithVisibility(completeLabel)


                    // Both listeners are set even when their buttons are hidden. They capture
                    // completedTrip at bind time, so a tap reports the crn of the trip shown in
                    // this row at that moment.
                    payOnlineButton.setOnClickListener {
                        payOnlineBtnClickSource.tryEmit(completedTrip.crn)
                    }
                    bookAgainButton.setOnClickListener {
                        bookAgainBtnClickSource.tryEmit(completedTrip.crn)
                    }
                }
            }

        }
    }


    /**
     * Binds a CancelledTripVM: the same header and address handling, then fare, cancellation text
     * and a book-again button, with no payment controls.
     */
    inner class CancelledTripViewHolder(val cancelTripItemBinding: CancelledTripItemBinding) : BaseViewHolder2(cancelTripItemBinding) {
        override fun bind(item: TripsListItem) {
            super.bind(item)
            // This cast holds only because getItemViewType gives view type 3 to CancelledTripVM
            // alone.
            val cancelledTrip = item as CancelledTripVM
            with(cancelTripItemBinding) {
                with(orderHeader) {
                    orderVehicleName.text = cancelledTrip.vehicleName
                    orderTimeStamp.text = cancelledTrip.tripDateTime
                    orderVehicleIcon.loadVehicleIcon(cancelledTrip.vehicleIconUrl)
                    orderVasIndicator.setVisibility(cancelledTrip.vasIcon != null)
                    cancelledTrip.vasIcon?.let {
                        orderVasIndicator.setImageResource(
                            when (it) {
                                BookingOption.Helper -> DrawableIds.ic_helper_new
                                BookingOption.HelperPlusLabour -> DrawableIds.ic_helper_labour_new
                                BookingOption.CashOnDelivery -> DrawableIds.ic_vas_cod_circular
                                BookingOption.DeliveryNote -> DrawableIds.ic_vas_delivery_note
                                BookingOption.ProofOfDelivery -> DrawableIds.ic_vas_proof_of_delivery
                            }
                        )
                    }
                }

                // The same three-way address handling as the other trip holders. Exactly one
                // layout is shown for a known subtype.
                with(tripsAddress) {
                    val addressVM = cancelledTrip.tripAddressVM
                    val isPickUpOnly = addressVM is TripAddressVM.PickUpOnlyAddressVM
                    pickUpOnlyAddress.root.setVisibility(isPickUpOnly)

                    val isSingleStopTrip = addressVM is TripAddressVM.SingleStopAddressVM
                    singleStopAddress.root.setVisibility(isSingleStopTrip)

                    val isMultipleStops = addressVM is TripAddressVM.MultipleStopsAddressVM
                    multipleStopsAddress.root.setVisibility(isMultipleStops)


                    when {
                        isPickUpOnly -> {
                            pickUpOnlyAddress.pickUpOnlyContactNameTv.text =
                                addressVM.pickUpAddressAM.contactDetailVM.contactName
                            pickUpOnlyAddress.pickUpOnlyContactNumberTv.text =
                                addressVM.pickUpAddressAM.contactDetailVM.contactNumber
                            val pickUpSpanText = buildAddressText(addressVM.pickUpAddressAM)
                            pickUpOnlyAddress.pickUpOnlyPickUpAddress.text = pickUpSpanText
                        }
                        isSingleStopTrip -> {
                            val info = singleStopAddress
                            val singleStopVM = addressVM as TripAddressVM.SingleStopAddressVM
                            info.pickUpAddress.text = buildAddressText(singleStopVM.pickUpAddressAM)
                            info.pickUpContactName.text = singleStopVM.pickUpAddressAM.contactDetailVM.contactName
                            info.pickUpContactNumber.text = singleStopVM.pickUpAddressAM.contactDetailVM.contactNumber
                            info.contactName.text = singleStopVM.dropOffAddressAM.contactDetailVM.contactName
                            info.contactNumber.text = singleStopVM.dropOffAddressAM.contactDetailVM.contactNumber
                            info.dropOffAddress.text = buildAddressText(singleStopVM.dropOffAddressAM)
                        }
                        isMultipleStops -> {
                            val multiAddressVM = addressVM as TripAddressVM.MultipleStopsAddressVM
                            val multipleStopsLyt = multipleStopsAddress
                            multipleStopsLyt.pickUpAddress.text = buildAddressText(multiAddressVM.pickUpAddressAM)
                            multipleStopsLyt.pickUpContactName.text =
                                multiAddressVM.pickUpAddressAM.contactDetailVM.contactName
                            multipleStopsLyt.pickUpContactNumber.text =
                                multiAddressVM.pickUpAddressAM.contactDetailVM.contactNumber
                            multipleStopsLyt.dropOffContactName.text =
                                multiAddressVM.dropOffAddressAM.contactDetailVM.contactName
                            multipleStopsLyt.dropOffContactNumber.text =
                                multiAddressVM.dropOffAddressAM.contactDetailVM.contactNumber
                            multipleStopsLyt.dropOffAddress.text = buildAddressText(multiAddressVM.dropOffAddressAM)
                            multipleStopsLyt.moreStops.text = multiAddressVM.moreStopsTxt
                            multipleStopsLyt.waypointNumber.text = multiAddressVM.totalStopsTxt
                        }
                    }
                }

                cancelledTrip.apply {
                    // The cancelled layout uses its own view ids for the business marker and fare,
                    // though the values are read the same way as for completed trips.
                    cancelledBusinessAccIndicator.setVisibility(isBusinessOrder)

                    cancelledFareText.text = fareTxt
                    cancelledText.text = cancelledTxt

                    // Book-again shows only when bookAgainBtnLabel is present. Its taps go to the
                    // same stream as book-again taps on completed trips.
                    bookAgainButton.setTextWithVisibility(bookAgainBtnLabel)

                    bookAgainButton.setOnClickListener {
                        bookAgainBtnClickSource.tryEmit(cancelledTrip.crn)
                    }
                }
            }
        }
    }

    /**
     * Binds the footer row, which shows either a loading view or a retry view depending on the
     * RetryItem.
     */
    inner class LoadMoreViewHolder(val tripBottomBinding: TripsBottomBinding) : BaseViewHolder2(tripBottomBinding) {
        override fun bind(item: TripsListItem) {
            super.bind(item)
            (item as TripsListItem.RetryItem)

            with(tripBottomBinding) {
                // The two views take opposite values of loadingFailed, so exactly one of them is
                // visible. For example, loadingFailed = true hides the loading view and shows the
                // retry view.
                tripsLoadMoreView.visibility(!item.loadingFailed)
                tripsRetryView.visibility(item.loadingFailed)
                retryTxt.setText(item.retryText)

                // The whole retry view is the tap target. Taps emit Unit to retryBtnClickStream,
                // and the collector decides how to reload.
                tripsRetryView.setOnClickListener {
                    retryBtnClickSource.tryEmit(Unit)
                }
            }
        }
    }

    /**
     * buildAddressText reads no adapter state, so it sits in the companion and can be called
     * without an adapter instance.
     */
    companion object {
        fun buildAddressText(vm: AddressVM): SpannableStringBuilder {
            with(vm) {
                // The builder starts with the full address text, so the result always holds the
                // complete address, whether or not any part is bold.
                val builder = SpannableStringBuilder(address)
                // Bold styling is applied only when addressBoldSpanTxt is non-null, and
                // setBoldSpan decides how that text is placed within the address.
                addressBoldSpanTxt?.let { text ->
                    builder.setBoldSpan(text)
                }

                // With no bold text this returns the plain address wrapped in a
                // SpannableStringBuilder, so every caller gets the same type.
                return builder
            }
        }
    }

}
