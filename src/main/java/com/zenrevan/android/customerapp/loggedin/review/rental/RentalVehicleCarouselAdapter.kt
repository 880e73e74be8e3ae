/*
 * Binds VehicleVM items into a carousel of rental vehicle cards, each showing name, icon, ETA and
 * optional new, restricted and info markers, with semibold fonts marking the selected vehicle.
 * Fonts come from a LanguageFontProvider injected during construction, so they are available
 * before any view holder binds. Taps reach the settable itemClickListener as the vehicle id. The
 * supplied CarouselItemMargin sets each card's spacing from its position.
 */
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
import app.di.FontInjectorComponents
import app.rental.packages.VehicleVM

class RentalVehicleCarouselAdapter constructor(
    context: Context,
    private val setVehicleCarouselItemGap: CarouselItemMargin
) : BaseListAdapter<VehicleVM, Unit>(context) {

    @Inject
    lateinit var porterFonts: LanguageFontProvider

    /**
     * Casts the application's view component to FontInjectorComponent; if the component is of
     * another type the cast throws and the adapter cannot be constructed.
     */
    init {
        (context.porterApplication().viewComponent as FontInjectorComponents.FontInjectorComponent).inject(this)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VehicleVM> =
        VehicleViewHolder(RentalVehicleItemBinding.inflate(inflater, parent, false))

    inner class VehicleViewHolder(
        private val itemBinding: RentalVehicleItemBinding
    ) :
        BindingViewHolder<VehicleVM>(itemBinding) {
        override fun bind(item: VehicleVM) {

            // Reports the tapped vehicle's id.
            itemBinding.rentalLyt.setOnClickListener { itemClickListener?.onItemClick(item.id) }

            val isSelected = item.isSelected
            val vehicleText = item.vehicleName

            itemBinding.rentalVehicleName.text = vehicleText

            //render new tag
            itemBinding.rentalIsNewLyt.visibility(item.showNewTag)

            //render icon
            itemBinding.rentalVehicleIV.loadVehicleIcon(item.vehicleIcon)

            // show restricted tag
            itemBinding.vehicleRestrictedIcon.visibility(item.showRestrictedTag)

            // show info icon
            itemBinding.rentalVehicleInfoIV.setVisibility(item.showInfoIcon)

            val etaTime = item.etaText
            itemBinding.rentalEtaTxt.text=etaTime

            // The typeface is set in both branches because a recycled holder would otherwise keep
            // the typeface of the item it showed before.
            if (isSelected) {
                itemBinding.rentalVehicleName.typeface=porterFonts.semiBoldTypeface
                itemBinding.rentalEtaTxt.typeface = porterFonts.semiBoldTypeface
            } else {
                itemBinding.rentalVehicleName.typeface=porterFonts.regularTypeface
                itemBinding.rentalEtaTxt.typeface = porterFonts.regularTypeface
            }
            // Spacing is computed from this card's position and the current item count, so it is
            // reapplied on every bind.
            setVehicleCarouselItemGap(itemView, position, itemCount)
        }
    }


    interface VehicleCarouselItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Null by default, in which case taps do nothing; onItemClick receives the vehicle id from
     * bind, not the adapter position its parameter name suggests.
     */
    var itemClickListener: VehicleCarouselItemClickListener? = null
}
