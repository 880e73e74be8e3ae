package app.tax

/**
 * Screen text and state for the edit profile form. velneRelInfoVM is null unless the GST layout is
 * hidden and document configs exist.
 */
data class EditProfileVM(
  val saveBtnLabel: String,
  val mobileNumberTxt: String,
  val cannotBeChangedTxt: String,
  val firstNameTxt: String,
  val lastNameTxt: String,
  val emailAddressTxt: String,
  val showGstLayout: Boolean,
  val showGstInputLayout: Boolean,
  val gstDetailsTxt: String,
  val gstInNoTxt: String,
  val companyNameTxt: String,
  val gstRegistrationAddTxt: String,
  val gstOptions: List<String>,
  val selGstOptionPosition: Int,
  val loadingTxt: String,
  val fieldErrorVM: FieldErrorVM,
  val velneRelInfoVM: List<DocumentInfoItem>?
) {

  /**
   * Each message is null when its field has no validation failure.
   */
  data class FieldErrorVM (
    val firstNameError: String?,
    val lastNameError: String?,
    val emailError: String?,
    val gstinError: String?,
    val companyNameError: String?,
    val gstAddError: String?
  )
}
