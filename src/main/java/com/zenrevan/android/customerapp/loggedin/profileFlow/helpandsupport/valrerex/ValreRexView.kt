/*
 * Fills a help-and-support screen from a ValreRexVM and exposes the screen's taps as streams.
 * render shows the loading shimmer, the error panel and the main content each from its own part of
 * the VM, so any combination can be visible at once. With a last order, render fills the header
 * texts, the optional order card (status badge, fare, trip addresses and contacts) and the FAQ
 * texts. The tap methods do not depend on render and each wraps the clicks of one view; back and
 * retry share a single merged stream.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex

import app.action2.ActionWithAttributes
import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.recycler.BaseFrameLayout
import com.bumptech.glide.Glide
import app.ui.binding2.ValreRexBinding
import app.helpsupport2.AddressVM
import app.helpsupport2.ContactDetailVM
import app.helpsupport2.ValreRexVM
import app.helpsupport2.SupportTapHandler
import app.helpsupport2.TripAddressVM
import app.helpsupport2.isEmpty
import app.helpsupport2.isNameNotEmpty
import app.helpsupport2.isNumberNotEmpty
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderStatus
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.VasType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.resources.DrawableIds
import spans.setBoldSpan
import app.insets.clicks
import app.insets.clicksWithAttributes
import app.insets.visibility
import app.ui.text.setMultiline
import app.ui.text.setVisibility

/**
 * Renders ValreRexVM into the help screen and exposes taps on its controls through
 * SupportTapHandler.
 */
class ValreRexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFrameLayout<ValreRexBinding>(context, attrs, defStyleAttr, ValreRexBinding::bind), SupportTapHandler {

  /**
   * Wraps the plain address in a SpannableStringBuilder and passes addressBoldSpanTxt to
   * setBoldSpan only when it is non-null; otherwise the builder holds just the address text.
   */
  private fun formatAddress(addressVM: AddressVM): SpannableStringBuilder {
    return SpannableStringBuilder(addressVM.address).apply {
      addressVM.addressBoldSpanTxt?.let { spanTxt -> setBoldSpan(spanTxt) }
    }
  }

  // Without contact lines the address may take two lines, otherwise one.
  private fun applyAddressLines(textView: TextView, contactDetailVM: ContactDetailVM) {
    if (contactDetailVM.isEmpty()) {
      textView.setMultiline(2)
    } else {
      // The single-line mode is set explicitly so that a view set to two lines by an earlier
      // render with empty contacts is switched back.
      textView.setSingleLine(true)
    }
  }

