/*
 * Turns a list of order history items into RecyclerView rows, choosing one of three row layouts by
 * the item's subtype: a title header, an order card, or a bottom row that shows either a loader or
 * a retry prompt. getItemViewType maps each item to a view-type constant, and getViewHolder maps
 * that constant back to the matching binding and holder. Each holder casts the item it receives to
 * the subtype that chose its layout, so the two methods must stay in step. Taps are not handled
 * here: each button tap is emitted on its own shared flow (the order's crn, or Unit for retry) for
 * a collector outside the adapter.
 */
package app.trips3

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import app.fleet.BookingOption
import app.order3.OrderItemVM
import app.order3.OrderItemVM.OrderListItemVM.RouteIllustrationType
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import spans.SpanUtils
import app.ui.binding2.OrderHistoryHeaderBinding
import app.ui.binding2.OrderHistoryItemBottomBinding
import app.ui.binding2.OrderHistoryItemBinding
import app.ui.colors.parse
import app.ui.text.loadVehicleIconV2
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility
import com.zenrevan.android.customerapp.ui.PorterRiveView
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The view holders are inner classes so that their click listeners can emit on this adapter's
 * private flows and on rootItemClickChannel.
 */
@StabilityInferred(parameters = 0)
class OrderListAdapter2(
    context: Context
) : BaseListAdapter<OrderItemVM, String>(context) {

    /**
     * A retry click is not replayed to a later collector. tryEmit never suspends, so a click can be
     * dropped if a collector is still busy with the previous one.
     */
    private val retryBtnClickEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val retryBtnClickStream: Flow<Unit> = retryBtnClickEvents.asSharedFlow()

    /**
     * Emits the orderId of the row whose track button was tapped. A click is not replayed to a
     * later collector; tryEmit drops it if a collector is still busy with the previous one.
     */
    private val trackTripBtnClickEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val trackTripBtnClickStream: Flow<String> = trackTripBtnClickEvents.asSharedFlow()

    /**
     * Emits the crn of the row whose pay online button was tapped; as with the other flows, there
     * is no replay, and tryEmit drops the click when the single buffer slot is still full.
     */
    private val payOnlineBtnClickEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val payOnlineBtnClickStream: Flow<String> = payOnlineBtnClickEvents.asSharedFlow()

    /**
     * Emits the crn of the row whose book again button was tapped, with the same buffering as the
     * other click flows.
     */
    private val bookAgainBtnClickEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val bookAgainBtnClickStream: Flow<String> = bookAgainBtnClickEvents.asSharedFlow()

    /**
     * The when has no else branch, so a new OrderItemVM subtype will not compile until it is
     * mapped to a view type here and given a holder in getViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is OrderItemVM.OrderHeaderItemVM -> {
                VIEW_TYPE_TITLE
            }
            is OrderItemVM.OrderBottomItemVM -> {
                VIEW_TYPE_LOADING
            }
            is OrderItemVM.OrderListItemVM -> {
                VIEW_TYPE_ORDER
            }
        }
    }

    /**
     * Only the three constants from getItemViewType reach this method; any other value throws
     * instead of returning a holder that cannot bind the item.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OrderItemVM> {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = OrderHistoryHeaderBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }

            VIEW_TYPE_ORDER -> {
                val binding = OrderHistoryItemBinding.inflate(inflater, parent, false)
                OrderViewHolder(binding)
            }

            VIEW_TYPE_LOADING -> {
                val binding = OrderHistoryItemBottomBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Unhandled viewType: $viewType")
            }
        }
    }

    /**
     * Holders are recycled across orders, so bind must set or hide every view it touches, or
     * values from the previous order stay on screen.
     */
    inner class OrderViewHolder(val binding: OrderHistoryItemBinding) : ItemViewHolder(binding) {

        /**
         * The status animation is inflated from the statusRA stub the first time it is needed and
         * then reused for each later order bound to this holder.
         */
        private var inflatedStatusView: PorterRiveView? = null

        override fun bind(item: OrderItemVM) {
            super.bind(item)
            // This holder is only created for VIEW_TYPE_ORDER, which getItemViewType returns only
            // for OrderListItemVM, so the cast holds as long as the two methods agree.
            val itemVM = item as OrderItemVM.OrderListItemVM
            with(itemVM) {
                with(headInfo) {
                    binding.orderHeaderLyt.apply {
                        orderVehicleIcon.loadVehicleIconV2(iconUrl, DrawableIds.ic_service_place_holder)
                        serviceNameTV.text = name
                        orderTimeStampTV.text = dateTimeTxt
                        orderVasIV.bindVasIcon(vasIcon)
                        podOrCodIcon.bindVasIcon(podCodIconVas)
                    }
                }
                binding.businessAccIndicator.setVisibility(canShowBusinessCustomer)
                binding.cancelledOrderFareTxt.setTextWithVisibility(fareTxt)

                with(binding) {
                    // Two status displays are used: when the active status has an orderStatus, the
                    // animated view picks its artboard by that name; otherwise the static coloured
                    // pill is used, or hidden when there is no status at all.
                    val statusRiveFileName = headInfo.activeOrderStatus?.orderStatus
                    if (statusRiveFileName != null) {
                        val status = itemVM.headInfo.activeOrderStatus
                        orderHistoryStatusLyt.setVisibility(false)
                        val stateName = status?.orderStatus

                        if (status != null && stateName != null) {
                            // The stub can only be inflated once; afterwards its parent is null
                            val statusView = inflatedStatusView
                                ?: (statusRA.takeIf { it.parent != null }?.inflate() as? PorterRiveView)?.also { inflatedStatusView = it }
                            // If the inflated view is not a PorterRiveView, statusView is null and
                            // the artboard and text updates are skipped, but the stub is still
                            // made visible below.
                            statusView?.controller?.selectArtboard(stateName)

                            // Writes the human-readable status into the animation's text run named
                            // order_status_text, so the artboard shows the same wording as the
                            // pill would.
                            statusView?.setTextRunValue("order_status_text", status.status)

                            statusRA.setVisibility(true)
                        }
                    } else {
                        // This branch covers both a missing status and a status with no
                        // orderStatus; only in the second case is the pill shown.
                        val status = itemVM.headInfo.activeOrderStatus
                        orderHistoryStatusLyt.setVisibility(status != null)
                        statusRA.setVisibility(false)
                        when {
                            status != null -> {
                                val bgColor = status.statusBgColor.parse()
                                // mutate() keeps the colour change from reaching other views that
                                // share the same drawable state; a background that is not a
                                // GradientDrawable keeps its original colour.
                                val statusBackground = orderHistoryStatusLyt.background?.mutate()
                                if (statusBackground is GradientDrawable) {
                                    statusBackground.setColor(bgColor)
                                }
                                orderHistoryStatusLyt.background = statusBackground

                                liveOrderHistoryIV.run {
                                    // The live indicator dot is tinted with the status text
                                    // colour, so the dot and the label match.
                                    setVisibility(status.canShowIndicator)
                                    val indicatorColor = status.statusTxtColor.parse()
                                    val indicatorBackground = background?.mutate()
                                    if (indicatorBackground is GradientDrawable) {
                                        indicatorBackground.setColor(indicatorColor)
                                    }
                                    background = indicatorBackground
                                }
                                orderHistoryStatusTV.run {
                                    text = status.status
                                    setTextColor(status.statusTxtColor.parse())
                                }
                            }
                        }
                    }
                    val addressData = itemVM.addressVM
                    // Initial visibility for all
                    orderHistoryLyt.apply {
                        multipleStopPickUpIv.visibility = View.GONE
                        dropIv.visibility = View.GONE
                        singleStopView.visibility = View.GONE
                        wayPointDot.visibility = View.GONE
                        moreStopsTxt.visibility = View.GONE
                        viewPickUp.visibility = View.GONE
                        viewDrop.visibility = View.GONE
                        waypointNumberText.visibility = View.GONE
                    }

                    // Each route type only switches views back on after the reset above: pick-up
                    // only shows the pick-up icon, single stop adds the drop icon and single
                    // connector, and multiple stop shows the waypoint dot, more-stops text and
                    // both connector segments.
                    when (addressData.routeIllustration) {
                        RouteIllustrationType.PICK_UP_ONLY -> {
                            orderHistoryLyt.apply {
                                multipleStopPickUpIv.visibility = View.VISIBLE
                            }
                        }
                        RouteIllustrationType.SINGLE_STOP -> {
                            orderHistoryLyt.apply {
                                multipleStopPickUpIv.visibility = View.VISIBLE
                                dropIv.visibility = View.VISIBLE
                                singleStopView.visibility = View.VISIBLE
                            }
                        }
                        RouteIllustrationType.MULTIPLE_STOP -> {
                            orderHistoryLyt.apply {
                                multipleStopPickUpIv.visibility = View.VISIBLE
                                dropIv.visibility = View.VISIBLE
                                wayPointDot.visibility = View.VISIBLE
                                moreStopsTxt.visibility = View.VISIBLE
                                viewPickUp.visibility = View.VISIBLE
                                viewDrop.visibility = View.VISIBLE
                            }
                        }
                    }
                    val sourceAddress = addressData.sourceAddress
                    orderHistoryLyt.run {
                        multipleStopPickUpContactNameTv.setTextWithVisibility(sourceAddress.contactInfoVM?.name)
                        multipleStopPickUpContactNumberTv.setTextWithVisibility(sourceAddress.contactInfoVM?.number)
                        // The full address is wrapped in a span builder so that SpanUtils can bold
                        // the boldSpanAddress part inside it.
                        val source = SpannableStringBuilder(sourceAddress.address)
                        SpanUtils.setBoldSpan(source, sourceAddress.boldSpanAddress)
                        multipleStopPickUpAddress.text = source
                    }
                    val destinationAddress = addressData.destinationAddress
                    // A missing destination hides the whole drop-off container; its inner fields
                    // are then left as they were, since they cannot be seen.
                    val canShowDropOffAddress = destinationAddress != null
                    orderHistoryLyt.apply {
                        destinationAddressContainer.setVisibility(canShowDropOffAddress)
                        if (destinationAddress != null) {
                            multipleStopDropOffContactNameTv.setTextWithVisibility(destinationAddress.contactInfoVM?.name)
                            multipleStopDropOffContactNumberTv.setTextWithVisibility(destinationAddress.contactInfoVM?.number)
                            val drop = SpannableStringBuilder(destinationAddress.address)
                            SpanUtils.setBoldSpan(drop, destinationAddress.boldSpanAddress)
                            multipleStopDropOffAddress.text = drop
                        }
                    }
                    // waypointNumberText is hidden by the reset above and can only be shown again
                    // here, when waypoint info is present.
                    val wayPoints = addressData.wayPointsInfo
                    if(wayPoints!=null){
                        orderHistoryLyt.run {
                            moreStopsTxt.setTextWithVisibility(wayPoints.moreStepsTxt)
                            waypointNumberText.setTextWithVisibility(wayPoints.totalSteps)
                        }
                    }
                    // Each action label is nullable and is passed to setTextWithVisibility, which
                    // sets both the text and the view's visibility.
                    trackTripBtn.setTextWithVisibility(itemVM.trackOrderLabel)
                    cancelledTV.setTextWithVisibility(itemVM.cancelledLabel)
                    bookAgainBtn.setTextWithVisibility(itemVM.bookAgainLabel)
                    payOnlineBtn.setTextWithVisibility(itemVM.payOnlineBtnLabel)
                    orderCompleted.setTextWithVisibility(itemVM.completedLabel)
                    unsuccessfulTV.setTextWithVisibility(itemVM.unsuccessfulLabel)
                    // The listeners are replaced on every bind, so a recycled holder always emits
                    // the crn of the order it is currently showing.
                    trackTripBtn.setOnClickListener {
                        trackTripBtnClickEvents.tryEmit(crn)
                    }
                    bookAgainBtn.setOnClickListener {
                        bookAgainBtnClickEvents.tryEmit(crn)
                    }
                    payOnlineBtn.setOnClickListener {
                        payOnlineBtnClickEvents.tryEmit(crn)
                    }
                }
            }
        }

        /**
         * Shows the icon only when an option is given and picks the drawable for that option; for
         * null the view is hidden and its image is left unchanged.
         */
        private fun AppCompatImageView.bindVasIcon(option: BookingOption?) {
            setVisibility(option != null)
            when (option) {
                BookingOption.CashOnDelivery -> {
                    setImageResource(DrawableIds.ic_vas_cod_circular)
                }

                BookingOption.DeliveryNote -> {
                    setImageResource(DrawableIds.ic_vas_delivery_note)
                }

                BookingOption.ProofOfDelivery -> {
                    setImageResource(DrawableIds.ic_vas_proof_of_delivery)
                }

                BookingOption.Helper ->{
                    setImageResource(DrawableIds.ic_helper_new)
                }
                BookingOption.HelperPlusLabour ->{
                    setImageResource(DrawableIds.ic_helper_labour_new)
                }

                null -> return
            }
        }
    }

    /**
     * Shows the section title of an OrderHeaderItemVM; the cast relies on the VIEW_TYPE_TITLE
     * mapping.
     */
    inner class TitleViewHolder(val binding: OrderHistoryHeaderBinding) : ItemViewHolder(binding) {

        override fun bind(item: OrderItemVM) {
            super.bind(item)
            val title = (item as OrderItemVM.OrderHeaderItemVM)
            binding.header.text = title.title
        }
    }

    /**
     * The loader and the retry view are shown one at a time: loadingFailed false shows only the
     * loader, and true shows only the retry view with its text.
     */
    inner class LoadingViewHolder(val binding: OrderHistoryItemBottomBinding) : ItemViewHolder(binding) {

        override fun bind(item: OrderItemVM) {
            super.bind(item)
            val bottomVm = (item as OrderItemVM.OrderBottomItemVM)
            with(binding) {
                loader.visibility(bottomVm.loadingFailed.not())
                retryView.visibility(bottomVm.loadingFailed)
                retryText.setText(bottomVm.retryText)
                // Retry carries no data, so Unit is emitted; the collector decides what to reload.
                retryView.setOnClickListener {
                    retryBtnClickEvents.tryEmit(Unit)
                }
            }
        }
    }

    /**
     * Base holder for all three row types; each subclass calls super.bind first so that the whole
     * row stays clickable.
     */
    open inner class ItemViewHolder(binding: ViewBinding) : BindingViewHolder<OrderItemVM>(binding) {

        override fun bind(item: OrderItemVM) {
            // The listener captures the item from this bind call, so a recycled row reports its
            // current item, not the earlier one.
            itemView.setOnClickListener { onClick(item) }
        }
    }

    /**
     * A row tap reports the order's crn, as the trips list does; header and bottom rows carry no
     * order and report nothing.
     */
    private fun onClick(item: OrderItemVM) {
        if (item is OrderItemVM.OrderListItemVM) rootItemClickChannel.tryEmit(item.crn)
    }

    /**
     * These values are only compared with each other in getItemViewType and getViewHolder, so they
     * just need to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_ORDER = 2
        private const val VIEW_TYPE_LOADING = 3
    }
}
