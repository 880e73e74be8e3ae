/*
 * Draws an edit-profile form from an EditProfileVM and hands user input back as flows. render
 * writes labels, hints, field errors, spinner options and section visibility, then puts the
 * document-info items into a MutableStateFlow. onFinishInflate creates the TaxDocumentAdapter and
 * collects that flow into it, so list contents reach the adapter only through the flow.
 * prefillForm and clearGstTexts write field values directly. The change and tap methods return
 * flows taken from the bound views and from the adapter's shared taxDocumentInfoInputs stream.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile

import android.content.Context
import android.util.AttributeSet
import app.form.FormDetails
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.resources.LayoutIds
import app.resources.ViewIds
import app.tax.DocumentInfoItem
import app.tax.EditProfileVM
import app.tax.TaxFormView
import app.ui.binding2.EditProfileBinding
import app.ui.spinner.itemSelection
import app.ui.text.setVisibility
import app.ui.text.updateText
import app.ui.textchanges.textChanges
import app.util.time.viewClicksThrottle
import editprofile.DropDownArrayAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nudge.display.ScreenTagged
import velnerel.edit.VelneRelChange
import taxdocument.TaxDocumentAdapter

class EditProfileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<EditProfileBinding>(
  context = context,
  attrs = attrs,
  defStyleAttr = defStyle,
  viewBindingFactory = EditProfileBinding::bind,
), TaxFormView, ScreenTagged {

  /**
   * Previous model, compared with the next one on each render; it is null until the first render
   * completes.
   */
  private var lastViewModel: EditProfileVM? = null

  private lateinit var adapter: TaxDocumentAdapter
  /**
   * Latest items from render. A StateFlow skips a value equal to its current one, so rendering an
   * unchanged list does not call adapter.updateItems again.
   */
  private val velneRelInfoState = MutableStateFlow<List<DocumentInfoItem>>(emptyList())

  override fun render(vm: EditProfileVM) {
    binding.header.editProfileSaveBtn.updateText(vm.saveBtnLabel)
    binding.mobileNumberTxt.updateText(vm.mobileNumberTxt)
    binding.cannotBeChangedTxt.updateText(vm.cannotBeChangedTxt)
    binding.editProfileGstDetailsTitle.updateText(vm.gstDetailsTxt)
    binding.editProfileEmailExists.updateText(vm.loadingTxt)
    setInputHints(vm)
    binding.gstRootLayout.setVisibility(vm.showGstLayout)
    binding.gstInputLayout.setVisibility(vm.showGstInputLayout)
    // Rebuild the spinner adapter only when the options differ from the last render
    if (lastViewModel?.gstOptions != vm.gstOptions) {
      binding.editProfileGstSpinner.setAdapter(
        DropDownArrayAdapter(
          context,
          LayoutIds.rib_edit_profile_gst_availability_item,
          ViewIds.gstAnswerText,
          vm.gstOptions,
        ),
      )
    }
    // Selection is applied on every render after any adapter swap, so a newly built spinner
    // adapter still shows the model's position.
    binding.editProfileGstSpinner.setSelection(vm.selGstOptionPosition)
    vm.fieldErrorVM.run {
      binding.run {
        editProfileFirstName.setError(firstNameError)
        editProfileLastName.setError(lastNameError)
        editProfileEmailAddress.setError(emailError)
        editProfileGstinNo.setError(gstinError)
        editProfileLegalName.setError(companyNameError)
        editProfileAddress.setError(gstAddError)
      }
    }
    // The list is visible exactly when the GST layout is hidden, so the two sections replace each
    // other.
    binding.velneRelList.setVisibility(!vm.showGstLayout)
    // The same adapter instance created in onFinishInflate is set again on each render.
    binding.velneRelList.setAdapter(adapter)
    // A null item list becomes empty, which clears the adapter's items rather than keeping the old
    // ones.
    velneRelInfoState.value = vm.velneRelInfoVM.orEmpty()
    lastViewModel = vm
  }

  private fun setInputHints(vm: EditProfileVM) {
    binding.run {
      editProfileFirstName.setHint(vm.firstNameTxt)
      editProfileLastName.setHint(vm.lastNameTxt)
      editProfileEmailAddress.setHint(vm.emailAddressTxt)
      editProfileGstinNo.setHint(vm.gstInNoTxt)
      editProfileLegalName.setHint(vm.companyNameTxt)
      editProfileAddress.setHint(vm.gstRegistrationAddTxt)
    }
  }

  override fun prefillForm(details: FormDetails) {
    binding.run {
      editProfileMobile.updateText(details.mobile)
      editProfileFirstName.updateText(details.firstName)
      editProfileLastName.updateText(details.lastName)
      editProfileEmailAddress.updateText(details.email)
      editProfileGstinNo.updateText(details.gstin)
      editProfileLegalName.updateText(details.companyName)
      editProfileAddress.updateText(details.gstAddress)
    }
  }

  /**
   * Text changes come straight from the bound view, with no trimming or filtering here.
   */
  override fun firstNameChanges() = binding.editProfileFirstName.textChanges()

  override fun lastNameChanges() = binding.editProfileLastName.textChanges()

  override fun emailChanges() = binding.editProfileEmailAddress.textChanges()

  override fun gstinChanges() = binding.editProfileGstinNo.textChanges()

  override fun legalNameChanges() = binding.editProfileLegalName.textChanges()

  /**
   * Only the GSTIN and address inputs are emptied; the legal name field keeps its text.
   */
  override fun clearGstTexts() {
    binding.run {
      editProfileGstinNo.updateText("")
      editProfileAddress.updateText("")
    }
  }
  override fun gstAddChanges() = binding.editProfileAddress.textChanges()

  override fun gstAvailabilityOptionChanges() = binding.editProfileGstSpinner.itemSelection()

  /**
   * This method and taxAvailableOptionsChanges split one adapter input stream by VelneRelChange
   * subtype, so each caller sees only its own kind of event.
   */
  override fun velneRelFieldChange() =
    adapter.taxDocumentInfoInputs.filterIsInstance<VelneRelChange.VelneRelFieldChange>()

  override fun taxAvailableOptionsChanges() =
    adapter.taxDocumentInfoInputs.filterIsInstance<VelneRelChange.VelneRelOptionTap>()

  override fun didTapBack() = binding.header.editProfileBackBtn.clicks()

  /**
   * Save clicks pass through viewClicksThrottle, while back clicks are returned unthrottled.
   */
  override fun didTapSave() = binding.header.editProfileSaveBtn.clicks().viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The adapter exists only from here on. Calling render, velneRelFieldChange or
    // taxAvailableOptionsChanges before inflation finishes throws
    // UninitializedPropertyAccessException on the lateinit property.
    adapter = TaxDocumentAdapter(context).apply { setHasStableIds(true) }
    // The view itself is the collection scope. StateFlow emits its current value first, so any
    // items set before this point are applied immediately.
    velneRelInfoState
      .onEach {
        adapter.updateItems(it)
      }
      .launchIn(this)
  }
}
