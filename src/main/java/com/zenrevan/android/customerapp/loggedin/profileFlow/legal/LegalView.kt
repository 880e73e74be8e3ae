/*
 * Draws the legal screen from a LegalVm and exposes its taps as Flows under the TermsScreenEvents
 * contract. BaseFrameLayout gets the LegalBinding from LegalViewBinder.BINDER. render writes the
 * toolbar title, the terms and privacy labels and the divider visibility. Each didTap method
 * returns the click flow of one bound view: the toolbar back button, the privacy label or the
 * terms label.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.legal

import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.terms.LegalVm
import app.terms.TermsScreenEvents
import app.ui.binding2.LegalBinding
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import kotlinx.coroutines.flow.Flow

class LegalView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<LegalBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = LegalViewBinder.BINDER
),
  TermsScreenEvents {

  override fun render(vm: LegalVm) {
    binding.run {
      toolbarLegal.title.text = vm.title

      termsAndConditionsTV.setTextWithVisibility(vm.termsAndConditionsLabel)

      privacyPolicyTV.setTextWithVisibility(vm.privacyPolicyLabel)

      dividerIconIV.setVisibility(vm.showDivider)
    }
  }

  override fun didTapBack(): Flow<Unit> = binding.toolbarLegal.backButton.clicks()
  override fun didTapPrivacyPolicy(): Flow<Unit> = binding.privacyPolicyTV.clicks()
  override fun didTapTermsAndConditions(): Flow<Unit> = binding.termsAndConditionsTV.clicks()
}
