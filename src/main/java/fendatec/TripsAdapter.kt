/*
 * Shows a list of trip summaries in a RecyclerView and picks one of six card layouts from the
 * concrete TripSummary subtype of each row. getItemViewType maps the subtype to a view-type
 * constant, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder
 * hands the row to that holder's bind, which casts it back to the same subtype. Every holder fills
 * its status badge, then uses renderTripHeaderVM for vehicle and time and renderTripAddressVM for
 * the stop layout. A tap on a card's report-issue button pushes a fixed string tag into
 * clicksFlow, the one piece of state all holders share.
 */
package fendatec

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import app.helpsupport2.AddressVM
import app.helpsupport2.ContactDetailVM
import app.helpsupport2.TripAddressVM
import app.helpsupport2.TripAddressVM.MultipleStopsAddressVM
import app.helpsupport2.TripAddressVM.PickUpOnlyAddressVM
import app.helpsupport2.TripAddressVM.SingleStopAddressVM
import app.helpsupport2.isEmpty
import app.helpsupport2.isNameNotEmpty
import app.helpsupport2.isNumberNotEmpty
import app.orders.TripSummary
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.ui.binding2.CancelledOrderItemBinding
import app.ui.binding2.CompletedOrderBinding
import app.ui.binding2.ConfirmedOrderItemBinding
import app.ui.binding2.LiveOrderItemBinding
import app.ui.binding2.MultipleStopsBinding2
import app.ui.binding2.OrderItemBinding3
import app.ui.binding2.SearchingOrderItemBinding
import app.ui.binding2.UnsuccessfulOrderItemBinding
import app.ui.res.newMutableSharedFlow
import spans.setBoldSpan
import app.ui.text.setMultiline
import app.ui.text.setVisibility
import app.ui.text.visibility
import com.bumptech.glide.Glide
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.VasType
import kotlinx.coroutines.flow.MutableSharedFlow

@StabilityInferred(parameters = 0)
class TripsAdapter : ListAdapter<TripSummary, TripsAdapter.TripViewHolder>(TripItemDiffCallback()) {

    /**
     * Receives one tag for each report-issue tap from every holder. tryEmit does not suspend: when
     * the flow cannot take a value without suspending, it returns false and drops the tag, and no
     * holder checks that result.
     */
    val clicksFlow: MutableSharedFlow<String> = newMutableSharedFlow()