  /**
   * Each nullable part of the VM drives the visibility of its own section; when a part is null its
   * section is hidden but its views keep the texts from the last render that had it.
   */
  override fun render(vm: ValreRexVM) {
    binding.loadingShimmer.visibility(vm.showShimmer)
    binding.errorLayout.root.visibility(vm.tripErrorVM != null)
    // The error texts are written only when an error VM is present; hiding the error layout on the
    // line above is all that happens for null.
    vm.tripErrorVM?.let { tripErrorVM ->
      binding.errorLayout.retryTV.text = tripErrorVM.title
      binding.errorLayout.retryMsgTV.text = tripErrorVM.description
      binding.errorLayout.retryBtn.text = tripErrorVM.buttonText
    }

    // The whole block below runs only with a lastOrderVM, so with null the toolbar title, headers
    // and FAQ texts are not touched.
    binding.valreRexLayout.visibility(vm.lastOrderVM != null)
    vm.lastOrderVM?.let {
      binding.toolbarBinding.toolbarTitle.text = it.tittleBarTxt
      binding.helpHeaderText.text = it.needHelpHeaderTxt
      binding.helpSubHeaderText.text = it.needHelpSubHeaderTxt
      binding.otherOrderIssueText.text = it.issueWithOtherOrderTxt
      binding.helpRecentOrderText.text = it.needHelpRecentOrderTxt
      // Without an order, both the order card and the FAQ header text are hidden, although the FAQ
      // header text is still set further down from faqVM.
      if (it.orderVM == null) {
        binding.lastOrderCardView.visibility(false)
        binding.otherHelpTopicsText.visibility(false)
      } else {
        binding.lastOrderCardView.visibility(true)
        binding.otherHelpTopicsText.visibility(true)
        // The apply block mostly changes views on the outer binding: it shows the recent-order
        // text and ORs the underline flag into the other-order link; repeating the OR on later
        // renders leaves the flags unchanged. The let then hands the trip item binding on for
        // filling.
        binding.tripItemBinding
          .apply {
            btReportIssue.visibility(true)
            binding.helpRecentOrderText.visibility(true)
            binding.otherOrderIssueText.paintFlags =
              binding.otherOrderIssueText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
          }
          .let { orderItemBinding ->
            it.orderVM?.let { orderVM ->
              orderItemBinding.btReportIssue.text = orderVM.reportIssueTxt
              // Glide loads the vehicle icon from orderVM.iconUrl into the header image, using
              // this view's context.
              Glide.with(context).load(orderVM.iconUrl).into(orderItemBinding.orderHeader.orderVehicleIcon)
              orderItemBinding.orderHeader.orderVehicleName.text = orderVM.vehicleName
              orderItemBinding.orderHeader.orderTimeStamp.text = orderVM.orderDateTime

              @DrawableRes
              val orderVasIndicator = when (orderVM.vasType) {
                VasType.Helper -> DrawableIds.ic_helper_new
                VasType.HelperAndLabour -> DrawableIds.ic_helper_labour_new
                else -> null
              }
              // For null, setImageResource is not called, so the indicator view is left as it was.
              orderVasIndicator?.let {
                orderItemBinding.orderHeader.orderVasIndicator.setImageResource(it)
              }
              // All six status views are hidden first, so that switching status between renders,
              // for example LIVE to CANCELLED, hides the old badge before the matching one is
              // shown below. If the status matches no branch, all six stay hidden.
              orderItemBinding.searchingBadge.root.setVisibility(false)
              orderItemBinding.confirmedBadge.root.setVisibility(false)
              orderItemBinding.liveBadge.root.setVisibility(false)
              orderItemBinding.cancelledTxt.setVisibility(false)
              orderItemBinding.orderCompletedTxt.setVisibility(false)
              orderItemBinding.unsuccessfulTxt.setVisibility(false)
              // SEARCHING and CONFIRMED write to an orderStatusTxt child, while LIVE writes to a
              // statusText child of its own badge layout.
              when (orderVM.orderStatus) {
                OrderStatus.SEARCHING -> {
                  orderItemBinding.searchingBadge.root.setVisibility(true)
                  orderItemBinding.searchingBadge.orderStatusTxt.text = orderVM.statusTxt
                }
                OrderStatus.CONFIRMED -> {
                  orderItemBinding.confirmedBadge.root.setVisibility(true)
                  orderItemBinding.confirmedBadge.orderStatusTxt.text = orderVM.statusTxt
                }
                OrderStatus.LIVE -> {
                  orderItemBinding.liveBadge.root.setVisibility(true)
                  orderItemBinding.liveBadge.statusText.text = orderVM.statusTxt
                }
                // CANCELLED, COMPLETED and UNSUCCESSFUL also show the fare total and set the
                // business-account indicator from isBusinessCustomer; the three active states
                // leave those two views as they were.
                OrderStatus.CANCELLED -> {
                  orderItemBinding.cancelledTxt.setVisibility(true)
                  orderItemBinding.cancelledTxt.text = orderVM.statusTxt
                  orderItemBinding.orderBusinessAccIndicator.setVisibility(orderVM.isBusinessCustomer)
                  orderItemBinding.completedOrderFareTxt.setVisibility(true)
                  orderItemBinding.completedOrderFareTxt.text = orderVM.totalAmount
                }
                OrderStatus.COMPLETED -> {
                  orderItemBinding.orderCompletedTxt.setVisibility(true)
                  orderItemBinding.orderCompletedTxt.text = orderVM.statusTxt
                  orderItemBinding.orderBusinessAccIndicator.setVisibility(orderVM.isBusinessCustomer)
                  orderItemBinding.completedOrderFareTxt.setVisibility(true)
                  orderItemBinding.completedOrderFareTxt.text = orderVM.totalAmount
                }
                OrderStatus.UNSUCCESSFUL -> {
                  orderItemBinding.unsuccessfulTxt.setVisibility(true)
                  orderItemBinding.unsuccessfulTxt.text = orderVM.statusTxt
                  orderItemBinding.orderBusinessAccIndicator.setVisibility(orderVM.isBusinessCustomer)
                  orderItemBinding.completedOrderFareTxt.setVisibility(true)
                  orderItemBinding.completedOrderFareTxt.text = orderVM.totalAmount
                }
              }
              // Each address layout is shown by a type check on the same value, so exactly one is
              // visible when tripAddressVM is one of these three subtypes.
              val tripAddressVM = orderVM.tripAddressVM
              orderItemBinding.tripsAddress.pickUpOnlyAddress.root.setVisibility(tripAddressVM is TripAddressVM.PickUpOnlyAddressVM)
              orderItemBinding.tripsAddress.singleStopAddress.root.setVisibility(tripAddressVM is TripAddressVM.SingleStopAddressVM)
              orderItemBinding.tripsAddress.multipleStopsAddress.root.setVisibility(tripAddressVM is TripAddressVM.MultipleStopsAddressVM)
              orderItemBinding.btReportIssue.setVisibility(true)
              // pickUpAddressAM is read from the base TripAddressVM, so the pickup contact details
              // are taken once here and shared by all three branches below.
              val defaultContactDetailVM = tripAddressVM.pickUpAddressAM.contactDetailVM
              when (tripAddressVM) {
                is TripAddressVM.PickUpOnlyAddressVM -> {
                  orderItemBinding.tripsAddress.pickUpOnlyAddress.apply {
                    pickUpOnlyContactNameTv.setVisibility(defaultContactDetailVM.isNameNotEmpty())
                    pickUpOnlyContactNameTv.text = defaultContactDetailVM.contactName
                    pickUpOnlyContactNumberTv.setVisibility(defaultContactDetailVM.isNumberNotEmpty())
                    pickUpOnlyContactNumberTv.text = defaultContactDetailVM.contactNumber

                    // The line count follows the pickup contacts: for example, with no name and no
                    // number the address gets two lines, and with either one present it is kept to
                    // a single line.
                    applyAddressLines(
                        pickUpOnlyPickUpAddress,
                        defaultContactDetailVM
                    )
                    pickUpOnlyPickUpAddress.text = formatAddress(tripAddressVM.pickUpAddressAM)
                  }
                }
                is TripAddressVM.MultipleStopsAddressVM -> {
                  orderItemBinding.tripsAddress.multipleStopsAddress.apply {
                    applyAddressLines(pickUpAddress, defaultContactDetailVM)
                    pickUpAddress.text = formatAddress(tripAddressVM.pickUpAddressAM)
                    pickUpContactName.setVisibility(defaultContactDetailVM.isNameNotEmpty())
                    pickUpContactName.text = defaultContactDetailVM.contactName
                    pickUpContactNumber.setVisibility(defaultContactDetailVM.isNumberNotEmpty())
                    pickUpContactNumber.text = defaultContactDetailVM.contactNumber
                    // The drop-off contacts come from dropOffAddressAM and are handled apart from
                    // the pickup ones, so each address picks its line count from its own contacts.
                    val dropOffContactDetailVM = tripAddressVM.dropOffAddressAM.contactDetailVM
                    dropOffContactName.setVisibility(dropOffContactDetailVM.isNameNotEmpty())
                    dropOffContactName.text = dropOffContactDetailVM.contactName
                    dropOffContactNumber.setVisibility(dropOffContactDetailVM.isNumberNotEmpty())
                    dropOffContactNumber.text = dropOffContactDetailVM.contactNumber
                    applyAddressLines(dropOffAddress, dropOffContactDetailVM)
                    dropOffAddress.text = formatAddress(tripAddressVM.dropOffAddressAM)
                    moreStops.text = tripAddressVM.moreStopsTxt
                    waypointNumber.text = tripAddressVM.totalStopsTxt
                  }
                }
                is TripAddressVM.SingleStopAddressVM -> {
                  orderItemBinding.tripsAddress.singleStopAddress.apply {
                    applyAddressLines(pickUpAddress, defaultContactDetailVM)
                    pickUpAddress.text = formatAddress(tripAddressVM.pickUpAddressAM)
                    pickUpContactName.setVisibility(defaultContactDetailVM.isNameNotEmpty())
                    pickUpContactName.text = defaultContactDetailVM.contactName
                    pickUpContactNumber.setVisibility(defaultContactDetailVM.isNumberNotEmpty())
                    pickUpContactNumber.text = defaultContactDetailVM.contactNumber
                    val dropOffContactDetailVM = tripAddressVM.dropOffAddressAM.contactDetailVM
                    contactName.setVisibility(dropOffContactDetailVM.isNameNotEmpty())
                    contactName.text = dropOffContactDetailVM.contactName
                    contactNumber.setVisibility(dropOffContactDetailVM.isNumberNotEmpty())
                    contactNumber.text = dropOffContactDetailVM.contactNumber
                    applyAddressLines(dropOffAddress, dropOffContactDetailVM)
                    dropOffAddress.text = formatAddress(tripAddressVM.dropOffAddressAM)
                  }
                }
              }
            }
          }
      }
      // faqVM is read as non-null; let only scopes it. These texts are set whether or not an order
      // exists, and the FAQ header goes into otherHelpTopicsText, which is hidden when there is no
      // order.
      it.faqVM.let { faqVM ->
        binding.otherHelpTopicsText.text = faqVM.faqHeaderTxt
        binding.faqLayout.apply {
          accountRelatedHeader.text = faqVM.accountRelatedTitle
          accountRelatedSubHeader.text = faqVM.accountRelatedSubTitle
          fareRelatedHeader.text = faqVM.fareRelatedTitle
          fareRelatedSubHeader.text = faqVM.fareRelatedSubTitle
          walletRelatedHeader.text = faqVM.walletRelatedTitle
          walletRelatedSubHeader.text = faqVM.walletRelatedSubTitle
          safetyHeader.text = faqVM.safetyRelatedTitle
          safetySubHeader.text = faqVM.safetyRelatedSubTitle
          ixdaVoHeader.text = faqVM.ixdaVoTitle
          ixdaVoSubHeader.text = faqVM.ixdaVoSubTitle
        }
      }
    }
  }

