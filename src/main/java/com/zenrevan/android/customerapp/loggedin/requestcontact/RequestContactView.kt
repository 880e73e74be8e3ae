/*
 * Android view for the contact request form, implementing ContactFormPresenter. User input leaves
 * as Flows read from the bound widgets, and each RequestContactState arrives through render.
 * Render sets labels, hints, visibility, the mobile error and the save button. The text fields and
 * checkbox are written only by preFillContact, updateMobile, updateName and
 * updateUseMyMobNumberToggle.
 */
package com.zenrevan.android.customerapp.loggedin.requestcontact

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.text.HtmlCompat
import app.contact.form.ContactFormPresenter
import app.contact.form.RequestContactVM as RequestContactState
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.textchanges.textChanges
import app.ui.binding2.RequestContactBinding as RibRequestContactBinding
import app.ui.checkbox.checkedChanges
import app.ui.text.setVisibility
import app.ui.text.updateText
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class RequestContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibRequestContactBinding>(context, attrs, defStyle, RibRequestContactBinding::bind), ContactFormPresenter {

    /**
     * Each event stream is read from one widget in the binding: the two buttons emit Unit per tap,
     * the text fields emit their String content, and the checkbox emits its checked state.
     */
    override fun didTapSelectContact(): Flow<Unit> = binding.selectContactButton.clicks()
    override fun didTapUpdate(): Flow<Unit> = binding.saveProceedButton.clicks()
    override fun nameChanged(): Flow<String> = binding.nameEditText.textChanges()
    override fun mobileChanged(): Flow<String> = binding.mobileEditText.textChanges()
    override fun useMyMobNumberToggleChanges(): Flow<Boolean> = binding.useMyMobileCheckBox.checkedChanges()

    /**
     * Render rewrites every label, hint and flag from the state each time, but never touches what
     * the user typed in the name or mobile fields.
     */
    override fun render(vm: RequestContactState) = with(binding) {
        titleText.text = vm.title
        // Both hints are parsed as HTML in legacy mode, so markup in the state's hint strings
        // appears as styled text instead of raw tags.
        nameLayout.hint = HtmlCompat.fromHtml(vm.nameHtmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mobileLayout.hint = HtmlCompat.fromHtml(vm.phoneNumberHtmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        useMyMobileGroup.setVisibility(vm.showUseMyMobNumberCB)
        useMyMobileText.text = vm.useMyMobNumberToggleTxt
        customerMobileText.text = vm.customerMobile
        // The error area is enabled only while mobileError is non-null, so a null value both
        // clears the message and switches the error slot off.
        mobileLayout.isErrorEnabled = vm.mobileError != null
        mobileLayout.error = vm.mobileError

        saveProceedButton.run {
            text = vm.saveAndProceedBtnLabel
            isEnabled = vm.saveAndProceedBtnEnabled
        }
    }

    /**
     * Fills both fields from a picked contact, writing the mobile number first and then the name.
     */
    override fun preFillContact(contact: PorterContact) {
        binding.mobileEditText.updateText(contact.mobile)
        binding.nameEditText.updateText(contact.name)
    }

    override fun updateMobile(mobile: String) {
        binding.mobileEditText.updateText(mobile)
    }

    override fun updateName(name: String) {
        binding.nameEditText.updateText(name)
    }

    /**
     * Only the checked state is set here; whether the checkbox group is shown at all is decided by
     * render through showUseMyMobNumberCB.
     */
    override fun updateUseMyMobNumberToggle(checked: Boolean) {
        binding.useMyMobileCheckBox.isChecked = checked
    }
}
