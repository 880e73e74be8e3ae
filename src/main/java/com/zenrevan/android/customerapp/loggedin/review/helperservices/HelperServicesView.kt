/*
 * Bottom-sheet view for choosing helper services. It emits service picks from the list adapter,
 * add-CTA taps, dismissals and consent checkbox changes as flows, and draws each HelperServicesVM.
 * The adapter is created in onFinishInflate, so that must run before labourVasSelected or render
 * touch it.
 */
package com.zenrevan.android.customerapp.loggedin.review.helperservices

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import app.labour.state.HelperServicesPresenter
import app.labour.state.HelperServicesVM
import app.ui.checkbox.checkedChanges
import spans.SpanUtils
import app.ui.text.setVisibility
import app.ui.text.visibility
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.HelperServicesBinding
import velvario.LabourServiceAdapter
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class HelperServicesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<HelperServicesBinding>(context, attrs, defStyle, HelperServicesBinding::bind),
  HelperServicesPresenter {

  /**
   * This is a lateinit property, so reading it before onFinishInflate throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var servicesAdapter: LabourServiceAdapter

  override fun labourVasSelected(): Flow<String> {
    return servicesAdapter.rootItemClickStream
  }

  override fun didTapAddLabourVas(): Flow<Unit> =
    binding.addLabourVasBtn.clicks()

  override fun didDismiss(): Flow<Unit> =
    dismissStreamAsFlow

  override fun consentChanged(): Flow<Boolean> =
    binding.consentCB.checkedChanges()

  override fun render(vm: HelperServicesVM) {
    with(binding) {

      vm.headerVM.let { header ->
        titleTxt.text = header.title
        subtitleTxt.text = header.subtitle
      }

      // A null list leaves the adapter holding the items from the previous render.
      vm.labourServiceVMs?.let {
        servicesAdapter.updateItems(vm.labourServiceVMs)
      }

      // The banner shows only when fareUpdatedVM is present and isPnmLabourEnabled is false. For
      // example, with the flag true, takeUnless yields null and the run branch hides the text.
      vm.fareUpdatedVM?.takeUnless { vm.isPnmLabourEnabled }?.let {
        fareUpdatedTxt.visibility(true)
        // The old and new fare substrings are each passed to SpanUtils.setBoldSpan on a copy of
        // the full text.
        fareUpdatedTxt.text = SpannableStringBuilder(it.text).apply {
          SpanUtils.setBoldSpan(this, it.oldFareSpanText)
          SpanUtils.setBoldSpan(this, it.newFareSpanText)
        }
      } ?: run {
        fareUpdatedTxt.visibility(false)
      }

      vm.tncConsentLabel.let {
        consentTxt.text = it
        // The label is assigned even when null, but the consent row is then hidden.
        consentLyt.visibility(it != null)
      }
      addLabourVasBtn.text = vm.addLabourVasCtaLabel
      // Whether the CTA is enabled comes only from the model. Checking consent changes the button
      // only once a new model arrives.
      addLabourVasBtn.isEnabled = vm.addLabourVasCtaEnabled
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    with(binding) {
      // The consent row starts unchecked and hidden until render receives a label.
      consentCB.isChecked = false
      consentLyt.setVisibility(false)

      initDefaults(
        bottomSheetView = contentLyt,
        rootView = rootLyt
      )

      // The sheet is expanded right away.
      expandBottomSheet()

      servicesAdapter = LabourServiceAdapter(context = context)
      with(helperServicesRecyclerView) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = servicesAdapter
        // Nested scrolling is off, so the list does not dispatch nested scrolls to the enclosing
        // layouts.
        isNestedScrollingEnabled = false
      }
    }
  }
}
