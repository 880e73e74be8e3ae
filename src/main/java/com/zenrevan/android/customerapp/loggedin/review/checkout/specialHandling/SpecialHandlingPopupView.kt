/*
 * Bottom sheet that draws a SpecialHandlingPopupVM and turns user taps into flows for
 * PromptInteractions. render fills the title, button and terms texts. It shows add or remove for
 * the single special-handling card depending on vm.isSelected. It then lays out the vm.info lines:
 * the first goes into tvAgree and the rest become inflated rows. Dismiss taps and add/remove taps
 * come out as two merged, throttled click streams.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.insets.clicks
import app.resources.DrawableIds
import app.specialhandling2.PromptInteractions
import app.specialhandling2.SpecialHandlingPopupVM
import app.ui.text.load
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.ReadBeforeBookingMessageBinding
import app.ui.binding2.SpecialHandlingPopupBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class SpecialHandlingPopupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<SpecialHandlingPopupBinding>(context, attrs, defStyle, SpecialHandlingPopupBinding::bind),
  PromptInteractions {
  override fun render(vm: SpecialHandlingPopupVM) {
      binding.screenTitleTV.text=vm.sectionTitle
      binding.okayBtn.text=vm.continueButtonText
      binding.termsAndConditionsTV.text=vm.termsAndConditionsText
      binding.specialHandling.run {
         // Clearing the outline provider stops the card root from drawing an outline-based shadow
         // or clip.
         root.outlineProvider=null
          iconIv.load(vm.iconUrl, DrawableIds.placeholder_loader, DrawableIds.ic_placeholder_error)
          titleTv.text =  vm.title
          subtitleTv.text =  vm.subTitle
          // Exactly one of addTv and removeTv is visible, chosen by isSelected, and both get the
          // same actionButtonText.
          addTv.setVisibility(!vm.isSelected)
          addTv.text =  vm.actionButtonText
          removeTv.setVisibility(vm.isSelected)
          removeTv.text =  vm.actionButtonText
      }
      // A null info list is treated as empty, which hides tvAgree and all three terms views. For
      // example, three lines show tvAgree, the divider, the terms title and the container. One
      // line shows only tvAgree.
      val info = vm.info ?: emptyList()
      val isListEmpty = info.isEmpty()
      val isListSingleValue = info.size == 1
      val isListMultipleValues = info.size > 1
      binding.run {
          tvAgree.setVisibility(!isListEmpty)
          dividerView.setVisibility(isListMultipleValues)
          termsAndConditionsTV.setVisibility(isListMultipleValues)
          termsAndConditionsLL.setVisibility(isListMultipleValues)
      }

      // The first line goes into tvAgree; any further lines are added as rows below the terms title.
      if (isListSingleValue) {
          // With a single line the container stays hidden, so no rows are built or cleared.
          binding.tvAgree.text = info[0]
      } else if (isListMultipleValues) {
          binding.tvAgree.text = info[0]
          val remainingValues = info.subList(1, info.size)
          binding.termsAndConditionsLL.run {
              // Clearing first stops rows from piling up over repeated render calls. For info of
              // size 3, rows for info[1] and info[2] are added.
              removeAllViews()
              remainingValues.forEach { value ->
                  val messageBinding = ReadBeforeBookingMessageBinding.inflate(LayoutInflater.from(this@SpecialHandlingPopupView.context), null, false).apply {
                      messageText.text = value
                  }
                  addView(messageBinding.root)
              }
          }
      }
  }
  /**
   * Okay button, cross icon and taps on the sheet view itself all emit a dismiss. The merged
   * stream is throttled as a whole, not per source.
   */
  override fun didDismiss(): Flow<Unit> = merge(
      binding.okayBtn.clicks(),
      binding.crossIconIV.clicks(),
      this.clicks()
  ).viewClicksThrottle()
  /**
   * Add and remove taps both emit on this one stream, which does not say which of the two was
   * tapped.
   */
  override fun didTapActionButtonAdd(): Flow<Unit> = merge(binding.specialHandling.addTv.clicks(), binding.specialHandling.removeTv.clicks()).viewClicksThrottle()

}
