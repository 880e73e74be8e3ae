/*
 * Turns the order-details screen state into a ScreenVM: map picks an error, loading or live view
 * model from the status. For a live Ptl order, getLiveVM builds one sub-model per section from the
 * order's fields. Labels come from str with CommonStrings or ShareConfigProvider keys. The title
 * is resolved once and shared by all three screen states. Optional order sections stay null in the
 * result rather than getting defaults.
 */
package app.orderdetails.vm

import androidx.compose.runtime.internal.StabilityInferred
import app.flow.StringAwareBase
import app.orders.vm.getVM
import caltavan.mapping.getVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.ColorType
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.CancelInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.ConsignmentNoteInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.Ptl
import `in`.porter.customerapp.shared.model.PorterContact
import orderdetails.state.IxreLixState as PtlOrderDetailsStatus
import ptl.orderdetails.IxreLixParams
import ptl.orderdetails.ShareConfigProvider
import ixrelix.IxreLixState
import app.common.CommonStrings

@StabilityInferred(parameters = 0)
class IxreLixMapper : StringAwareBase<IxreLixParams, IxreLixState, ScreenVM>() {
    /**
     * Resolved once at construction and reused by every branch of map, so its text stays fixed for
     * the life of this mapper.
     */
    private val orderDetailsTitle: String = str(CommonStrings.orderDetails)
    private val stringResources = ShareConfigProvider

    override fun map(
        params: IxreLixParams,
        state: IxreLixState,
    ): ScreenVM {
        // The when is used as an expression with no else branch, so it must cover every status;
        // adding a status type needs a branch here.
        return when (val status = state.ixreLixStatus) {
            PtlOrderDetailsStatus.Empty -> {
                ScreenVM.ErrorVM(
                    screenTitle = orderDetailsTitle,
                    retryHeader = str(CommonStrings.somethingWentWrong),
                    retryMsg = str(CommonStrings.retryMsg),
                    retryBtnLabel = str(CommonStrings.retry),
                )
            }
            is PtlOrderDetailsStatus.Live -> {
                val ptl = status.ixreLix as Ptl
                ScreenVM.LiveVM(orderDetailsTitle, getLiveVM(ptl))
            }
            PtlOrderDetailsStatus.Loading -> {
                ScreenVM.LoadingVM(orderDetailsTitle)
            }
        }
    }

    /**
     * Copies sender and receiver into a PorterContact plus address. Each nullable section
     * (shipping items, vehicle, consignment note, order tracking) is mapped with ?.let or ?., so a
     * missing section gives null, not an empty model.
     */
    private fun getLiveVM(ptl: Ptl): OrderDetailVM.PtlOrderVM {
        return OrderDetailVM.PtlOrderVM(
            orderSummeryVM = ptl.orderSummary.getVM(stringProvider),
            supportDetailsVM = SupportDetailsVM(
                supportContactNo = ptl.supportDetails.supportNumber
            ),
            senderDetailsVM = ContactDetailsVM(
                porterContact = PorterContact(
                    name = ptl.senderDetails.name,
                    mobile = ptl.senderDetails.mobile
                ),
                address = ptl.senderDetails.address
            ),
            receiverDetailsVM = ContactDetailsVM(
                porterContact = PorterContact(
                    name = ptl.receiverDetails.name,
                    mobile = ptl.receiverDetails.mobile
                ),
                address = ptl.receiverDetails.address
            ),
            shippingItemDetailsVM = ptl.shippingItemDetails?.let {
                ShippingItemDetailsVM(it.iconUrl, it.itemNames, it.weight)
            },
            vehicleInfoVM = ptl.vehicleInfo?.let {
                VehicleInfoDetailVM(it.iconUrl, it.vehicleType, it.driverName, it.vehicleNumber, it.mobile)
            },
            bottomActionsVM = getBottomActionsVM(ptl.cancelInfo),
            consignmentNoteInfoVM = ptl.consignmentNoteInfo?.toVM(),
            shouldEnableSprinkler = ptl.shouldEnableSprinkler,
            trackingLink = ptl.trackingLink,
            lordaNoVM = ptl.orderTracking?.getVM()
        )
    }

    /**
     * Keeps the flag and URL from the order and adds the localized label and download text.
     */
    private fun ConsignmentNoteInfo.toVM(): ConsignmentNoteInfoVM = ConsignmentNoteInfoVM(
        shouldShowNote = shouldShowNote,
        noteUrl = noteUrl,
        consignmentNoteLabel = str(stringResources.consignMentNote),
        downloadTxt = str(stringResources.download)
    )

    /**
     * Only whether cancelInfo is null matters: non-null shows the cancel button and null hides it,
     * while the support button is always shown. Cancel text gets the Error color and support text
     * the Hyperlink color.
     */
    private fun getBottomActionsVM(cancelInfo: CancelInfo?): PtlBottomActionsVM {
        return PtlBottomActionsVM(
            cancelBtnTxt = str(stringResources.cancelTrip),
            cancelBtnTxtColor = ColorType.Error.getColor(),
            showCancelBtn = cancelInfo != null,
            supportBtnTxt = str(stringResources.contactSupport),
            supportBtnTxtColor = ColorType.Hyperlink.getColor(),
            showSupportButton = true,
            supportAlertTxt = str(stringResources.contactSupportTitle)
        )
    }

    /**
     * A getter, so the string is looked up again on each read rather than stored.
     */
    val orderCancelledSuccessfully: String
        get() = str(stringResources.orderCancelledSuccessfully)
}
