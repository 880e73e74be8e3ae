/*
 * Renders a bottom sheet that shows one of two delivery-note layouts and turns user taps into
 * flows for the ConsentConfirmationEvents contract. render picks the layout from the concrete
 * DeliveryNoteVM subtype: BelvoTecV2VM fills a soft-copy/hard-copy choice with a consent checkbox,
 * while PelnoRiaVM fills a two-panel instruction layout. Button and checkbox events from both
 * layouts are merged, so a collector gets one stream whichever layout is showing. Section taps
 * reach the interactor through a shared flow that bindDeliveryNoteSection's click listeners feed.
 */
package com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import bottomsheet.BaseBottomSheetView
import app.ui.checkbox.checkedChanges
import app.ui.binding2.FreeDeliveryBinding
import app.ui.binding2.BelvoTecBinding2
import app.mivovel.BelvoTecV1VM
import app.mivovel.BelvoTecV2VM
import app.mivovel.BelvoTecV2VM.PelnoRiaVM
import app.mivovel.BelvoTecV2VM.PelnoRiaVM.InstructionDetails.InstructionIllustration
import app.mivovel.BelvoTecV2VM.DeliveryNoteItemVM
import app.mivovel.ConsentConfirmationEvents
import app.mivovel.DeliveryNoteVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import app.resources.Color2
import app.resources.DrawableIds
import app.insets.clicks
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility

class BelvoTecV2View @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<BelvoTecBinding2>(context, attrs, defStyle, BelvoTecBinding2::bind), ConsentConfirmationEvents {

  /**
   * replay = 1 hands the most recent section tap to a collector that subscribes after the tap
   * happened.
   */
  val deliveryNoteCheckboxStream = MutableSharedFlow<Boolean>(replay = 1)

  override fun render(vm: DeliveryNoteVM) {
    // A BelvoTecV1VM changes nothing, and no branch hides the other layout; each branch only makes
    // its own root visible.
    when (vm) {
      is BelvoTecV1VM -> Unit
      is BelvoTecV2VM -> {
        binding.belvoTec.run {
          root.visibility = View.VISIBLE
          header.headerTitle.text = vm.title
          softCopy.run {
            bindDeliveryNoteSection(container = deliveryNoteContainer, item = vm.softCopyVM, isHardCopy = false)
            // A disabled option gets a grey background instead of a transparent one, alongside the
            // disabled radio button set in bindDeliveryNoteSection.
            root.setBackgroundColor(
              if (vm.softCopyVM.isEnabled) ContextCompat.getColor(context, Color2.transparent) else ContextCompat.getColor(
                context, Color2.transparent_gray
              )
            )
            // The lower detail area of an option shows only while that option is checked.
            softCopyBottomLyt.setVisibility(vm.softCopyVM.isChecked)
            tvDescription.text = vm.softCopyVM.descriptionTxt
          }
          hardCopy.run {
            bindDeliveryNoteSection(container = deliveryNote, item = vm.hardCopyVM, isHardCopy = true)
            root.setBackgroundColor(
              if (vm.hardCopyVM.isEnabled) ContextCompat.getColor(context, Color2.transparent) else ContextCompat.getColor(
                context, Color2.transparent_gray
              )
            )
            hardCopyBottomLayout.setVisibility(vm.hardCopyVM.isChecked)
            tvDescription.text = vm.hardCopyVM.descriptionTxt
          }
          consentCheckBox.isChecked = vm.consentIsChecked

          // The tint depends only on whether an error message exists: a non-null
          // consentErrorMsgTxt gives a red box next to the error text set below, and null gives
          // blue.
          consentCheckBox.buttonTintList = ContextCompat.getColorStateList(
            context, if (vm.consentErrorMsgTxt == null) Color2.blue else Color2.red_DB230A
          )

          consentCheckBoxText.text = vm.consentTxt
          consentErrorMessage.setTextWithVisibility(vm.consentErrorMsgTxt)
          confirmButton.text = vm.confirmButtonTxt
        }
      }
      is PelnoRiaVM -> {
        binding.proofOfDelivery.run {
          root.visibility = View.VISIBLE
          // instructions must hold at least two entries, or this indexing throws; index 0 fills
          // the first panel and index 1 the second, and each panel picks its image from its
          // entry's illustration type, not from its position.
          vm.instructions[0].run {
            giveBillCopyIllustration.setImageResource(
              when (this.instructionIllustration) {
                InstructionIllustration.GIVE_BILL_COPY -> DrawableIds.give_bill_copy_illustration
                InstructionIllustration.ACCESS_RECEIVING_COPY -> DrawableIds.access_receiving_copy_illustration
              }
            )
            giveBillCopyTitle.text = instructionTitle
            giveBillCopyDesc.text = instructionDescription
          }
          vm.instructions[1].run {
            accessReceivingCopyIllustration.setImageResource(
              when (this.instructionIllustration) {
                InstructionIllustration.GIVE_BILL_COPY -> DrawableIds.give_bill_copy_illustration
                InstructionIllustration.ACCESS_RECEIVING_COPY -> DrawableIds.access_receiving_copy_illustration
              }
            )
            accessReceivingCopyTitle.text = instructionTitle
            accessReceivingCopyDesc.text = instructionDescription
          }

          consentCheckBox.isChecked = vm.consentIsChecked
          consentText.text = vm.consignmentNote
          continueButton.text = vm.continueBtnText
          // Continue follows the model's consent state, so it can be pressed only while the
          // consent box is checked.
          continueButton.isEnabled = vm.consentIsChecked
        }
      }
    }
  }

