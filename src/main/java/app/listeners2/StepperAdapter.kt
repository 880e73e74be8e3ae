/*
 * Shows a list of order status items as a stepper, choosing one of three row layouts by the
 * OrderStatusVM subtype of each item. getItemViewType maps each subtype to a type constant,
 * getViewHolder inflates the matching binding and holder, and each holder's bind casts the item
 * back to that subtype. Every row sets its solid and dashed top and bottom dividers from the
 * item's stepperPropertiesVM. Completed and ongoing rows pass taps to the constructor callbacks
 * with the row's adapter position; upcoming rows register no taps.
 */
package app.listeners2

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import app.order.vm.OrderStatusVM
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import spans.SpanUtils
import app.ui.binding2.CaltaVanCompletedItemBinding
import app.ui.binding2.CaltaVanOngoingLifecycleItemBinding
import app.ui.binding2.LifecycleItemBinding
import app.ui.text.load
import app.ui.text.visibility

/**
 * Both callbacks receive only the holder's adapter position at tap time, so any lookup of the
 * tapped item goes by that index.
 */
class StepperAdapter constructor(
    context: Context,
    val onCallPartnerClick: (position: Int) -> Unit,
    val onViewLordaNoClick: (position: Int) -> Unit,
) :
    BaseListAdapter<OrderStatusVM, Int>(context) {

    /**
     * The constants only need to be distinct; they are what links getItemViewType to
     * getViewHolder.
     */
    companion object {
        private const val TYPE_COMPLETED = 0
        private const val TYPE_ONGOING = 1
        private const val TYPE_UPCOMING = 2
    }

    /**
     * With no else branch, a new OrderStatusVM subtype stops this from compiling until it gets a
     * type. For example, a CompletedStatusVM yields 0, which getViewHolder turns into an
     * ActionViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is OrderStatusVM.CompletedStatusVM -> TYPE_COMPLETED
        is OrderStatusVM.OngoingStatusVM -> TYPE_ONGOING
        is OrderStatusVM.UpcomingStatusVM -> TYPE_UPCOMING
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<OrderStatusVM> {

        // Any value other than the three constants throws IllegalStateException.
        return when (viewType) {
            TYPE_COMPLETED -> {
                val binding = CaltaVanCompletedItemBinding.inflate(inflater, parent, false)
                ActionViewHolder(binding)
            }

            TYPE_ONGOING -> {
                val binding =
                    CaltaVanOngoingLifecycleItemBinding.inflate(inflater, parent, false)
                IconViewHolder(binding)
            }
            TYPE_UPCOMING -> {
                val binding = LifecycleItemBinding.inflate(inflater, parent, false)
                TextViewHolder(binding)
            }

            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    inner class ActionViewHolder constructor(val binding: CaltaVanCompletedItemBinding) :
        BindingViewHolder<OrderStatusVM>(binding) {
        /**
         * The listener is attached once at creation, and adapterPosition is read when the tap
         * happens, so a recycled holder reports the row it currently shows.
         */
        init {
            binding.viewDetailsText.setOnClickListener {
                onViewLordaNoClick(adapterPosition)
            }
        }

        override fun bind(item: OrderStatusVM) {
            // The cast holds because this holder is only created for TYPE_COMPLETED, which
            // getItemViewType gives only to CompletedStatusVM.
            val completedItem = item as OrderStatusVM.CompletedStatusVM
            val stepperPropertiesVM = completedItem.stepperPropertiesVM

            binding.solidDividerTop.visibility(stepperPropertiesVM.solidTop)
            binding.solidDividerBottom.visibility(stepperPropertiesVM.solidBottom)
            binding.dashedDividerTop.visibility(stepperPropertiesVM.dashedTop)
            binding.dashedDividerBottom.visibility(stepperPropertiesVM.dashedBottom)

            // Both branches set visibility because holders are reused: a label hidden for one
            // item's null title must be shown again when the next item has a title.
            binding.labelText.apply {
                if (completedItem.title == null) {
                    visibility = View.GONE
                } else {
                    text = completedItem.title
                    visibility = View.VISIBLE
                }
            }

            binding.subtitleText.apply {
                if (completedItem.subtitle == null) {
                    visibility = View.GONE
                } else {
                    text = completedItem.subtitle
                    visibility = View.VISIBLE
                }
            }

            // With a null label the link is GONE, so its attached listener cannot be reached by a
            // tap.
            binding.viewDetailsText.apply {
                if (completedItem.viewDetailsCtaLabel == null) {
                    visibility = View.GONE
                } else {
                    text = completedItem.viewDetailsCtaLabel
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The ongoing row adds an icon, a title passed through SpanUtils, an optional error message
     * and a call-partner button to the fields of the completed row.
     */
    inner class IconViewHolder constructor(val binding: CaltaVanOngoingLifecycleItemBinding) :
        BindingViewHolder<OrderStatusVM>(binding) {

        init {
            binding.callPartnerButton.apply {
                setOnClickListener {
                    onCallPartnerClick(adapterPosition)
                }
            }

            binding.viewDetailsText.setOnClickListener {
                onViewLordaNoClick(adapterPosition)
            }
        }

        override fun bind(item: OrderStatusVM) {
            val ongoingItem = item as OrderStatusVM.OngoingStatusVM
            val stepperPropertiesVM = ongoingItem.stepperPropertiesVM

            binding.solidDividerTop.visibility(stepperPropertiesVM.solidTop)
            binding.solidDividerBottom.visibility(stepperPropertiesVM.solidBottom)
            binding.dashedDividerTop.visibility(stepperPropertiesVM.dashedTop)
            binding.dashedDividerBottom.visibility(stepperPropertiesVM.dashedBottom)

            // placeholder_loader and ic_placeholder_error are passed as the placeholder and error
            // drawables for iconUrl.
            binding.iconImage.load(
                url = ongoingItem.iconUrl,
                placeholderId = DrawableIds.placeholder_loader,
                errorId = DrawableIds.ic_placeholder_error
            )

            // The title is not null-checked in this row; it is wrapped in a SpannableStringBuilder
            // and passed, with its own text, to SpanUtils.setBoldSpan before being set.
            binding.labelText.text = SpannableStringBuilder(ongoingItem.title).apply {
                SpanUtils.setBoldSpan(this, ongoingItem.title)
            }

            binding.subtitleText.apply {
                if (ongoingItem.subtitle == null) {
                    visibility = View.GONE
                } else {
                    text = ongoingItem.subtitle
                    visibility = View.VISIBLE
                }
            }

            binding.viewDetailsText.apply {
                if (ongoingItem.viewDetailsCtaLabel == null) {
                    visibility = View.GONE
                } else {
                    text = ongoingItem.viewDetailsCtaLabel
                    visibility = View.VISIBLE
                }
            }

            // messageText shows the error message when one is present and is GONE otherwise.
            binding.messageText.apply {
                if (ongoingItem.errorMessage == null) {
                    visibility = View.GONE
                } else {
                    text = ongoingItem.errorMessage
                    visibility = View.VISIBLE
                }
            }

            // The button is shown only when callPartnerCtaLabel is non-null, so only items with a
            // label offer the call action.
            binding.callPartnerButton.apply {
                visibility(ongoingItem.callPartnerCtaLabel != null)
                text = ongoingItem.callPartnerCtaLabel
            }
        }
    }

    /**
     * The upcoming row binds only dividers, title and subtitle and sets no listeners, so it
     * triggers neither callback.
     */
    inner class TextViewHolder constructor(val binding: LifecycleItemBinding) :
        BindingViewHolder<OrderStatusVM>(binding) {
        override fun bind(item: OrderStatusVM) {
            val upcomingItem = item as OrderStatusVM.UpcomingStatusVM
            val stepperPropertiesVM = upcomingItem.stepperPropertiesVM

            binding.solidDividerTop.visibility(stepperPropertiesVM.solidTop)
            binding.solidDividerBottom.visibility(stepperPropertiesVM.solidBottom)
            binding.dashedDividerTop.visibility(stepperPropertiesVM.dashedTop)
            binding.dashedDividerBottom.visibility(stepperPropertiesVM.dashedBottom)

            binding.labelText.apply {
                if (upcomingItem.title == null) {
                    visibility = View.GONE
                } else {
                    text = upcomingItem.title
                    visibility = View.VISIBLE
                }
            }

            binding.subtitleText.apply {
                if (upcomingItem.subtitle == null) {
                    visibility = View.GONE
                } else {
                    text = upcomingItem.subtitle
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
