/*
 * Shows saved addresses in a list. The adapter creates one view holder per row from an inflated
 * binding, and each bind fills that row from one SavedAddressVM: its texts, optional door step and
 * pin code lines with bold parts, a type icon and action buttons. Taps on the row, the delete
 * button and the edit button all go through ItemClickListener with this adapter, the item and a
 * distinct code. One click channel on the adapter therefore serves all three actions.
 */
package app.dispatch7

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.resources.DrawableIds
import app.savedaddresses.SavedPlacesVM
import spans.SpanUtils
import app.ui.binding2.SavedAddressItemBinding
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility

class SavedAddressAdapter(
    context: Context
) : BaseListAdapter<SavedPlacesVM.SavedAddressVM, Any>(context) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): SavedAddressViewHolder {
        // Passing false for attachToParent leaves attaching the row to the list itself, and the
        // holder keeps the binding for later binds.
        return SavedAddressViewHolder(SavedAddressItemBinding.inflate(inflater, parent, false))
    }

    private fun getAddressTypeIcon(addressType: SavedPlacesVM.AddressType): Int =
        when (addressType) {
            SavedPlacesVM.AddressType.HOME -> {
                DrawableIds.ic_home_black
            }

            SavedPlacesVM.AddressType.SHOP -> {
                DrawableIds.ic_shop
            }

            SavedPlacesVM.AddressType.OTHER -> {
                DrawableIds.ic_saved_black
            }
        }

    /**
     * A null pinCodeVM gives null, which hides pincodeText in bind. Only pinCodeBoldSpanTxt within
     * pinCode is made bold.
     */
    private fun getPinCodeTxt(pinCodeVM: SavedPlacesVM.PinCodeVM?): SpannableStringBuilder? =
        pinCodeVM?.run {
            SpannableStringBuilder(pinCode).apply {
                SpanUtils.setBoldSpan(this, pinCodeBoldSpanTxt)
            }
        }

    inner class SavedAddressViewHolder(
        val savedAddressItemBinding: SavedAddressItemBinding
    ) : BindingViewHolder<SavedPlacesVM.SavedAddressVM>(savedAddressItemBinding) {

        override fun bind(item: SavedPlacesVM.SavedAddressVM) {
            savedAddressItemBinding.savedNameText.text = item.name
            savedAddressItemBinding.contactText.text = item.contactDetails
            savedAddressItemBinding.addressText.text = item.address

            // Built the same way as getPinCodeTxt: a null doorStepAddress gives null, and null
            // hides doorstepAddressText below.
            val doorStepAddressTxt = item.doorStepAddress?.run {
                SpannableStringBuilder(doorStepAddress).apply {
                    SpanUtils.setBoldSpan(this, doorStepAddressBoldSpanTxt)
                }
            }

            val pinCodeTxt = getPinCodeTxt(item.pinCode)
            // The text is assigned even when it is null, so a recycled holder never keeps the
            // previous item's line.
            savedAddressItemBinding.doorstepAddressText.setVisibility(doorStepAddressTxt != null)
            savedAddressItemBinding.doorstepAddressText.text = doorStepAddressTxt
            savedAddressItemBinding.pincodeText.setVisibility(pinCodeTxt != null)
            savedAddressItemBinding.pincodeText.text = pinCodeTxt

            val addressIconRes = getAddressTypeIcon(item.addressType)

            savedAddressItemBinding.savedAddressTypeIcon.setImageResource(addressIconRes)
            savedAddressItemBinding.editButton.setTextWithVisibility(item.editCtaTxt)
            savedAddressItemBinding.deleteButton.setTextWithVisibility(item.deleteCtaTxt)
            savedAddressItemBinding.nextIcon.setVisibility(item.showNextIcon)

            // Listeners are set again on every bind, so a recycled holder reports the item it
            // currently shows on the adapter's click channel.
            itemView.setOnClickListener(ItemClickListener(this@SavedAddressAdapter, item, 0))
            // Codes 0, 1 and 2 tell a row tap, a delete and an edit apart, so whatever reads the
            // adapter's clicks must use the same mapping.
            savedAddressItemBinding.deleteButton.setOnClickListener(ItemClickListener(this@SavedAddressAdapter, item, 1))
            savedAddressItemBinding.editButton.setOnClickListener(ItemClickListener(this@SavedAddressAdapter, item, 2))
        }
    }
}