  /**
   * Fills one option row from its item model; isHardCopy only labels what the row's click listener
   * emits.
   */
  fun bindDeliveryNoteSection(
    container: FreeDeliveryBinding,
    item: DeliveryNoteItemVM,
    isHardCopy: Boolean
  ) {
    container.run {
      radioButton.isChecked = item.isChecked
      radioButton.isEnabled = item.isEnabled
      titleText.text = item.titleTxt
      subTitleText.text = item.subtitleTxt
      amountText.text = item.amountWithCurrencyTxt
      // Strike-through is OR-ed into the existing flags so other paint flags are kept; the amount
      // is always drawn struck out beside the free text.
      amountText.paintFlags = amountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      freeText.text = item.freeTxt
      // Reports which section was tapped: true for the hard copy, false for the soft copy
      if (item.isEnabled) root.setOnClickListener { deliveryNoteCheckboxStream.tryEmit(isHardCopy) } else root.setOnClickListener(null)
    }
  }

  /**
   * Both layouts' primary buttons emit a confirm tap, so the collector need not know which layout
   * is showing.
   */
  override fun didConfirmButtonTap(): Flow<Unit> =
    merge(binding.belvoTec.confirmButton.clicks(), binding.proofOfDelivery.continueButton.clicks())

  /**
   * Each value is the new checked state of whichever layout's consent checkbox changed.
   */
  override fun didConsentCheckboxTap(): Flow<Boolean> {
    val consentStream: Flow<Boolean> = binding.belvoTec.consentCheckBox.checkedChanges()
    val consignmentStream: Flow<Boolean> = binding.proofOfDelivery.consentCheckBox.checkedChanges()
    return merge(consentStream, consignmentStream)
  }

  /**
   * Exposed read-only, so only this view's click listeners can emit section taps.
   */
  override fun didDeliveryNoteCheckboxTap(): Flow<Boolean> {
    return deliveryNoteCheckboxStream.asSharedFlow()
  }

  /**
   * Dismissal comes from the base sheet's own dismiss stream or the V2 header's close button; the
   * proof-of-delivery layout adds no source here.
   */
  override fun didDismiss(): Flow<Unit> {
    return merge(
      dismissStreamAsFlow,
      binding.belvoTec.header.closeBtn.clicks()
    )
  }

  /**
   * Runs after the layout is inflated, handing the content and root layouts to the base sheet
   * before expanding it.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentLayout, binding.rootLayout)
    expandBottomSheet()
  }
}
