/*
 * Renders a mixed list of coupon section headers, applicable coupons, not-applicable coupons and
 * offers in a list adapter. getItemViewType maps each item's subtype to an integer view type, and
 * getViewHolder inflates the matching binding for that integer. Each holder's bind casts the item
 * back to its subtype and fills the views. Taps are published as item uuids: whole-card taps go to
 * the base class's rootItemClickChannel, and apply taps go to one of two adapter-owned flows that
 * callers collect.
 */
package coupons4

import android.content.Context
import android.view.ViewGroup
import app.coupons3.CouponListItem
import app.coupons3.CouponListItem.CouponItemVM.CouponVM.ApplicableCouponVM
import app.coupons3.CouponListItem.CouponItemVM.CouponVM.NotApplicableCouponVM
import app.coupons3.CouponListItem.CouponItemVM.OfferVM
import app.coupons3.CouponListItem.HeaderVM
import app.recycler.BaseListAdapter
import app.ui.binding2.CouponTitleBinding
import app.ui.binding2.NotApplicableCouponItemBinding
import app.ui.binding2.OfferItemBinding
import app.ui.binding2.RibCouponsItemBinding
import app.ui.res.newMutableSharedFlow
import app.insets.setTextWithVisibility
import app.insets.visibility
import kotlinx.coroutines.flow.asSharedFlow

class CouponsAdapter (context: Context) : BaseListAdapter<CouponListItem, String>(context) {

    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_COUPON = 2
        private const val VIEW_TYPE_NOT_APPLICABLE_COUPON = 3
        private const val VIEW_TYPE_OFFER = 4
    }

    /**
     * The writable ends stay private so only the view holders emit; outside code gets the
     * read-only streams below.
     */
    private val applyClickChannel = newMutableSharedFlow<String>()
    private val notApplicableClickChannel = newMutableSharedFlow<String>()

    /**
     * Emits the uuid of an applicable coupon whose apply button was tapped.
     */
    val applyButtonClickStream = applyClickChannel.asSharedFlow()
    /**
     * Emits the uuid of a not-applicable coupon whose apply text was tapped.
     */
    val notApplicableTxtClickStream = notApplicableClickChannel.asSharedFlow()

    /**
     * Because this when is an expression, it must cover every subtype of CouponListItem, so adding
     * a subtype without a branch here fails to compile. The numbers returned must match the
     * branches in getViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderVM -> VIEW_TYPE_TITLE
            is ApplicableCouponVM -> VIEW_TYPE_COUPON
            is NotApplicableCouponVM -> VIEW_TYPE_NOT_APPLICABLE_COUPON
            is OfferVM -> VIEW_TYPE_OFFER
        }
    }

    /**
     * Each binding is inflated without attaching to the parent because the list attaches holder
     * views itself. The else branch is reached only for a view type that is not one of the four
     * constants.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CouponListItem> {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = CouponTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            VIEW_TYPE_NOT_APPLICABLE_COUPON -> {
                val binding = NotApplicableCouponItemBinding.inflate(inflater, parent, false)
                NotApplicableCouponViewHolder(binding)
            }
            VIEW_TYPE_COUPON -> {
                val binding = RibCouponsItemBinding.inflate(inflater, parent, false)
                CouponViewHolder(binding)
            }
            VIEW_TYPE_OFFER -> {
                val binding = OfferItemBinding.inflate(inflater, parent, false)
                OfferViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unhandled viewType: $viewType")
        }
    }

    inner class CouponViewHolder(private val binding: RibCouponsItemBinding) : BindingViewHolder<CouponListItem>(binding) {

        override fun bind(item: CouponListItem) {
            // This cast relies on getItemViewType routing only ApplicableCouponVM items to this
            // holder; any other item throws ClassCastException.
            item as ApplicableCouponVM
            binding.couponTitleText.setText(item.title)
            binding.couponDescriptionText.setTextWithVisibility(item.description)
            binding.applicableCoupon.couponCodeText.setText(item.couponCode)
            binding.couponValidityText.setText(item.validityText)
            binding.couponAppliedText.setText(item.appliedTxt)
            // The applied label and the apply button use separate flags, so both, either or
            // neither may show.
            binding.couponAppliedText.visibility(item.showAppliedTxt)
            binding.couponApplyButton.setText(item.applyTxt)
            binding.couponApplyButton.visibility(item.showApplyBtn)
            binding.couponDetailsButton.setText(item.detailsTxt)
            binding.couponDetailsButton.visibility(item.detailsAvailable)
            // Listeners are reassigned on every bind, so a recycled holder emits the uuid of the
            // item it currently shows, not a previous one.
            binding.couponContentLayout.setOnClickListener { rootItemClickChannel.tryEmit(item.uuid) }
            // The apply button has its own listener and reports to applyClickChannel, separate
            // from the whole-card stream.
            binding.couponApplyButton.setOnClickListener { applyClickChannel.tryEmit(item.uuid) }
        }

    }

    inner class TitleViewHolder(private val binding: CouponTitleBinding) : BindingViewHolder<CouponListItem>(binding) {

        override fun bind(item: CouponListItem) {
            item as HeaderVM
            binding.couponTitleTxt.setText(item.title)
        }
    }

    inner class NotApplicableCouponViewHolder(private val binding: NotApplicableCouponItemBinding) : BindingViewHolder<CouponListItem>(binding) {

        override fun bind(item: CouponListItem) {
            // Same cast rule as the applicable holder: only NotApplicableCouponVM items may reach
            // here.
            item as NotApplicableCouponVM
            binding.couponCodeLyt.couponCodeTv.setText(item.couponCode)
            binding.notApplicableCouponTitleTxt.setText(item.title)
            binding.applyTv.setText(item.applyTxt)
            binding.notApplicableCouponValidityTv.setText(item.validityText)
            binding.notApplicableCouponDescriptionTv.setTextWithVisibility(item.description)
            binding.container.setOnClickListener { rootItemClickChannel.tryEmit(item.uuid) }
            // Apply taps on a coupon that cannot be applied go to their own flow, so callers can
            // handle them differently from a real apply.
            binding.applyTv.setOnClickListener { notApplicableClickChannel.tryEmit(item.uuid) }
        }
    }

    inner class OfferViewHolder(private val binding: OfferItemBinding) : BindingViewHolder<CouponListItem>(binding) {

        override fun bind(item: CouponListItem) {
            item as OfferVM
            binding.offerTitleTv.setText(item.title)
            binding.offerDescriptionTv.setTextWithVisibility(item.description)
            // Offers have no apply action; only a whole-card tap is reported.
            binding.offerContentLyt.setOnClickListener { rootItemClickChannel.tryEmit(item.uuid) }
        }
    }
}
