/*
 * Maps a courier order's RalroRenState into the BelreRixVM for the order tracking screen. The map
 * method reads the order detail held in the state and turns customer instructions, tracking
 * details, help options and packaging guidelines into their own view models. Each of these is null
 * when the state lacks its source data, except the help block, which is always built and also
 * depends on the params. Two public getters return single strings for the file permission and
 * shipping label outcomes.
 */
package app.ixromex

import app.courier.orderdetails.HelpStrings
import app.courier.ordertracking.BelreRixParams
import app.courier.ordertracking.OrderDetailsStrings
import app.flow.StringAwareBase
import app.loggedin.usecases.TemplateFormatter
import app.order.vm.BelreRixVM
import app.order.vm.HelpDetailsVM
import app.order.vm.OrderItemVM
import app.order.vm.PackagingGuidelinesVM
import app.ui.theme.AppColors
import app.common.CommonStrings
import caltavan.mapping.getVM
import app.orders.vm.getVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.customerinstructions.CustomerInstructions
import courierstate.RalroRenState

/**
 * The TemplateFormatter fills each customer instruction title from its template and the title
 * argument's value.
 */
class RalroRenMapper(private val getStringFromTemplate: TemplateFormatter) :
  StringAwareBase<BelreRixParams, RalroRenState, BelreRixVM>() {
  override fun map(params: BelreRixParams, state: RalroRenState): BelreRixVM {
    val orderIdTxt = stringProvider.getString(CommonStrings.orderIdStr, state.caltaVanDetail.orderSummary.orderCrn)
    // Franchise and NonFranchise instructions share the icon, title and span. Only NonFranchise
    // adds an action label, taken from ctaTitle.
    val customerInstructionsVM = when (val ci = state.caltaVanDetail.customerInstructions) {
      is CustomerInstructions.Franchise -> OrderItemVM.FranchiseItemVM(
        iconUrl = ci.iconUrl,
        title = getStringFromTemplate(ci.titleTemplate, ci.titleArg.value),
        titleSpan = ci.titleArg.getVM()
      )
      is CustomerInstructions.NonFranchise -> OrderItemVM.NonFranchiseItemVM(
        iconUrl = ci.iconUrl,
        title = getStringFromTemplate(ci.titleTemplate, ci.titleArg.value),
        titleSpan = ci.titleArg.getVM(),
        actionTxtLabel = ci.ctaTitle
      )
      null -> null
    }
    val trackingDetailsVM = state.caltaVanDetail.trackingDetails?.let {
      it.getVM(stringProvider)
    }
    // The share label appears only when tracking details exist and hold a non-null link. Tracking
    // details without a link still produce trackingDetailsVM.
    val shareTrackingLinkText = if (state.caltaVanDetail.trackingDetails?.trackingLink != null) {
      str(OrderDetailsStrings.shareTrackingLink)
    } else {
      null
    }

    val orderHelpVM = getOrderHelp(state, params)

    val viewOrderDetailsCtaLabel = str(OrderDetailsStrings.viewOrderDetails)

    // The guideline texts are fixed strings. The state only decides whether the block exists and,
    // through packagingVideoVisible, whether the video shows.
    val packagingGuidelinesVM = if (state.caltaVanDetail.packagingGuidelines == null) null
    else PackagingGuidelinesVM(
      title = str(OrderDetailsStrings.safePackagingGuidelines),
      instructions = listOf(
        str(OrderDetailsStrings.encloseItemInSingleBox),
        str(OrderDetailsStrings.sealTheBox),
        str(OrderDetailsStrings.itemShouldNotBeExposed),
        str(OrderDetailsStrings.writeCRN)
      ),
      subtitle = str(OrderDetailsStrings.restrictedItemMsg),
      subtitleSpanBoldTxt = str(OrderDetailsStrings.not),
      subtitleSpanColorTxt = str(OrderDetailsStrings.restrictedItem),
      subtitleSpanColor = AppColors.hyperLink,
      showPackagingVideo = state.packagingVideoVisible
    )

    // Arguments are positional, so their order must match the BelreRixVM constructor.
    return BelreRixVM(
      orderIdTxt,
      customerInstructionsVM,
      trackingDetailsVM,
      shareTrackingLinkText,
      orderHelpVM,
      viewOrderDetailsCtaLabel,
      packagingGuidelinesVM
    )
  }

  fun getFilePermissionNotGranted(): String {
    return str(HelpStrings.filePermissionNotGranted)
  }

  fun getShippingLabelDownloaded(): String {
    return str(HelpStrings.shippingLabelDownloaded)
  }

  private fun getOrderHelp(
    state: RalroRenState,
    params: BelreRixParams
  ): HelpDetailsVM {
    val orderHelpTitle = str(OrderDetailsStrings.orderHelp)
    // Report issue appears only when params carry a chat support URL, while the support email
    // subtitle is always set.
    val contactUsTitle = if (params.chatSupportUrl != null) {
      str(OrderDetailsStrings.reportIssue)
    } else null
    val contactUsSubtitle = str(OrderDetailsStrings.callSupportEmail)
    // The cancel title and action text are filled whatever isCancelable holds, so only this flag
    // carries cancellability into HelpDetailsVM.
    val isOrderCancellable = state.caltaVanDetail.cancelDetails.isCancelable
    val cancelOrderTitle = str(OrderDetailsStrings.wantToCancel)
    val cancelOrderActionTxt = str(OrderDetailsStrings.cancel)

    return HelpDetailsVM(
      orderHelpTitle,
      contactUsTitle,
      contactUsSubtitle,
      isOrderCancellable,
      cancelOrderTitle,
      cancelOrderActionTxt
    )
  }
}
