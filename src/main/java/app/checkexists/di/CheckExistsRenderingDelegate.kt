/*
 * Pushes a CheckExistsVM onto the check-exists screen's views and watches the phone field.
 * renderImpl always sets the titles, the input error and hint, and the button text. It rebuilds
 * the country spinner and the consent text only when those parts differ from previousVM, so
 * passing a null previousVM renders everything. handleInputChanges is a separate suspending
 * collector that works on the binding it is given.
 */
package app.checkexists.di

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import app.login3.CheckExistsVM
import app.spans.ClickableLinkSpan
import app.ui.textchanges.textChanges
import app.ui.binding2.CheckExistsBinding
import app.ui.text.setVisibility
import country.picker.CountryAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CheckExistsRenderingDelegate(
    private val binding: CheckExistsBinding,
    private val countryAdapter: CountryAdapter,
    private val tosClickableSpan: ClickableLinkSpan,
    private val privacyPolicyClickableSpan: ClickableLinkSpan
) {

    fun renderImpl(vm: CheckExistsVM, previousVM: CheckExistsVM?) {
        binding.titleText.text = vm.title
        binding.subtitleText.text = vm.subTitle

        binding.mobileNumberInput.apply {
            error = vm.phoneNumberError
            hint = vm.mobileNumberFieldHint
        }

        binding.loginButton.text = vm.loginBtnText

        // The list is compared with !=, so an equal list in a new VM skips the adapter reset. A
        // null previousVM gives null != list, which makes the first render fill the spinner.
        if (previousVM?.countrySpinnerVM?.countryList != vm.countrySpinnerVM.countryList) {
            with(vm.countrySpinnerVM) {
                countryAdapter.updateItemsAndTitle(countryList, spinnerTitle)
                // The selection is offset by one from selectedPosition; for example,
                // selectedPosition 0 selects spinner position 1.
                binding.countrySpinner.setSelection(selectedPosition + 1)
            }
        }

        if (previousVM?.consentTextVM != vm.consentTextVM) {
            with(vm.consentTextVM) {
                // Both index pairs must lie within consentText, or setSpan throws
                // IndexOutOfBoundsException.
                val builder = SpannableStringBuilder(consentText).apply {
                    setSpan(
                        tosClickableSpan,
                        tosSpanTextVM.startIdx,
                        tosSpanTextVM.endIdx,
                        0
                    )
                    setSpan(
                        privacyPolicyClickableSpan,
                        privacyPolicySpanTextVM.startIdx,
                        privacyPolicySpanTextVM.endIdx,
                        0
                    )
                }

                with(binding.consentText) {
                    setVisibility(showConsentText)
                    // ClickableSpans only get taps with LinkMovementMethod. The transparent
                    // highlight hides the selection flash when a link is pressed.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = builder
                    highlightColor = Color.TRANSPARENT
                }
            }
        }
    }

    /**
     * distinctUntilChanged makes onValid fire only when the length crosses to 10 or more. Typing
     * the 10th character fires it once and the 11th does not. Deleting to 9 and retyping fires it
     * again.
     */
    suspend fun handleInputChanges(binding: CheckExistsBinding, onValid: () -> Unit) {
        // check if phone number is valid
        binding.mobileNumberInput.textChanges()
            .map { it.length >= 10 }
            .distinctUntilChanged()
            .collect {
                if (it) onValid()
            }
    }
}
