/*
 * Immutable view state for the registration screen. The top-level class holds display strings,
 * visibility flags and the selected country. It nests small classes for the sign-up question, the
 * referral code, WhatsApp consent, field errors and frequency options.
 */
package register.vm

import app.country2.Country2
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * RegisterVMMapper fills every field on each map call. frequencyOptionsVM is the only nullable
 * top-level field.
 */
data class RegisterVM(
    val phoneNumber: String,
    val changeBtnText: String,
    val firstNameHint: String,
    val lastNameHint: String,
    val emailHint: String,
    val referralCodeHint: String,
    val referalCodeText: String,
    val showFrequencyOptions : Boolean,
    val registerBtnText: String,
    val otpVerificationText: String,
    val questionVM: QuestionViewModel,
    val referralCodeVM: ReferralCodeVM,
    val whatsAppConsentVM : WhatsAppConsentVM,
    val fieldErrorVM: FieldErrorVM,
    val countryFlag : Country2,
    val showContinueBtn : Boolean,
    val showReferralV2 : Boolean,
    val frequencyOptionsVM: ZalviRiaV2VM?

) {
    data class ZalviRiaV2VM(
        val title: String,
        val frequencyOptions : List<FrequencyOptionsDM>
    ) {
        /**
         * showSelected is true only for the option whose id matches the state's selected id.
         * showError carries the same state flag on every option.
         */
        data class FrequencyOptionsDM(
            val id : Int,
            val title : String,
            val subtitle : String,
            val showSelected : Boolean,
            val showError : Boolean,
        )

    }
    data class QuestionViewModel(
        val questionLabel: String,
        val options: List<AppConfig.RequirementTypeOption>,
    )

    data class ReferralCodeVM(
        val showReferralCodeContainer: Boolean,
        val showHaveReferralCode: Boolean,
        val showReferralCodeEditText: Boolean,
    )

    data class WhatsAppConsentVM(
        val whatsAppConsentTxt: String,
        val whatsAppText: String,
        val textColor : Color
    )

    /**
     * Each message is null when its field has no error, so the view shows text only for non-null
     * values.
     */
    data class FieldErrorVM(
        val firstNameError: String?,
        val lastNameError: String?,
        val emailError: String?,
        val questionError: String?,
        val frequencyQuestionError : String?
    )
}