    /**
     * RecyclerView chose this holder's class from getItemViewType at the same position, so bind
     * receives the subtype that the holder expects.
     */
    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * viewType is one of the companion constants returned by getItemViewType, and any other value
     * throws. Each layout is inflated with attachToParent false because RecyclerView adds the item
     * view to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE__PENDING -> {
                val binding = SearchingOrderItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                PendingOrderViewHolder(binding)
            }
            VIEW_TYPE__CONFIRMED -> {
                val binding = ConfirmedOrderItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                StatusOrderViewHolder(binding)
            }
            VIEW_TYPE__ACTIVE -> {
                val binding = LiveOrderItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ActiveOrderViewHolder(binding)
            }
            VIEW_TYPE__CANCELLED -> {
                val binding = CancelledOrderItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Cancelled rows use CompletedOrderViewHolder, whose bind casts to
                // BusinessFareSummary.
                CompletedOrderViewHolder(binding)
            }
            VIEW_TYPE__UNSUCCESSFUL -> {
                val binding = UnsuccessfulOrderItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Unsuccessful rows use CompletedFareViewHolder, whose bind casts to
                // ExtendedFareSummary.
                CompletedFareViewHolder(binding)
            }
            VIEW_TYPE__OTHERS -> {
                val binding = CompletedOrderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Completed rows use FareOrderViewHolder, whose bind casts to PersonalFareSummary.
                FareOrderViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Unhandled viewType: $viewType")
            }
        }
    }

    /**
     * The subtype matched here must be the one the holder's bind casts to, or that cast throws
     * ClassCastException. Example: a ReportSummary row gets 3, onCreateViewHolder builds an
     * ActiveOrderViewHolder for 3, and its bind casts to ReportSummary. A subtype with no branch
     * here throws before any holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            //searching for partner
            is TripSummary.BasicSummary -> VIEW_TYPE__PENDING
            //confirmed but not active
            is TripSummary.StatusSummary -> VIEW_TYPE__CONFIRMED
            //order is active
            is TripSummary.ReportSummary -> VIEW_TYPE__ACTIVE
            //cancelled states fare
            is TripSummary.BusinessFareSummary -> VIEW_TYPE__CANCELLED
            //unsuccessful states
            is TripSummary.ExtendedFareSummary -> VIEW_TYPE__UNSUCCESSFUL
            //completed states fare
            is TripSummary.PersonalFareSummary -> VIEW_TYPE__OTHERS
            else -> throw IllegalArgumentException("Unhandled type: ${getItem(position).javaClass.canonicalName}")
        }
    }

    /**
     * Base for every row holder. It is inner so subclasses can reach clicksFlow and the adapter's
     * private render helpers. Its bind does nothing, and each subclass still calls it first.
     */
    open inner class TripViewHolder(baseBinding: ViewBinding) :
        BaseListAdapter.BindingViewHolder<TripSummary>(baseBinding) {

        override fun bind(item: TripSummary) {

        }
    }


    inner class PendingOrderViewHolder(val itemBinding: SearchingOrderItemBinding) :
        TripViewHolder(itemBinding) {

        /**
         * pending  state
         */
        override fun bind(item: TripSummary) {
            super.bind(item)
            // This cast holds because PendingOrderViewHolder is created only for
            // VIEW_TYPE__PENDING, which getItemViewType returns only for BasicSummary.
            val summary = item as TripSummary.BasicSummary
            with(itemBinding) {
                searchingBadge.orderStatusTxt.text = summary.statusTxt
                // The header takes the base TripSummary, so the uncast item is passed; vehicle
                // name, time, icon and vasType are read from the base type.
                renderTripHeaderVM(orderHeader, item)
                renderTripAddressVM(tripsAddress, summary.tripAddressVM)
                reportIssueButton.text = summary.reportIssueTxt
                // setOnClickListener replaces the previous listener, so a recycled holder never
                // gathers extra listeners. The tag is fixed for the state and carries no trip
                // data.
                reportIssueButton.setOnClickListener {
                    clicksFlow.tryEmit("hs_tv_pendingOrder_reportIssue")
                }
            }
        }
    }

    inner class StatusOrderViewHolder(val itemBinding: ConfirmedOrderItemBinding) :
        TripViewHolder(itemBinding) {
        /**
         * confirmed state
         */
        override fun bind(item: TripSummary) {
            super.bind(item)
            // Created only for VIEW_TYPE__CONFIRMED, which getItemViewType returns only for
            // StatusSummary.
            val summary = item as TripSummary.StatusSummary
            with(itemBinding) {
                confirmedBadge.orderStatusTxt.text = summary.statusTxt
                renderTripHeaderVM(orderHeader, item)
                renderTripAddressVM(tripsAddress, summary.tripAddressVM)
                btReportIssue.text = summary.reportIssueTxt
                btReportIssue.setOnClickListener {
                    clicksFlow.tryEmit("hs_tv_confirmedOrder_reportIssue")
                }
            }
        }
    }

    inner class ActiveOrderViewHolder(val itemBinding: LiveOrderItemBinding) :
        TripViewHolder(itemBinding) {
        /**
         * live order state
         */
        override fun bind(item: TripSummary) {
            super.bind(item)
            // Created only for VIEW_TYPE__ACTIVE, which getItemViewType returns only for
            // ReportSummary.
            val summary = item as TripSummary.ReportSummary
            with(itemBinding) {
                liveBadge.statusText.text = summary.statusTxt
                renderTripHeaderVM(orderHeader, item)
                renderTripAddressVM(tripsAddress, summary.tripAddressVM)
                reportIssueButton.text = summary.reportIssueTxt
                reportIssueButton.setOnClickListener {
                    clicksFlow.tryEmit("hs_tv_liveOrder_reportIssue")
                }
            }
        }
    }

    inner class CompletedOrderViewHolder(val itemBinding: CancelledOrderItemBinding) :
        TripViewHolder(itemBinding) {

        /**
         * cancelled order state
         */
        override fun bind(item: TripSummary) {
            super.bind(item)
            val summary = item as TripSummary.BusinessFareSummary
            with(itemBinding) {
                // The fare text is made visible on every bind, and the business indicator follows
                // isBusinessCustomer, so a recycled card does not keep the previous row's
                // visibility.
                completedOrderBusinessAccIndicator.setVisibility(summary.isBusinessCustomer)
                completedOrderFareTxt.visibility(true)
                completedOrderFareTxt.text = summary.fareTxt
                cancelledTxt.text = summary.statusTxt
                renderTripHeaderVM(orderHeaderLyt, item)
                renderTripAddressVM(tripsAddressLyt, summary.tripAddressVM)
                btReportIssue.text = summary.reportIssueTxt
                btReportIssue.setOnClickListener {
                    // This is the same tag that FareOrderViewHolder emits for completed trips.
                    clicksFlow.tryEmit("hs_tv_completedOrder_reportIssue")
                }
            }
        }
    }

    inner class CompletedFareViewHolder(val itemBinding: UnsuccessfulOrderItemBinding) :
        TripViewHolder(itemBinding) {

        /**
         * unsuccessful order state
         */
        override fun bind(item: TripSummary) {
            super.bind(item)
            val summary = item as TripSummary.ExtendedFareSummary
            with(itemBinding) {
                // Same visibility handling as the cancelled card, but here the status goes into
                // unsuccessfulTxt.
                completedOrderBusinessAccIndicator.setVisibility(summary.isBusinessCustomer)
                completedOrderFareTxt.visibility(true)
                completedOrderFareTxt.text = summary.fareTxt
                unsuccessfulTxt.text = summary.statusTxt
                renderTripHeaderVM(orderHeaderLyt, item)
                renderTripAddressVM(tripsAddressLyt, summary.tripAddressVM)
                btReportIssue.text = summary.reportIssueTxt
                btReportIssue.setOnClickListener {
                    clicksFlow.tryEmit("hs_tv_unsuccessfulOrder_reportIssue")
                }
            }
        }
    }

    inner class FareOrderViewHolder(val itemBinding: CompletedOrderBinding) :
        TripViewHolder(itemBinding) {

        /**
         * completed order state
         */
        override fun bind(item: TripSummary) {
            super.bind(item)
            val summary = item as TripSummary.PersonalFareSummary
            with(itemBinding) {
                // Same visibility handling as the other fare cards, but here the status goes into
                // orderCompletedTxt.
                completedOrderBusinessAccIndicator.setVisibility(summary.isBusinessCustomer)
                completedOrderFareTxt.visibility(true)
                completedOrderFareTxt.text = summary.fareTxt
                orderCompletedTxt.text = summary.statusTxt
                renderTripHeaderVM(orderHeaderLyt, item)
                renderTripAddressVM(tripsAddressLyt, summary.tripAddressVM)
                btReportIssue.text = summary.reportIssueTxt
                btReportIssue.setOnClickListener {
                    clicksFlow.tryEmit("hs_tv_completedOrder_reportIssue")
                }
            }
        }
    }

    /**
     * Fills the shared header layout from fields that every TripSummary carries. It is called from
     * every holder's bind, so every field it touches is set again on each bind.
     */
    private fun renderTripHeaderVM(
        binding: OrderItemBinding3,
        summary: TripSummary
    ) {
        binding.orderVehicleName.text = summary.vehicleName
        binding.orderTimeStamp.text = summary.tripDateTime
        // Glide.with(binding.root) ties the load to that view's lifecycle. Loading into an
        // ImageView that already has a request replaces the old request, so a recycled header does
        // not receive a late icon from its previous row.
        Glide
            .with(binding.root)
            .load(summary.vehicleIconUrl)
            .into(binding.orderVehicleIcon)

        binding.orderVasIndicator.apply {
            // The indicator is shown whenever vasType is non-null, even when the when below maps
            // it to no drawable.
            setVisibility(summary.vasType != null)
            val imageID = when (summary.vasType) {
                VasType.Helper -> {
                    DrawableIds.ic_helper_new
                }
                VasType.HelperAndLabour -> {
                    DrawableIds.ic_helper_labour_new
                }
                else -> {
                    null
                }
            }
            // Only Helper and HelperAndLabour set an image. For any other value, including null,
            // the current image resource is left unchanged.
            if (imageID != null) {
                setImageResource(imageID)
            }
        }
    }

    /**
     * Wraps the address text in a SpannableStringBuilder and calls setBoldSpan with
     * addressBoldSpanTxt only when that text is non-null; with null, the plain address is returned
     * unchanged.
     */
    private fun buildAddressSpan(address: AddressVM): SpannableStringBuilder {
        return with(address) {
            val boldSpan: String? = addressBoldSpanTxt
            SpannableStringBuilder(address.address). apply {
                if (boldSpan != null) {
                    setBoldSpan(boldSpan)
                }
            }
        }
    }

    // Without contact details the address may wrap to two lines
    private fun PorterRegularTextView.applyAddressLines(contactDetail: ContactDetailVM) {
        // The check uses the contact detail of the same address the text view shows, so the
        // pick-up and drop-off lines are each decided on their own.
        if (contactDetail.isEmpty()) {
            setMultiline(2)
        } else {
            isSingleLine = true
        }
    }

    /**
     * Shows exactly one of the three address layouts, chosen by the TripAddressVM subtype, and
     * fills it. Each layout's visibility is set on every call, so a recycled card hides the layout
     * that a previous row used. A subtype outside the three throws.
     */
    private fun renderTripAddressVM(binding: MultipleStopsBinding2, tripAddressVM: TripAddressVM) {
        val isPickUpOnly = tripAddressVM is PickUpOnlyAddressVM
        binding.pickUpOnlyAddress.root.setVisibility(isPickUpOnly)

        val isSingleStop = tripAddressVM is SingleStopAddressVM
        binding.singleStopAddress.root.setVisibility(isSingleStop)

        val isMultipleStops = tripAddressVM is MultipleStopsAddressVM
        binding.multipleStopsAddress.root.setVisibility(isMultipleStops)

        if (isPickUpOnly) {
            // The bare cast is a statement so the rest of the branch can use tripAddressVM as
            // PickUpOnlyAddressVM; the is check above guarantees it succeeds.
            tripAddressVM as PickUpOnlyAddressVM
            val contactDetailVM = tripAddressVM.pickUpAddressAM.contactDetailVM
            with(binding.pickUpOnlyAddress) {
                pickUpOnlyPickUpAddress.apply {
                    applyAddressLines(contactDetailVM)
                }
                pickUpOnlyContactNameTv.apply {
                    // The name and number text is set even when hidden; visibility depends only on
                    // the isNameNotEmpty and isNumberNotEmpty checks.
                    setVisibility(contactDetailVM.isNameNotEmpty())
                    text = contactDetailVM.contactName
                }
                pickUpOnlyContactNumberTv.apply {
                    setVisibility(contactDetailVM.isNumberNotEmpty())
                    text = contactDetailVM.contactNumber
                }
                // The address text is set after applyAddressLines has chosen the line mode.
                pickUpOnlyPickUpAddress.
                text = buildAddressSpan(tripAddressVM.pickUpAddressAM)
            }
        } else if (isSingleStop) {
            tripAddressVM as SingleStopAddressVM
            with(binding.singleStopAddress) {
                // The pick-up address uses its own contact detail for the line limit and for the
                // pick-up name and number.
                val contactDetailVM = tripAddressVM.pickUpAddressAM.contactDetailVM
                pickUpAddress.apply {
                    applyAddressLines(contactDetailVM)
                    setText(buildAddressSpan(tripAddressVM.pickUpAddressAM))
                }
                pickUpContactName.apply {
                    setVisibility(contactDetailVM.isNameNotEmpty())
                    text = contactDetailVM.contactName
                }
                pickUpContactNumber.apply {
                    setVisibility(contactDetailVM.isNumberNotEmpty())
                    text = contactDetailVM.contactNumber
                }

                // The drop-off address uses its own contact detail, so it can be two lines while
                // the pick-up address stays single-line.
                val dropAddressDetailVM = tripAddressVM.dropOffAddressAM.contactDetailVM
                contactName.apply {
                    setVisibility(dropAddressDetailVM.isNameNotEmpty())
                    text = dropAddressDetailVM.contactName
                }
                contactNumber.apply {
                    setVisibility(dropAddressDetailVM.isNumberNotEmpty())
                    text = dropAddressDetailVM.contactNumber
                }
                dropOffAddress.apply {
                    applyAddressLines(dropAddressDetailVM)
                }
                dropOffAddress.text = buildAddressSpan(tripAddressVM.dropOffAddressAM)
            }
        } else if (isMultipleStops) {
            tripAddressVM as MultipleStopsAddressVM
            with(binding.multipleStopsAddress) {
                // The first and last stops are filled exactly as in the single-stop layout, only
                // with different view ids.
                val contactDetailVM = tripAddressVM.pickUpAddressAM.contactDetailVM
                pickUpAddress.apply {
                    applyAddressLines(contactDetailVM)
                    setText(buildAddressSpan(tripAddressVM.pickUpAddressAM))
                }
                pickUpContactName.apply {
                    setVisibility(contactDetailVM.isNameNotEmpty())
                    text = contactDetailVM.contactName
                }
                pickUpContactNumber.apply {
                    setVisibility(contactDetailVM.isNumberNotEmpty())
                    text = contactDetailVM.contactNumber
                }

                val dropAddressDetailVM = tripAddressVM.dropOffAddressAM.contactDetailVM
                dropOffContactName.apply {
                    setVisibility(dropAddressDetailVM.isNameNotEmpty())
                    text = dropAddressDetailVM.contactName
                }
                dropOffContactNumber.apply {
                    setVisibility(dropAddressDetailVM.isNumberNotEmpty())
                    text = dropAddressDetailVM.contactNumber
                }
                dropOffAddress.apply {
                    applyAddressLines(dropAddressDetailVM)
                    setText(buildAddressSpan(tripAddressVM.dropOffAddressAM))
                }
                // Stops between the first and last are not listed; their count is shown only
                // through these two texts taken from the VM.
                moreStops.text = tripAddressVM.moreStopsTxt
                waypointNumber.text = tripAddressVM.totalStopsTxt
            }
        } else {
            // Reached only when tripAddressVM is none of the three subtypes checked above.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The view-type ids must be distinct and must match both when blocks. RecyclerView keys its
     * recycled-view pool by them, so a holder is reused only for rows of the same type.
     */
    companion object {
        const val VIEW_TYPE__PENDING = 1
        const val VIEW_TYPE__CONFIRMED = 2
        const val VIEW_TYPE__ACTIVE = 3
        const val VIEW_TYPE__CANCELLED = 4
        const val VIEW_TYPE__UNSUCCESSFUL = 5
        const val VIEW_TYPE__OTHERS = 6
    }
}
