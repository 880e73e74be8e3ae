package com.zenrevan.android.customerapp.loggedin.review.rental

import app.recycler.BaseListAdapter
import android.content.Context
import android.view.ViewGroup
import storage.CarouselItemMargin
import app.ui.binding2.RentalVehicleItemBinding
import app.ui.text.loadVehicleIcon
import app.ui.text.porterApplication
import app.ui.text.setVisibility
import app.ui.text.visibility
import app.context.factory.LanguageFontProvider
import javax.inject.Inject
import app.rental.packages.VehicleVM

class RentalVehicleCarouselAdapter constructor(
    context: Context,
    private val setVehicleCarouselItemGap: CarouselItemMargin
) : BaseListAdapter<VehicleVM, Unit>(context) {

    @Inject
    lateinit var porterFonts: LanguageFontProvider

    /**
     * Injection runs in init, so porterFonts is set before any view holder binds.
     */
    init {
        context.porterApplication().viewComponent.inject(this)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VehicleVM> =
        VehicleViewHolder(RentalVehicleItemBinding.inflate(inflater, parent, false))

    inner class VehicleViewHolder(
        private val binding: RentalVehicleItemBinding
    ) :
        BindingViewHolder<VehicleVM>(binding) {
        override fun bind(item: VehicleVM) {

            // Reports the item's index in items at tap time, not the bound position. indexOf gives
            // the first equal item, or -1 if it is gone.
            binding.rentalLayout.setOnClickListener { itemClickListener?.onItemClick(items.indexOf(item)) }

            val isSelected = item.isSelected
            val vehicleText = item.vehicleName

            binding.vehicleNameText.text = vehicleText

            //render new tag
            binding.rentalIsNewLyt.visibility(item.showNewTag)

            //render icon
            binding.rentalVehicleIV.loadVehicleIcon(item.vehicleIcon)

            // show restricted tag
            binding.isRestrictedRentalVehicleIV.visibility(item.showRestrictedTag)

            // show info icon
            binding.rentalVehicleInfoIV.setVisibility(item.showInfoIcon)

            val etaTime = item.etaText
            binding.etaText.text=etaTime

            // Selection shows only through the font weight of the name and ETA text.
            if (isSelected) {
                binding.vehicleNameText.typeface=porterFonts.semiBoldTypeface
                binding.etaText.typeface = porterFonts.semiBoldTypeface
            } else {
                binding.vehicleNameText.typeface=porterFonts.regularTypeface
                binding.etaText.typeface = porterFonts.regularTypeface
            }
            // The gap is recomputed from position and itemCount on every bind.
            setVehicleCarouselItemGap(itemView, position, itemCount)
        }
    }


    interface VehicleCarouselItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * While null, taps are ignored.
     */
    var itemClickListener: VehicleCarouselItemClickListener? = null
}
