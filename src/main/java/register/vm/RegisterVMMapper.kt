/*
 * Builds a RegisterVM from the current RegisterState on each call. Display text comes from
 * RegisterViewStrings, and visibility is decided by the app config's frequency info and frequency
 * experiment. The map override is the single entry point and keeps no state of its own. It
 * combines state flags with string lookups and the injected country code mapper.
 */
package register.vm

import app.flow.StringAwareBase
import app.register.RegisterState
import app.register.analytics.RegisterParams
import app.ui.theme.AppColors
import country.mapping.CountryCodeMapper
import `in`.porter.customerapp.shared.loggedout.registration.view.RegisterViewStrings
import `in`.porter.customerapp.shared.model.AppConfig
import register.vm.RegisterVM as VM

/**
 * countryFlagVMMapper turns the state's country code into the Country2 value stored in
 * countryFlag.
 */
class RegisterVMMapper(
    private val countryFlagVMMapper: CountryCodeMapper,
    private val registerStrings : RegisterViewStrings
) : StringAwareBase<RegisterParams, RegisterState, VM>() {
    /**
     * params is never read; every value comes from state, app config or registerStrings. Error
     * fields in state only decide whether a message appears, while the text itself comes from the
     * strings or, for the question, from app config.
     */
    override fun map(params: RegisterParams, state: RegisterState): VM {
        // questionError is dropped under experiment 2 even when selectedOptionError is set.
        // showReferralV2 is true only under experiment 2, and showContinueBtn is true whenever
        // frequencyInfo exists.
        return VM(
            showFrequencyOptions = state.appConfig.frequencyInfo == null,
            phoneNumber = state.mobile,
            questionVM = VM.QuestionViewModel(
                options = state.requirementOptions,
                questionLabel = state.appConfig.signUpQuestionLabel
            ),
            // With frequency info, only experiment 2 keeps the register text; otherwise "continue" is shown
            registerBtnText = if (state.appConfig.frequencyInfo != null) {
                // If frequencyInfo is present with experiment 1, the button shows continueBtnTxt;
                // with experiment 2 it shows registerBtnText. If frequencyInfo is null, it shows
                // registerBtnText whatever the experiment.
                if (state.appConfig.frequencyExperiment == AppConfig.FrequencyExperiment.EXPERIMENT_2) registerStrings.registerBtnText else registerStrings.continueBtnTxt
            } else registerStrings.registerBtnText,
            changeBtnText = registerStrings.changeBtnText,
            referalCodeText = registerStrings.referralCodeText,
            otpVerificationText = registerStrings.otpVerificationText,
            referralCodeVM = VM.ReferralCodeVM(
                showReferralCodeEditText = state.haveReferralCodeClicked,
                showHaveReferralCode = !state.haveReferralCodeClicked,
                showReferralCodeContainer = state.appConfig.referral?.isActive ?: false
            ),
            firstNameHint = registerStrings.firstNameHint,
            lastNameHint = registerStrings.lastNameHint,
            emailHint = registerStrings.emailHint,
            referralCodeHint = registerStrings.referalHint,
            whatsAppConsentVM = VM.WhatsAppConsentVM(
                whatsAppConsentTxt = registerStrings.whatsAppConsentTxt,
                whatsAppText = registerStrings.whatsApp,
                textColor = AppColors.gray828282
            ),
            fieldErrorVM = VM.FieldErrorVM(
                firstNameError = if (state.firstNameError != null) registerStrings.firstNameErrorMsg else null,
                lastNameError = if (state.lastNameError != null) registerStrings.lastNameErrorMsg else null,
                emailError = if (state.emailError != null) registerStrings.emailErrorMsg else null,
                questionError = if (state.appConfig.frequencyExperiment != AppConfig.FrequencyExperiment.EXPERIMENT_2 && state.selectedOptionError!=null) state.appConfig.signUpQuestionError else null,
                frequencyQuestionError = if (state.showError) registerStrings.belteTiaErrorText else null
            ),
            countryFlag = countryFlagVMMapper.map(state.countryCode),
            showContinueBtn = state.appConfig.frequencyInfo!=null,
            showReferralV2 = state.appConfig.frequencyExperiment == AppConfig.FrequencyExperiment.EXPERIMENT_2,
            frequencyOptionsVM = state.appConfig.frequencyInfo?.let {
                // A null frequencyInfo or experiment 1 yields no options. Otherwise each
                // configured option is mapped in order: with selectedUUID 3, only the option with
                // id 3 gets showSelected, and all options share showError.
                if(state.appConfig.frequencyExperiment == AppConfig.FrequencyExperiment.EXPERIMENT_1) null else
                 VM.ZalviRiaV2VM(
                    title = it.title,
                    frequencyOptions = it.options.map { option ->
                        VM.ZalviRiaV2VM.FrequencyOptionsDM(
                            id = option.id,
                            title = option.name,
                            subtitle = option.description,
                            showSelected = state.selectedUUID == option.id,
                            showError = state.showError
                        )
                    }
                )
            }
        )
    }
}
