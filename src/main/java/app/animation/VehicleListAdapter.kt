/*
 * Maps each ListItem subtype to a view-type code in getItemViewType, and getViewHolder inflates
 * the binding for that code, so the two methods must stay in step. Each inner holder's bind casts
 * the item to the one subtype its code stands for, copies names, prices, icons and banners into
 * the views, and reattaches click listeners that capture the current item's id. Row taps go to the
 * base adapter's rootItemClickChannel, while info and variant taps go to the two replaying shared
 * flows declared here. Because holders are reused across positions, several bind methods reset
 * visibility before choosing what to show.
 */
package app.animation

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import app.jalvotor.getInfoBannerIcon
import app.loading.ListItem
import app.loading.VehicleHeaderInfo
import app.recycler.BaseListAdapter
import app.resources.Dimen
import spans.setBoldSpan
import app.ui.binding2.DisabledVehicleItemBinding
import app.ui.binding2.DisabledVehicleItemBinding2
import app.ui.binding2.EnlargedVehicleItemBinding
import app.ui.binding2.ItemViewUnselectedVehicleBinding
import app.ui.binding2.SelectedVehicleBinding
import app.ui.binding2.SelectedVehicleItemBinding
import app.ui.binding2.UnselectedVehicleItemBinding
import app.ui.binding2.VehicleHeaderBinding
import app.ui.text.asHtmlText
import app.ui.text.load
import app.ui.text.loadVehicleIconViaCache
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import nullability.isNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Binds the vehicle list. It has one header type and seven vehicle row layouts, and it reports
 * taps as vehicle ids: row taps on the selection stream, info and variant taps on their own flows.
 */
