/*
 * Renders vehicle variants as list rows in four layouts, picking the layout from each item's
 * concrete subtype. getItemViewType maps the subtype to a view type constant, getViewHolder
 * inflates the matching binding into a holder, and that holder's bind casts the item back to the
 * same subtype and fills the views. Tapping a row emits the variant id through the base adapter's
 * rootItemClickChannel. Tapping the info icon, which only the first selected layout wires, emits
 * the item's list position on variantInfoClickStream. The casts in bind depend on getItemViewType
 * and getViewHolder staying in step, because a mismatched pair fails with ClassCastException when
 * the row is bound.
 */
package vehicle.selection

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.resources.Dimen
import app.ui.binding2.SelectedVehicleVariantItemBinding
import app.ui.binding2.SelectedVehicleVariantItemV2Binding
import app.ui.binding2.UnselectedVehicleVariantBinding
import app.ui.binding2.UnselectedVehicleVariantItemBinding
import app.ui.text.loadVehicleIconViaCache
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.variants.VehicleVariant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VehicleVariantAdapter(private val context: Context) : BaseListAdapter<VehicleVariant, Int>(context) {

    /**
     * replay = 1 keeps the latest clicked position, so a collector that subscribes later still
     * gets the last click. With no subscribers, tryEmit just replaces that cached value.
     */
    private val mutableVariantInfoClicks = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 0)
    private val variantInfoClickFlow = mutableVariantInfoClicks.asSharedFlow()
    /**
     * Callers get a read-only Flow and can collect positions, but only the holders in this adapter
     * can emit them.
     */
    val variantInfoClickStream: Flow<Int> get() = variantInfoClickFlow

    companion object {
        // view types
        private const val TYPE_SELECTED_VARIANT = 1
        private const val TYPE_UNSELECTED_VARIANT = 2
        /**
         * Every constant must be distinct so that a recycled holder of one layout is never handed
         * an item meant for another layout.
         */
        private const val TYPE_SELECTED_VARIANT_V2 = 3
        private const val TYPE_UNSELECTED_VARIANT_V2 = 4
    }

    // A row click reports the variant's id.
    private fun onClick(item: VehicleVariant) {
        // tryEmit is used because click listeners run outside a coroutine and cannot suspend.
        rootItemClickChannel.tryEmit(item.id)
    }

    // Narrower name column when a "new" tag is shown next to it
    private fun getMaxWidthWithNewText(newTxt: String?): Int {
        // Any non-null newTxt, even an empty one, picks the narrower 100dp width so the tag fits;
        // null gives 140dp. UnselectedVehicleHolder and NewVehicleHolder both use this.
        return if (newTxt != null) {
            context.resources.getDimensionPixelSize(Dimen.global_dimen_100dp)
        } else {
            context.resources.getDimensionPixelSize(Dimen.global_dimen_140dp)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any VehicleVariant subtype other than these four throws IllegalStateException instead of
        // getting a row.
        return when (items[position]) {
            is VehicleVariant.SelectedVariantVM -> TYPE_SELECTED_VARIANT
            is VehicleVariant.UnSelectedVariantVM -> TYPE_UNSELECTED_VARIANT
            is VehicleVariant.SelectedVariantVM2 -> TYPE_SELECTED_VARIANT_V2
            is VehicleVariant.UnSelectedVariantVM2 -> TYPE_UNSELECTED_VARIANT_V2
            else -> error("Invalid item type at position $position")
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VehicleVariant> {
        // viewType comes from getItemViewType. The selected V2 type gets DiscountedVehicleHolder
        // and the unselected V2 type gets NewVehicleHolder, so holder names do not mirror the
        // constant names.
        return when (viewType) {
            TYPE_SELECTED_VARIANT -> {
                SelectedVehicleHolder(
                    SelectedVehicleVariantItemBinding.inflate(inflater, parent, false)
                )
            }
            TYPE_UNSELECTED_VARIANT -> {
                UnselectedVehicleHolder(
                    UnselectedVehicleVariantItemBinding.inflate(inflater, parent, false)
                )
            }
            TYPE_SELECTED_VARIANT_V2 -> {
                DiscountedVehicleHolder(
                    SelectedVehicleVariantItemV2Binding.inflate(inflater, parent, false)
                )
            }
            TYPE_UNSELECTED_VARIANT_V2 -> {
                NewVehicleHolder(
                    UnselectedVehicleVariantBinding.inflate(inflater, parent, false)
                )
            }
            else -> error("Unknown view type $viewType")
        }
    }

    inner class SelectedVehicleHolder(val binding: SelectedVehicleVariantItemBinding) : BindingViewHolder<VehicleVariant>(
        binding
    ) {
        override fun bind(item: VehicleVariant) {
            // The cast throws ClassCastException if the view-type mapping ever pairs this holder
            // with another subtype; after it, item is smart-cast for the rest of bind.
            item as VehicleVariant.SelectedVariantVM

            binding.selectedVehicleNameTv.text = item.vehicleName
            // Either offer text counts. For example, a null coupon text with a non-null gold text
            // still gives 74dp, while both null gives 140dp.
            val isOfferApplied = item.couponOfferTxt != null || item.porterGoldOfferTxt != null
            val maxWidth = if (isOfferApplied) {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_74_dp)
            } else {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_140dp)
            }
            binding.selectedVehicleNameTv.maxWidth = maxWidth
            binding.selectedWeightTv.text = item.capacityTxt
            binding.selectedEtaTv.setTextWithVisibility(item.etaTxt)
            binding.selectedDiscountedPriceTv.text = item.fareTxt
            // OR adds the strike-through flag while keeping the other paint flags, so binding the
            // same recycled view again changes nothing.
            binding.selectedActualPriceTv.paintFlags = binding.selectedActualPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.selectedActualPriceTv.setTextWithVisibility(item.discountText)

            binding.selectedVehicleIv.loadVehicleIconViaCache(item.vehicleIcon)

            // coupon offers
            binding.selectedCouponPriceTv.setTextWithVisibility(item.couponOfferTxt)
            binding.selectedGoldPriceTv.setTextWithVisibility(item.porterGoldOfferTxt)
            // The gold container's visibility follows the same null check as the gold price text.
            binding.selectedGoldPriceLL.setVisibility(item.porterGoldOfferTxt != null)

            binding.root.setOnClickListener { onClick(item) }
            // The position is looked up by equality when the icon is tapped. If the item is no
            // longer in items, -1 is emitted; with equal duplicates, the first index is emitted.
            binding.selectedInfoIv.setOnClickListener { mutableVariantInfoClicks.tryEmit(items.indexOf(item)) }

            with(binding.priceDrop) {
                // The price-drop include is shown only for non-null text, but the text is assigned
                // either way.
                root.setVisibility(item.priceDropTxt != null)
                priceDropTV.text = item.priceDropTxt
            }
        }
    }

    inner class UnselectedVehicleHolder(val binding: UnselectedVehicleVariantItemBinding) : BindingViewHolder<VehicleVariant>(
        binding
    ) {
        override fun bind(item: VehicleVariant) {
            item as VehicleVariant.UnSelectedVariantVM
            binding.unselectedVehicleNameTv.text = item.vehicleName
            val maxWidth = getMaxWidthWithNewText(item.newTxt)
            binding.unselectedVehicleNameTv.maxWidth = maxWidth
            binding.unselectedVehicleTag.setTextWithVisibility(item.newTxt)
            // This layout always hides newTagTV; the new-text tag goes into unselectedVehicleTag
            // instead.
            binding.newTagTV.visibility = View.GONE
            binding.unselectedWeightTv.text = item.capacityTxt
            binding.unselectedEtaTv.setTextWithVisibility(item.etaTxt)
            binding.unselectedDiscountedPriceTv.text = item.fareTxt
            binding.unselectedActualPriceTv.paintFlags = binding.unselectedActualPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.unselectedActualPriceTv.setTextWithVisibility(item.discountText)

            binding.unselectedVehicleIv.loadVehicleIconViaCache(item.vehicleIcon)

            binding.unselectedCouponIv.setVisibility(item.showCouponIcon)
            binding.unselectedGoldIv.setVisibility(item.showPorterGoldIcon)

            binding.root.setOnClickListener { onClick(item) }
            binding.unselectedVehicleUspTag.setTextWithVisibility(item.vehicleUspTagMessage)
            // The shimmer is shown under the same null check as the USP tag text.
            binding.unselectedVehicleUspTagShimmer.setVisibility(item.vehicleUspTagMessage != null)
        }
    }

    inner class DiscountedVehicleHolder(val binding: SelectedVehicleVariantItemV2Binding) : BindingViewHolder<VehicleVariant>(
        binding
    ) {
        override fun bind(item: VehicleVariant) {
            // Unlike SelectedVehicleHolder, this layout takes no name width, capacity or info-icon
            // click. Offers come from a single discountInfo rather than two texts.
            item as VehicleVariant.SelectedVariantVM2

            binding.selectedVehicleNameTv.text = item.vehicleName
            binding.selectedEtaTv.setTextWithVisibility(item.etaTxt)
            binding.selectedDiscountedPriceTv.text = item.fareTxt
            binding.selectedActualPriceTv.paintFlags = binding.selectedActualPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.selectedGoldPriceLl.setVisibility(item.porterGoldOfferTxt != null)
            binding.selectedGoldPriceTv.setTextWithVisibility(item.porterGoldOfferTxt)
            binding.selectedActualPriceTv.setTextWithVisibility(item.discountText)

            binding.selectedVehicleIv.loadVehicleIconViaCache(item.vehicleIcon)

            // coupon offers
            val discountInfo = item.discountInfo
            // Both offer groups are hidden first so a recycled row that showed one offer type does
            // not keep it when discountInfo is null or has the other type.
            binding.discountGroup.setVisibility(false)
            binding.porterGoldGroup.setVisibility(false)
            if (discountInfo != null) {
                // Only the group for the offer type is made visible, and the discount text goes
                // into that group's amount view.
                when (discountInfo.offerType) {
                    VehicleVariant.DiscountInfo.OfferType.Coupon -> {
                        binding.discountGroup.setVisibility(true)
                        binding.discountAmtTv.setTextWithVisibility(discountInfo.discountText)
                    }
                    VehicleVariant.DiscountInfo.OfferType.PorterGold -> {
                        binding.porterGoldGroup.setVisibility(true)
                        binding.porterGoldAmtTv.setTextWithVisibility(discountInfo.discountText)
                    }
                }
            }

            binding.root.setOnClickListener { onClick(item) }

            // As in SelectedVehicleHolder, the price-drop layout is visible only for non-null
            // text.
            with(binding.priceDropLyt) {
                root.setVisibility(item.priceDropTxt != null)
                priceDropTV.text = item.priceDropTxt
            }
        }
    }

    inner class NewVehicleHolder(val binding: UnselectedVehicleVariantBinding) : BindingViewHolder<VehicleVariant>(
        binding
    ) {
        override fun bind(item: VehicleVariant) {
            // Here the new text goes into newTagTV, and the price drop is driven by the
            // showPriceDrop boolean rather than by text.
            item as VehicleVariant.UnSelectedVariantVM2
            binding.unselectedVehicleNameTv.text = item.vehicleName
            val maxWidth = getMaxWidthWithNewText(item.newTxt)
            binding.unselectedVehicleNameTv.maxWidth = maxWidth
            binding.newTagTV.setTextWithVisibility(item.newTxt)
            binding.unselectedEtaTv.setTextWithVisibility(item.etaTxt)
            binding.unselectedDiscountedPriceTv.text = item.fareTxt
            binding.unselectedActualPriceTv.paintFlags = binding.unselectedActualPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.unselectedActualPriceTv.setTextWithVisibility(item.discountText)

            binding.unselectedVehicleIv.loadVehicleIconViaCache(item.vehicleIcon)

            binding.unselectedCouponIv.setVisibility(item.showCouponIcon)
            binding.unselectedGoldIv.setVisibility(item.showPorterGoldIcon)
            binding.priceDropContainer.setVisibility(item.showPriceDrop)

            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
