/*
 * Renders an offer bottom sheet with a coloured label, a call-to-action, a long description and a
 * terms list. onFinishInflate sets up the sheet and attaches the TnC adapter and layout manager.
 * This must happen before render, because render writes into that adapter. render picks the CTA
 * and TnC branches by the subtype of each MellaLioVM part. CTA taps and dismissals reach the
 * listener side as Flows.
 */
package com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetView
import app.ui.colors.parse
import app.ui.binding2.MellaLioBinding
import kotlinx.coroutines.flow.Flow
import app.offer.bottomsheet.BottomSheetListener
import app.offer.bottomsheet.MellaLioVM
import app.mellalio.TncAdapter
import app.resources.DrawableIds
import app.util.time.viewClicksThrottle
import app.insets.clicks

class MellaLioView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<MellaLioBinding>(
  context,
  attrs,
  defStyle,
  MellaLioBinding::bind
), BottomSheetListener {

  override suspend fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

  /**
   * LayoutManager for the TnC list
   */
  val layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

  /**
   * Taps anywhere on the CTA container, not only on its text, are collected and passed through
   * viewClicksThrottle before they are emitted.
   */
  override suspend fun didTapActionBtn(): Flow<Unit> =
    binding.offerCtaContainer.clicks().viewClicksThrottle()

  /**
   * Adapter for the TnC list
   */
  lateinit var offerTncAdapter: TncAdapter

  override fun onFinishInflate() {
    super.onFinishInflate()
    // init BottomSheet
    initDefaults(binding.bottomSheetContainer, binding.mellaLioRoot)
    updateDismissible(true)
    expandBottomSheet()

    // TnC recycler view
    offerTncAdapter = TncAdapter(context = context, items = mutableListOf<String>())
    binding.tncItemsRv.adapter = offerTncAdapter
    binding.tncItemsRv.layoutManager = layoutManager
  }

  override fun render(vm: MellaLioVM) {
    // offer label Background
    vm.labelVM.apply {
      // labelBgHex is a colour string that parse turns into a colour int.
      binding.offerLabelBg.setBackgroundColor(labelBgHex.parse())
      binding.offerLabelCode.text = label
      binding.offerCalloutBorder.isVisible = showDashedOutline
    }
    // CTA label
    vm.cta.apply {
      when (this) {
        is MellaLioVM.CtaVM.CopyCtaVM -> {
          binding.apply {
            copyIconIv.visibility = View.VISIBLE
            // The icon switches to the copied drawable once the VM reports isCopied, so copying is
            // shown by re-rendering.
            val copyIcon = if (isCopied) {
              DrawableIds.ic_copied_icon
            } else {
              DrawableIds.ic_copy_icon
            }
            copyIconIv.setImageResource(copyIcon)
            offerCtaTxt.text = text
          }
        }
        is MellaLioVM.CtaVM.DeeplinkCtaVM -> {
          binding.apply {
            // INVISIBLE rather than GONE keeps the icon's space, so the CTA text stays in the same
            // place for both CTA kinds.
            copyIconIv.visibility = View.INVISIBLE
            offerCtaTxt.text = text
          }
        }
      }
    }
    // offer description
    binding.offerLongDesc.text = vm.longDescription

    // TnC with header
    vm.termsAndConditions.apply {
      when (this) {
        // Empty TnC Section
        is MellaLioVM.TermsAndConditionsVM.EmptyTermsAndConditionsVM -> {
          // Only the header is set here, and the adapter is left untouched.
          binding.tncHeader.text = header
        }
        // Non empty TnC Section
        is MellaLioVM.TermsAndConditionsVM.NonEmptyTermsAndConditionsVM -> {
          binding.tncHeader.text = header
          // The adapter receives the new list only in this branch.
          offerTncAdapter.updateData(tncList)
        }
      }
    }
  }
}
