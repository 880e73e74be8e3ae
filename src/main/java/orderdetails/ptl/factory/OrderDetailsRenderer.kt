/*
 * Binds screen view models onto a layout binding. renderLiveVM fills the order summary, addresses,
 * vehicle card, bottom actions, consignment note, shipping item and share button, while
 * renderRetry fills only the retry layout. Each section reads its own part of orderDetailVM and
 * sets text, images and visibility. Optional parts hide their containers when they are absent. The
 * binding is held for the renderer's lifetime, so repeated calls overwrite the values written
 * earlier.
 */
package orderdetails.ptl.factory

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.colors.parse
import app.ui.binding2.IxreLixBinding
import app.ui.text.load
import app.ui.text.setVisibility
import app.ui.text.visibility
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.ColorType
import app.eligibility.LocalizedStringProvider
import app.resources.DrawableIds
import ptl.orderdetails.ShareConfigProvider
import app.ui.spans.SpanFormatter
import nullability.isNotNull
import app.orderdetails.vm.ScreenVM

class OrderDetailsRenderer(private val binding: IxreLixBinding) {
    fun renderLiveVM(vm : ScreenVM.LiveVM) {
        binding.orderDetailLayout.visibility(true)

        //----------------------------------------------------------------
        // Order Summary VM
        //----------------------------------------------------------------
        val orderSummeryVM = vm.orderDetailVM.orderSummeryVM
        binding.orderSummaryLyt.apply {
            titleText.text = orderSummeryVM.title
            orderIdText.text = orderSummeryVM.orderId
            amountText.text = orderSummeryVM.amount
            // The status text is styled by SpanFormatter with the same colour type that picks the
            // badge background below.
            statusText.text = SpanFormatter.invoke(orderSummeryVM.orderStatus.text, colorType = orderSummeryVM.orderStatus.textColor)

            // Error gets the red rounded badge and Success the green one; any other colour type
            // falls back to the white rounded shape.
            statusContainer.background =
                when (orderSummeryVM.orderStatus.textColor) {
                    ColorType.Error -> {
                        ContextCompat.getDrawable(statusContainer.context, DrawableIds.shape_rounded_red_fff1f2_2dp)
                    }
                    ColorType.Success -> {
                        ContextCompat.getDrawable(statusContainer.context, DrawableIds.shape_rounded_green_dcf9e8_2dp)
                    }
                    else -> {
                        ContextCompat.getDrawable(statusContainer.context, DrawableIds.shape_rounded_white_8dp)
                    }
                }
        }

        //----------------------------------------------------------------
        // Sender Details VM
        //----------------------------------------------------------------
        val senderDetailsVM = vm.orderDetailVM.senderDetailsVM

        //----------------------------------------------------------------
        // Receiver Details VM
        //----------------------------------------------------------------
        val receiverDetailsVM = vm.orderDetailVM.receiverDetailsVM

        // The sender fills the pick-up fields and the receiver fills the drop fields of the same
        // single-stop address layout.
        binding.singleStopCompleteAddressLyt.apply {

            // Sender details
            pickUpContactName.text = senderDetailsVM.porterContact.name
            pickUpContactNumber.text = senderDetailsVM.porterContact.mobile
            pickUpAddress.text = senderDetailsVM.address

            // Receiver details
            dropContactName.text = receiverDetailsVM.porterContact.name
            dropContactNumber.text = receiverDetailsVM.porterContact.mobile
            dropOffAddress.text = receiverDetailsVM.address
        }

        //----------------------------------------------------------------
        // Vehicle Details VM
        //----------------------------------------------------------------
        val vehicleInfoVM = vm.orderDetailVM.vehicleInfoVM
        // The vehicle card is shown only when vehicle info exists; a missing icon URL leaves
        // whatever image was there before.
        binding.vehicleDetailsLytPtl.root.visibility = if (vehicleInfoVM != null) View.VISIBLE else View.GONE
        // Inside this let, it is the vehicle VM, while the inner let rebinds it to the icon URL.
        vehicleInfoVM?.let {
            it.iconUrl?.let {
                binding.vehicleDetailsLytPtl.vehicleIcon.load(it)
            }
            binding.vehicleDetailsLytPtl.vehicleTypeTV.text = it.vehicleType
            binding.vehicleDetailsLytPtl.driverNameTV.text = it.driverName
            binding.vehicleDetailsLytPtl.vehicleNumberTextView.text = it.vehicleNumber
            // The call icon appears only when a mobile number is set.
            binding.vehicleDetailsLytPtl.callIcon.visibility = if (it.mobile != null) View.VISIBLE else View.GONE
        }

        //----------------------------------------------------------------
        // Bottom Actions Buttons VM
        //----------------------------------------------------------------
        val bottomActionsBtnsVM = vm.orderDetailVM.bottomActionsVM

        binding.ptlTripBottomActionsLyt.apply {
            cancelTripButton.text = bottomActionsBtnsVM.cancelBtnTxt
            // The support area and the cancel button each follow their own VM flag, and the
            // support text colour is parsed from the VM's colour value.
            mibeRenSupportLayout.setVisibility(bottomActionsBtnsVM.showSupportButton)
            supportAlertText.text = bottomActionsBtnsVM.supportAlertTxt
            supportButton.apply {
                text = bottomActionsBtnsVM.supportBtnTxt
                setTextColor(bottomActionsBtnsVM.supportBtnTxtColor.parse())
            }
            cancelTripButton.setVisibility(bottomActionsBtnsVM.showCancelBtn)
        }

        //----------------------------------------------------------------
        // Consignment Note VM
        //----------------------------------------------------------------
        val consignmentNoteInfoVM = vm.orderDetailVM.consignmentNoteInfoVM
        binding.ptlConsignmentNoteLyt.root.visibility = if (consignmentNoteInfoVM != null) View.VISIBLE else View.GONE
        if (consignmentNoteInfoVM != null) {
            // When the note VM is present, shouldShowNote overrides the visibility just set, so a
            // non-null VM can still hide the card.
            binding.ptlConsignmentNoteLyt.root.visibility = if (consignmentNoteInfoVM.shouldShowNote) View.VISIBLE else View.GONE
            binding.ptlConsignmentNoteLyt.apply {
                consignmentNoteLabel.text = consignmentNoteInfoVM.consignmentNoteLabel
                consignmentNoteDownloadBtn.text = consignmentNoteInfoVM.downloadTxt
            }
        }

        //----------------------------------------------------------------
        // Shipping Item Details VM
        //----------------------------------------------------------------
        val shippingItemDetailsVM = vm.orderDetailVM.shippingItemDetailsVM
        // This hides the item card when no shipping details exist, but the icon and texts below
        // are still set either way.
        binding.singleStopCompleteAddressLyt.ptlItemDetail.root.visibility = if (shippingItemDetailsVM != null) View.VISIBLE else View.GONE
        // Without an icon URL, including when the VM is null, the bundled shipping_goods drawable
        // is shown instead.
        if (shippingItemDetailsVM?.iconUrl != null) {
            binding.singleStopCompleteAddressLyt.ptlItemDetail.consignmentIcon.load(shippingItemDetailsVM.iconUrl!!)
        } else{
            binding.singleStopCompleteAddressLyt.ptlItemDetail.consignmentIcon.setImageResource(DrawableIds.shipping_goods)
        }

        // A null VM sets both the label and the weight text to null.
        binding.singleStopCompleteAddressLyt.ptlItemDetail.consignmentLabel.text = shippingItemDetailsVM?.itemNames
        binding.singleStopCompleteAddressLyt.ptlItemDetail.consignmentWeight.text = shippingItemDetailsVM?.weight

        // The share button appears only when a tracking link exists; its label is the localized
        // string for ShareConfigProvider.shareButton.
        binding.orderDetailsShareBtn.root.setVisibility(vm.orderDetailVM.trackingLink.isNotNull())
        binding.orderDetailsShareBtn.shareText.text = LocalizedStringProvider.instance.str(ShareConfigProvider.shareButton)

    }

    /**
     * Fills the retry header, message and button label from the error VM without changing any
     * visibility.
     */
    fun renderRetry(vm: ScreenVM.ErrorVM) {
        binding.retryLyt.apply {
            retryTV.text = vm.retryHeader
            retryMsgTV.text = vm.retryMsg
            retryBtn.text = vm.retryBtnLabel
        }
    }
}