  /**
   * Each FAQ tap method wraps the clicks of one FAQ row through clicksWithAttributes; the rows are
   * found through faqLayout, not through render.
   */
  override fun didTapAccountFAQ(): ActionWithAttributes<Unit> {
    return binding.faqLayout.accountRelatedLyt.clicksWithAttributes()
  }

  /**
   * The toolbar back button and the error panel's retry button feed one merged Flow, so a retry
   * tap reaches the same collector as back and the two cannot be told apart.
   */
  override fun didTapBack(): Flow<Unit> {
    return merge(
      binding.toolbarBinding.backBtn.clicks(),
      binding.errorLayout.retryBtn.clicks()
    )
  }

  override fun didTapFareFAQ(): ActionWithAttributes<Unit> {
    return binding.faqLayout.fareRelatedLyt.clicksWithAttributes()
  }

  /**
   * The tap target is the whole otherOrderIssueLayout, not only the underlined text inside it.
   */
  override fun didTapIssueWithOtherOrders(): ActionWithAttributes<Unit> {
    return binding.otherOrderIssueLayout.clicksWithAttributes()
  }

  override fun didTapIxdaVoFAQ(): ActionWithAttributes<Unit> {
    return binding.faqLayout.ixdaVoLyt.clicksWithAttributes()
  }

  /**
   * The report-issue button sits inside the order card, which render shows only when an orderVM is
   * present.
   */
  override fun didTapReportIssue(): ActionWithAttributes<Unit> {
    return binding.tripItemBinding.btReportIssue.clicksWithAttributes()
  }

  override fun didTapSafetyFAQ(): ActionWithAttributes<Unit> {
    return binding.faqLayout.safetyLyt.clicksWithAttributes()
  }

  override fun didTapWalletFAQ(): ActionWithAttributes<Unit> {
    return binding.faqLayout.walletRelatedLyt.clicksWithAttributes()
  }
}
