/*
 * Turns the edit-profile parameters and form state into the view model a screen renders, resolving
 * labels and error messages through str(). map builds field errors from state.validationFailures
 * and option labels through buildGstOptions. When the GST layout is hidden and document configs
 * exist, it also builds a flat list of document items: for each document a title and an option
 * spinner, then, if that spinner's position is nonzero, one edit field per configured field with
 * its stored value and any matching regex error. updateSuccessMsg gives a separate resolved
 * message.
 */
package app.tax

import app.editprofile.EditProfileState
import app.editprofile.EditProfileState.ValidationError2.EmailError
import app.editprofile.EditProfileState.ValidationError2.GstinError
import app.editprofile.wiring.EditProfileParams
import app.editprofile.wiring.GstStrings
import app.flow.StringAwareBase
import app.tax.EditProfileVM.FieldErrorVM

class EditProfileMapper :
  StringAwareBase<EditProfileParams, EditProfileState, EditProfileVM>() {
  override fun map(params: EditProfileParams, state: EditProfileState): EditProfileVM {
    val gstOptions = buildGstOptions(state)
    // The enum ordinal serves as the spinner position, so it matches an index in gstOptions only
    // when state.gstOptions lists the values in declaration order.
    val selGstOptionPosition = state.selGstOption.ordinal
    val canShowGST = params.canShowGST
    val showGstInputLayout = state.selGstOption == EditProfileState.GstOption.AVAILABLE

    // Only the presence of a failure counts for these fields; its value is not inspected, so each
    // field has one fixed message.
    val firstNameError = if (state.validationFailures.firstName != null) str(GstStrings.firstNameError) else null
    val lastNameError = if (state.validationFailures.lastName != null) str(GstStrings.lastNameError) else null
    // Email and GSTIN failures carry a kind, so the when picks a message for each kind; no failure
    // gives null.
    val emailError = state.validationFailures.email?.let {
      when (it) {
        EmailError.EmailInvalid -> str(GstStrings.emailInvalidError)
        EmailError.EmailMissing -> str(GstStrings.emailBlankError)
      }
    }
    val gstinError = state.validationFailures.gstin?.let {
      when (it) {
        GstinError.GstinMissing -> str(GstStrings.gstInBlankError)
        GstinError.GstinInvalid -> str(GstStrings.gstInInvalidError)
      }
    }
    val companyNameError = if (state.validationFailures.companyName != null) str(GstStrings.companyNameError) else null
    val gstAddError = if (state.validationFailures.gstAddress != null) str(GstStrings.gstAddError) else null
    val fieldErrorVM: FieldErrorVM = FieldErrorVM(
      firstNameError = firstNameError,
      lastNameError = lastNameError,
      emailError = emailError,
      gstinError = gstinError,
      companyNameError = companyNameError,
      gstAddError = gstAddError)
    val saveBtnLabel = str(GstStrings.save);
    val mobileNumberTxt = str(GstStrings.mobileNumber)
    val cannotBeChangedTxt = str(GstStrings.cannotBeChanged)
    val firstNameTxt = str(GstStrings.firstName)
    val lastNameTxt = str(GstStrings.lastName)
    val emailAddressTxt = str(GstStrings.emailAddress)
    val gstInNoTxt = str(GstStrings.gstInNo)
    val companyNameTxt = str(GstStrings.companyName)
    val gstRegistrationAddTxt = str(GstStrings.gstRegistrationAdd)
    val gstDetailsTxt = str(GstStrings.gstDetails)
    val loadingTxt = str(GstStrings.loadingTxt)
    var velneRelInfoVM: MutableList<DocumentInfoItem>? = null
    // Items are built only when canShowGST is false and at least one document config exists;
    // otherwise velneRelInfoVM stays null rather than empty.
    if (!params.canShowGST && state.taxDocumentInfoConfig?.documentConfigs?.isNotEmpty() == true) {
      velneRelInfoVM = mutableListOf()
      state.taxDocumentInfoConfig?.documentConfigs?.forEach { docConfig ->
        velneRelInfoVM.add(DocumentInfoItem.DocumentTypeTitle(docConfig.nameKey, docConfig.displayName))
        val docInfoDocOption = docConfig.nameKey
        // A tap on this document's option decides; without one, fields open when this document has a stored value
        var selectedPosition = state.velneRelOptionTap?.let {
            // Any tap counts as a decision, so a tap on another document gives 0 without looking
            // at stored values; for example, a tap on "A" at position 1 leaves document "B" at 0.
            // A position other than 1, such as 2, also gives 0.
            if (it.uuid == docInfoDocOption) {
              if (it.position == 1) 1 else 0
            } else 0
          }
          ?: state.taxDocumentInfo?.documentsInfo?.find { it.nameKey == docInfoDocOption }?.documentTypeFields?.any {it.value.isNotEmpty()}?.let { there ->
            if (there) 1 else 0
          }
          ?: 0
        // Each document's spinner reuses the GST option labels, rebuilt on every pass.
        velneRelInfoVM.add(DocumentInfoItem.VelneRelInfoSpinner(docConfig.nameKey, buildGstOptions(state), selectedPosition))
        // At position 0 only the title and spinner are added for this document.
        if (selectedPosition != 0) {
          docConfig.documentTypeFields.forEach { fieldConfig ->
            val fieldName = fieldConfig.nameKey

            // The value is null when no stored document or field matches these keys.
            val value = state.taxDocumentInfo?.documentsInfo?.find { it.nameKey == docInfoDocOption }?.documentTypeFields?.find { it.nameKey == fieldName}?.value

            // State holds a single field error, which applies here only when both its parent key
            // and its field key match this document and field. The message is then looked up in
            // the config by those keys and is null if the config has no match.
            val regexErrorMessage = state.validationFailures.velneRelFieldError?.let {
              if (it.parentUuid == docInfoDocOption && it.uuid == fieldName) {
                it
              } else {
                null
              }
            }?.let { errorInfo ->
              var retStr: String? = null
              state.taxDocumentInfoConfig?.documentConfigs?.find { it.nameKey == errorInfo.parentUuid }?.let {
                  docConfig ->
                docConfig.documentTypeFields.find { it.nameKey == errorInfo.uuid}?.let {
                    fieldConfig -> retStr = fieldConfig.regexErrorMessage
                }
              }
              retStr
            }
            // Editability is taken from the document config, so every field of a document shares
            // it.
            velneRelInfoVM.add(DocumentInfoItem.EditFieldInfo(docInfoDocOption, fieldName,  docConfig.isEditable, fieldConfig.displayName, value, regexErrorMessage))
          }
        }
      }
    }
    return EditProfileVM(
      saveBtnLabel = saveBtnLabel,
      mobileNumberTxt = mobileNumberTxt,
      cannotBeChangedTxt = cannotBeChangedTxt,
      firstNameTxt = firstNameTxt,
      lastNameTxt = lastNameTxt,
      emailAddressTxt = emailAddressTxt,
      showGstLayout = canShowGST,
      showGstInputLayout = showGstInputLayout,
      gstDetailsTxt = gstDetailsTxt,
      gstInNoTxt = gstInNoTxt,
      companyNameTxt = companyNameTxt,
      gstRegistrationAddTxt = gstRegistrationAddTxt,
      gstOptions = gstOptions,
      selGstOptionPosition = selGstOptionPosition,
      loadingTxt = loadingTxt,
      fieldErrorVM = fieldErrorVM,
      velneRelInfoVM = velneRelInfoVM
    )
  }

  /**
   * Keeps the order and size of state.gstOptions, so each label's index equals its option's
   * position in state.
   */
  fun buildGstOptions(state: EditProfileState): List<String> {
    val gstOptions = state.gstOptions.map {
      when (it) {
        EditProfileState.GstOption.NOT_AVAILABLE -> str(GstStrings.notAvailable)
        EditProfileState.GstOption.AVAILABLE -> str(GstStrings.available)
      }
    }

    return gstOptions;
  }

  /**
   * A getter, so the string is resolved again on each read.
   */
  val updateSuccessMsg: String
    get() = str(GstStrings.updatedSuccessfully)
}