class VehicleListAdapter(private val context: Context) :
    BaseListAdapter<ListItem, Int>(context) {

    /**
     * Holds info taps from the name text and the info icon. With replay = 1 and no extra buffer,
     * tryEmit with no collector just replaces the stored id, and a collector that starts later
     * first receives that last id before any new tap.
     */
    private val vehicleInfoClicks = MutableSharedFlow<Int>(replay = 1)
    /**
     * Holds variant-change taps, which carry variantChangeAnimationVM.vehicleId rather than the
     * row id; it has the same replay-one behaviour as vehicleInfoClicks, so a late collector first
     * sees the most recent tap.
     */
    private val variantChangeClicks = MutableSharedFlow<Int>(replay = 1)
    /**
     * Read-only view of vehicleInfoClicks, so callers outside the adapter can collect but never
     * emit.
     */
    val vehicleInfoClickStream: Flow<Int> = vehicleInfoClicks.asSharedFlow()
    /**
     * Read-only view of variantChangeClicks for collectors outside the adapter.
     */
    val variantChangeClickStream: Flow<Int> = variantChangeClicks.asSharedFlow()

    /**
     * View-type codes shared by getItemViewType and getViewHolder. Each value from 0 to 7 is used
     * once, and the V2 codes 5 to 7 pair with the newer bindings.
     */
    companion object {
        const val ITEM_TYPE_HEADER = 0
        const val ITEM_TYPE_SELECTED_VEHICLE_ITEM = 1
        const val ITEM_TYPE_ENABLED_VEHICLE_ITEM = 2
        const val ITEM_TYPE_DISABLED_VEHICLE_ITEM = 3

        const val ITEM_TYPE_ENLARGED_ITEM = 4

        const val ITEM_TYPE_SELECTED_VEHICLE_ITEM_V2 = 5

        const val ITEM_TYPE_ENABLED_VEHICLE_ITEM_V2 = 6

        const val ITEM_TYPE_DISABLED_VEHICLE_ITEM_V2 = 7
    }

    /**
     * Inflates the binding for a code from getItemViewType without attaching it to parent
     * (attachToParent is false). Enabled codes map to the Unselected holders. Adding a ListItem
     * subtype needs a new constant, a branch here and a branch in getItemViewType.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItem> {
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                HeaderViewHolder(VehicleHeaderBinding.inflate(inflater, parent, false))
            }
            ITEM_TYPE_SELECTED_VEHICLE_ITEM -> {
                SelectedVehicleItemViewHolder(SelectedVehicleItemBinding.inflate(inflater, parent, false))
            }
            ITEM_TYPE_ENABLED_VEHICLE_ITEM -> {
                UnselectedVehicleItemViewHolder(UnselectedVehicleItemBinding.inflate(inflater, parent, false))
            }
            ITEM_TYPE_DISABLED_VEHICLE_ITEM -> {
                DisabledVehicleItemViewHolder(DisabledVehicleItemBinding.inflate(inflater, parent, false))
            }

            ITEM_TYPE_ENABLED_VEHICLE_ITEM_V2 -> {
                UnselectedVehicleViewHolder(ItemViewUnselectedVehicleBinding.inflate(inflater, parent, false))
            }

            ITEM_TYPE_SELECTED_VEHICLE_ITEM_V2 -> {
                SelectedVehicleViewHolder(SelectedVehicleBinding.inflate(inflater, parent, false))
            }

            ITEM_TYPE_DISABLED_VEHICLE_ITEM_V2 -> {
                DisabledVehicleViewHolder(DisabledVehicleItemBinding2.inflate(inflater, parent, false))
            }

            ITEM_TYPE_ENLARGED_ITEM -> {
                EnlargedVehicleViewHolder(EnlargedVehicleItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Reached for any code outside 0 to 7, for example 8, which has no matching
                // binding.
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    /**
     * The when is an expression with no else, so it compiles only while every ListItem subtype is
     * listed; a new subtype breaks the build here until it gets a code. Example: an
     * EnabledVehicleItemVMV2 at position 3 yields 6, which getViewHolder turns into an
     * UnselectedVehicleViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ListItem.HeaderItemVM -> ITEM_TYPE_HEADER
            is ListItem.VehicleItemVM.SelectedVehicleItemVM -> ITEM_TYPE_SELECTED_VEHICLE_ITEM
            is ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVM -> ITEM_TYPE_ENABLED_VEHICLE_ITEM
            is ListItem.VehicleItemVM.DisabledVehicleItemVM -> ITEM_TYPE_DISABLED_VEHICLE_ITEM
            is ListItem.VehicleItemVM.EnlargedVehicleItemVM -> ITEM_TYPE_ENLARGED_ITEM
            is ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVMV2 -> ITEM_TYPE_ENABLED_VEHICLE_ITEM_V2
            is ListItem.VehicleItemVM.SelectedVehicleItemVMV2 -> ITEM_TYPE_SELECTED_VEHICLE_ITEM_V2
            is ListItem.VehicleItemVM.DisabledVehicleItemVMV2 -> ITEM_TYPE_DISABLED_VEHICLE_ITEM_V2
        }
    }

    inner class HeaderViewHolder(
        private val headerItemBinding: VehicleHeaderBinding,
    ) : BindingViewHolder<ListItem>(headerItemBinding) {

        override fun bind(item: ListItem) {
            // The cast throws ClassCastException if the view type and the item disagree; the same
            // holds for the cast in every holder below.
            val headerVm = item as ListItem.HeaderItemVM

            headerItemBinding.textView.setTextWithVisibility(headerVm.titleTxt)
        }
    }

    /**
     * Binds the V2 selected row (code 5): name, capacity, ETA, USP, prices, discount badge, price
     * drop, variant-change prompt and two supporting texts.
     */
    inner class SelectedVehicleViewHolder(
        private val selectedVehicleBinding: SelectedVehicleBinding,
    ) : BindingViewHolder<ListItem>(selectedVehicleBinding) {

        override fun bind(item: ListItem) {
            val header = item as ListItem.VehicleItemVM.SelectedVehicleItemVMV2
            selectedVehicleBinding.vehicleNameTv.text = header.vehicleName
            selectedVehicleBinding.selectedWeightTv.text = header.capacityTxt
            selectedVehicleBinding.selectedEtaTv.setTextWithVisibility(header.etaTxt)
            // The separator follows etaTxt, so it is shown exactly when there is an ETA beside the
            // capacity.
            selectedVehicleBinding.separatorIcon.setVisibility(header.etaTxt != null)

            selectedVehicleBinding.uspTv.apply {
                val uspInfo = header.uspInfo
                // Visibility and text both come from uspInfo, and its text is parsed as HTML
                // before display.
                setVisibility(uspInfo != null)
                uspInfo?.let { text = it.text.asHtmlText() }
            }

            selectedVehicleBinding.selectedDiscountedPriceTv.text = header.fareTxt

            selectedVehicleBinding.selectedActualPriceTv.apply {
                // OR-ing the flag is idempotent, so rebinding a recycled view keeps a single
                // strike-through and never removes it; the struck text is the discountText set
                // next.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextWithVisibility(header.discountText)
            }

            selectedVehicleBinding.vehicleIcon.loadVehicleIconViaCache(header.vehicleIcon)

            val discountData = header.discountInfo

            // Hide every discount view first, because a reused holder may still show the previous
            // row's badge; then at most one group is switched on. Example: offerType Coupon shows
            // discountGroup and discountAmt, PorterGold shows porterGoldGroup and porterGoldAmt,
            // and a null discountInfo leaves all four hidden.
            selectedVehicleBinding.discountGroup.setVisibility(false)
            selectedVehicleBinding.discountAmt.setVisibility(false)
            selectedVehicleBinding.porterGoldGroup.setVisibility(false)
            selectedVehicleBinding.porterGoldAmt.setVisibility(false)
            if (discountData != null) {
                when (discountData.offerType) {
                    ListItem.VehicleItemVM.DiscountInfo.OfferType.Coupon -> {
                        selectedVehicleBinding.discountGroup.setVisibility(true)
                        selectedVehicleBinding.discountAmt.setTextWithVisibility(discountData.discountText)
                    }

                    ListItem.VehicleItemVM.DiscountInfo.OfferType.PorterGold -> {
                        selectedVehicleBinding.porterGoldGroup.setVisibility(true)
                        selectedVehicleBinding.porterGoldAmt.setTextWithVisibility(discountData.discountText)
                    }
                }
            }

            // A tap on the row reports the vehicle on the selection stream; a tap on the name
            // opens its info.
            selectedVehicleBinding.root.setOnClickListener {
                // Captures header from this bind call, so a reused holder emits the id of the row
                // it now shows. tryEmit does not suspend, and its result is ignored.
                rootItemClickChannel.tryEmit(header.id)
            }

            selectedVehicleBinding.vehicleNameTv.setOnClickListener {
                vehicleInfoClicks.tryEmit(header.id)
            }

            // The banner root and its text both follow priceDropTxt.
            selectedVehicleBinding.priceDropBinding
                .apply {
                    root.setVisibility(header.priceDropTxt != null)
                    priceDropTV.text = header.priceDropTxt
                }

            val variantChangeData = header.variantChangeAnimationVM
            // When animating, the container is made INVISIBLE so it keeps its space while the
            // texts are filled, then posted to become visible on a later pass of the UI thread;
            // otherwise GONE removes it from layout entirely.
            if (variantChangeData.shouldAnimateVariant) {
                selectedVehicleBinding.vehicleVariantChangeContainer.visibility = View.INVISIBLE
                // The builder holds variantNameTxt, and setBoldSpan is given variantName to style
                // within that text.
                val variantNameBuilder = SpannableStringBuilder(variantChangeData.variantNameTxt)
                variantNameBuilder.setBoldSpan(variantChangeData.variantName)
                selectedVehicleBinding.vehicleVariantSubTitleTv.text = variantNameBuilder
                selectedVehicleBinding.changeVariantTv.text = variantChangeData.variantChangeLabel
                selectedVehicleBinding.vehicleVariantChangeContainer.post {
                    selectedVehicleBinding.vehicleVariantChangeContainer.setVisibility(true)
                }
                // This listener is attached only on the animating branch, and it emits
                // variantChangeData.vehicleId.
                selectedVehicleBinding.changeVariantLayout.setOnClickListener {
                    variantChangeClicks.tryEmit(variantChangeData.vehicleId)
                }
            } else {
                selectedVehicleBinding.vehicleVariantChangeContainer.visibility = View.GONE
            }

            // The last two texts set both content and visibility from values that may be absent.
            selectedVehicleBinding.estimatedDeliveryTv.setTextWithVisibility(header.estimatedDeliveryText)

            selectedVehicleBinding.fareSupportingTv.setTextWithVisibility(header.fareSupportingText)
        }
    }

    /**
     * Binds the V2 enabled row (code 6) from EnabledVehicleItemVMV2.
     */
    inner class UnselectedVehicleViewHolder(private val binding: ItemViewUnselectedVehicleBinding) :
        BindingViewHolder<ListItem>(binding) {

        override fun bind(item: ListItem) {
            val header = item as ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVMV2

            binding.unselectedVehicleNameTv.text = header.vehicleName
            // The name is narrowed when a new tag is present, leaving room for newTagTv: a
            // non-null newTxt gives global_dimen_100dp, and null gives global_dimen_140dp.
            binding.unselectedVehicleNameTv.maxWidth = if (header.newTxt != null) {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_100dp)
            } else {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_140dp)
            }

            binding.newTagTv.setTextWithVisibility(header.newTxt)

            binding.unselectedWeightTv.text = header.capacityTxt
            binding.unselectedEtaTv.setTextWithVisibility(header.etaTxt)

            binding.unselectedDiscountedPriceTv.text = header.fareTxt

            binding.unselectedActualPriceTv.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextWithVisibility(header.discountText)
            }
            binding.unselectedVehicleIv.loadVehicleIconViaCache(header.vehicleIcon)

            // Offer icons appear only when their flag is set and there is no fareSupportingText,
            // so the supporting text takes precedence. Example: showCouponIcon true with
            // fareSupportingText present hides the coupon icon.
            binding.unselectedCouponIv.setVisibility(header.showCouponIcon && header.fareSupportingText == null)
            binding.unselectedGoldIv.setVisibility(header.showPorterGoldIcon && header.fareSupportingText == null)

            binding.uspTv.setTextWithVisibility(header.vehicleUspTagMessage)
            // The separator tracks etaTxt, as in the selected V2 row.
            binding.separator.setVisibility(header.etaTxt != null)
            // The price drop container is driven by the boolean showPriceDrop, and no text is set
            // for it here.
            binding.priceDropContainer.setVisibility(header.showPriceDrop)

            binding.fareSupportingTv.setTextWithVisibility(header.fareSupportingText)

            binding.root.setOnClickListener {
                rootItemClickChannel.tryEmit(header.id)
            }
        }
    }

    /**
     * Binds the enlarged row (code 4), which adds a size line, coupon and gold offer texts, a VAS
     * line and a price drop banner.
     */
    inner class EnlargedVehicleViewHolder(private val enlargedVehicleBinding: EnlargedVehicleItemBinding) :
        BindingViewHolder<ListItem>(enlargedVehicleBinding) {

        override fun bind(item: ListItem) {
            val enlargedVehicleVM = item as ListItem.VehicleItemVM.EnlargedVehicleItemVM
            enlargedVehicleBinding.enlargedVehicleNameTv.text = enlargedVehicleVM.vehicleName
            enlargedVehicleBinding.enlargedVehicleIv.loadVehicleIconViaCache(enlargedVehicleVM.vehicleIcon)
            enlargedVehicleBinding.enlargedWeightTv.text = enlargedVehicleVM.capacityTxt
            enlargedVehicleBinding.enlargedSizeTv.text = enlargedVehicleVM.sizeTxt
            enlargedVehicleBinding.enlargedEtaTv.setTextWithVisibility(enlargedVehicleVM.etaTxt)
            enlargedVehicleBinding.enlargedDiscountedPriceTv.text = enlargedVehicleVM.fareTxt
            enlargedVehicleBinding.enlargedActualPriceTv.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextWithVisibility(enlargedVehicleVM.discountText)
            }

            enlargedVehicleBinding.enlargedCouponPriceTv.setTextWithVisibility(enlargedVehicleVM.couponOfferTxt)
            enlargedVehicleBinding.enlargedGoldPriceTv.setTextWithVisibility(enlargedVehicleVM.porterGoldOfferTxt)
            // The gold layout follows porterGoldOfferTxt, while the coupon line relies only on its
            // own text call above.
            enlargedVehicleBinding.enlargedGoldPriceLL.setVisibility(enlargedVehicleVM.porterGoldOfferTxt != null)

            // VAS START

            // Text and icon for the VAS item
            enlargedVehicleBinding.enlargedVasTv.setTextWithVisibility(enlargedVehicleVM.valueAddedServiceTxt)
            // getInfoBannerIcon may yield null, and the image resource is set only for a non-null
            // result.
            enlargedVehicleVM.valueAddedServiceIcon.getInfoBannerIcon()?.apply { enlargedVehicleBinding.enlargedVasIcon.setImageResource(this) }

            // Show the VAS layout only when VAS text is present
            enlargedVehicleBinding.enlargedVasLL.setVisibility(enlargedVehicleVM.valueAddedServiceTxt != null)

            // VAS END

            // Price drop banner START
            val priceDropData = enlargedVehicleVM.priceDropTxt
            // Container visibility and banner text both come from priceDropTxt.
            enlargedVehicleBinding.priceDropContainer.setVisibility(priceDropData != null)
            enlargedVehicleBinding.priceDropLyt.priceDropTV.text = priceDropData
            // Price drop banner END

            enlargedVehicleBinding.root.setOnClickListener { rootItemClickChannel.tryEmit(enlargedVehicleVM.id) }
        }
    }

    /**
     * Binds the older selected row (code 1). It has an info icon wired to vehicleInfoClicks and
     * shows either a VAS banner or a USP banner.
     */
    inner class SelectedVehicleItemViewHolder(private val selectedVehicleBinding: SelectedVehicleItemBinding) :
        BindingViewHolder<ListItem>(selectedVehicleBinding) {

        override fun bind(item: ListItem) {
            val header = item as ListItem.VehicleItemVM.SelectedVehicleItemVM
            selectedVehicleBinding.selectedVehicleNameText.text = header.vehicleName
            // If there is any offer (coupon or gold), limit width. Else, increase it to show full vehicle name
            val maxWidth = when {
                // Example: both offer texts null gives global_dimen_140dp; either one present
                // gives global_dimen_74_dp, so the name shares the row with the offer text.
                header.couponOfferTxt == null && header.porterGoldOfferTxt == null -> {
                    context.resources.getDimensionPixelSize(Dimen.global_dimen_140dp)
                }
                else -> {
                    context.resources.getDimensionPixelSize(Dimen.global_dimen_74_dp)
                }
            }
            selectedVehicleBinding.selectedVehicleNameText.maxWidth = maxWidth

            selectedVehicleBinding.selectedWeightText.text = header.capacityTxt
            selectedVehicleBinding.selectedEtaText.setTextWithVisibility(header.etaTxt)
            selectedVehicleBinding.selectedDiscountedPriceText.text = header.fareTxt
            selectedVehicleBinding.selectedActualPriceText.apply {
                // Reads paintFlags from the same view the apply block targets, so this gives the
                // same single strike-through as the other rows.
                paintFlags = selectedVehicleBinding.selectedActualPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextWithVisibility(header.discountText)
            }
            selectedVehicleBinding.selectedVehicleIcon.loadVehicleIconViaCache(header.vehicleIcon)

            selectedVehicleBinding.selectedCouponPriceText.setTextWithVisibility(header.couponOfferTxt)
            selectedVehicleBinding.selectedGoldPriceText.setTextWithVisibility(header.porterGoldOfferTxt)
            // Gold layout visibility follows porterGoldOfferTxt, as in the enlarged row.
            selectedVehicleBinding.selectedGoldPriceLayout.setVisibility(header.porterGoldOfferTxt != null)

            selectedVehicleBinding.root.setOnClickListener {
                rootItemClickChannel.tryEmit(header.id)
            }

            // The info icon reports the same header.id that a row tap would, but on
            // vehicleInfoClicks instead of the selection stream.
            selectedVehicleBinding.selectedInfoIcon.setOnClickListener {
                vehicleInfoClicks.tryEmit(header.id)
            }

            // VAS START

            // Hide both banners until the info banner says which one to show
            selectedVehicleBinding.infoBannerLayout.setVisibility(false)

            // Reset together with infoBannerLayout, so a reused holder never shows a stale banner
            // of the other kind.
            selectedVehicleBinding.vehicleUspContainer.setVisibility(false)

            // A null infoBannerVm leaves both banners hidden. VasInfo shows its text and an icon
            // resource when one resolves, and UspInfo loads an icon from uspIconUrl and shows
            // HTML-styled text.
            header.infoBannerVm?.let {
                when (it) {
                    is VehicleHeaderInfo.VasInfo -> {
                        selectedVehicleBinding.infoBannerLayout.setVisibility(true)
                        selectedVehicleBinding.infoBannerText.setTextWithVisibility(it.text)
                        it.vasIcon.getInfoBannerIcon()?.apply { selectedVehicleBinding.infoBannerIcon.setImageResource(this) }
                    }

                    is VehicleHeaderInfo.UspInfo -> {
                        selectedVehicleBinding.vehicleUspContainer.setVisibility(true)
                        selectedVehicleBinding.vehicleUspIcon.load(it.uspIconUrl)

                        // Apply HTML styling to the usp text
                        val spannedUspText = it.text.asHtmlText()
                        selectedVehicleBinding.vehicleUspText.setText(spannedUspText)
                    }
                }
            }

            // VAS END

            // Price drop banner START
            val priceDropData = header.priceDropTxt
            // Uses the same price drop pattern as the enlarged row, driven by priceDropTxt.
            selectedVehicleBinding.priceDrop.root.setVisibility(priceDropData != null)
            selectedVehicleBinding.priceDrop.priceDropTV.text = priceDropData
            // Price drop banner END
        }
    }

    /**
     * Binds the older enabled row (code 2) from EnabledVehicleItemVM, which has two separate tag
     * texts.
     */
    inner class UnselectedVehicleItemViewHolder(private val unselectedVehicleItemBinding: UnselectedVehicleItemBinding) :
        BindingViewHolder<ListItem>(unselectedVehicleItemBinding) {

        override fun bind(item: ListItem) {
            val header = item as ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVM
            unselectedVehicleItemBinding.unselectedVehicleNameTv.text = header.vehicleName
            // The width choice looks only at newTxt, not newTxtV2: newTxt present gives 100dp, and
            // absent gives 140dp.
            unselectedVehicleItemBinding.unselectedVehicleNameTv.maxWidth = if (header.newTxt != null) {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_100dp)
            } else {
                context.resources.getDimensionPixelSize(Dimen.global_dimen_140dp)
            }
            // newTxt fills unselectedVehicleTag and newTxtV2 fills newTagTv, so both tags can show
            // at once.
            unselectedVehicleItemBinding.unselectedVehicleTag.setTextWithVisibility(header.newTxt)
            unselectedVehicleItemBinding.newTagTv.setTextWithVisibility(header.newTxtV2)
            unselectedVehicleItemBinding.unselectedWeightTv.text = header.capacityTxt
            unselectedVehicleItemBinding.unselectedEtaTv.setTextWithVisibility(header.etaTxt)
            unselectedVehicleItemBinding.unselectedDiscountedPriceTv.text = header.fareTxt
            unselectedVehicleItemBinding.unselectedActualPriceTv.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextWithVisibility(header.discountText)
            }
            unselectedVehicleItemBinding.unselectedVehicleIv.loadVehicleIconViaCache(header.vehicleIcon)

            // Unlike the V2 enabled row, these icons follow only their flags, with no check on
            // supporting text.
            unselectedVehicleItemBinding.unselectedCouponIv.setVisibility(header.showCouponIcon)
            unselectedVehicleItemBinding.unselectedGoldIv.setVisibility(header.showPorterGoldIcon)

            unselectedVehicleItemBinding.root.setOnClickListener {
                rootItemClickChannel.tryEmit(header.id)
            }

            unselectedVehicleItemBinding.unselectedVehicleUspTag.setTextWithVisibility(header.vehicleUspTagMessage)
            // The shimmer shows exactly when the USP tag message is non-null, alongside the tag
            // itself.
            unselectedVehicleItemBinding.unselectedVehicleUspTagShimmer.setVisibility(header.vehicleUspTagMessage.isNotNull())
            unselectedVehicleItemBinding.priceDropContainer.setVisibility(header.showPriceDrop)
        }
    }

    /**
     * Binds the V2 disabled row (code 7) from DisabledVehicleItemVMV2, with ETA and USP lines that
     * the older disabled row lacks.
     */
    inner class DisabledVehicleViewHolder(private val binding: DisabledVehicleItemBinding2) :
        BindingViewHolder<ListItem>(binding) {

        override fun bind(item: ListItem) {
            // Disabled V2 row. Taps still emit the vehicle id, so disabled vehicles are reported
            // too.
            val vehicleItemVM = item as ListItem.VehicleItemVM.DisabledVehicleItemVMV2
            binding.vehicleNameText.text = vehicleItemVM.vehicleName
            binding.vehicleTagText.setTextWithVisibility(vehicleItemVM.newTxt)
            binding.weightText.text = vehicleItemVM.capacityTxt
            binding.etaText.setTextWithVisibility(vehicleItemVM.etaTxt)
            binding.discountedPriceText.text = vehicleItemVM.fareTxt
            binding.actualPriceText.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextWithVisibility(vehicleItemVM.discountText)
            }
            binding.vehicleImage.loadVehicleIconViaCache(vehicleItemVM.vehicleIcon)

            binding.couponIconImage.setVisibility(vehicleItemVM.showCouponIcon)
            binding.goldIconImage.setVisibility(vehicleItemVM.showPorterGoldIcon)

            binding.uspTv.apply {
                val uspInfo = vehicleItemVM.uspInfo
                setVisibility(uspInfo != null)
                uspInfo?.let { text = it.text.asHtmlText() }
            }

            binding.etaText.setTextWithVisibility(vehicleItemVM.etaTxt)
            // The separator follows etaTxt, as in the other V2 rows.
            binding.separatorIcon.setVisibility(vehicleItemVM.etaTxt != null)

            binding.root.setOnClickListener {
                rootItemClickChannel.tryEmit(vehicleItemVM.id)
            }
        }
    }

    /**
     * Binds the older disabled row (code 3): name, tag, capacity, prices, vehicle icon and offer
     * icons, with no ETA line.
     */
    inner class DisabledVehicleItemViewHolder(private val disabledVehicleItemBinding: DisabledVehicleItemBinding) :
        BindingViewHolder<ListItem>(disabledVehicleItemBinding) {

        override fun bind(item: ListItem) {
            val vehicleItemVM = item as ListItem.VehicleItemVM.DisabledVehicleItemVM
            disabledVehicleItemBinding.vehicleNameText.text = vehicleItemVM.vehicleName
            disabledVehicleItemBinding.vehicleTagText.setTextWithVisibility(vehicleItemVM.newTxt)
            disabledVehicleItemBinding.weightText.text = vehicleItemVM.capacityTxt
            disabledVehicleItemBinding.discountedPriceText.text = vehicleItemVM.fareTxt
            disabledVehicleItemBinding.actualPriceText.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextWithVisibility(vehicleItemVM.discountText)
            }
            disabledVehicleItemBinding.vehicleIcon.loadVehicleIconViaCache(vehicleItemVM.vehicleIcon)

            disabledVehicleItemBinding.couponIcon.setVisibility(vehicleItemVM.showCouponIcon)
            disabledVehicleItemBinding.goldIcon.setVisibility(vehicleItemVM.showPorterGoldIcon)

            // Emits only the id on the same stream as enabled rows, so the value itself carries no
            // disabled state.
            disabledVehicleItemBinding.root.setOnClickListener {
                rootItemClickChannel.tryEmit(vehicleItemVM.id)
            }
        }
    }
}
