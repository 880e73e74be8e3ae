/*
 * Holds the whole sign-up form as one immutable value. RegisterViewModel builds the first value,
 * and each edit replaces it through copy.
 */
package app.register

import app.forms.UiState
import app.beltetia.BelteTiaDM
import app.model.StateVariant
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode

/**
 * requirementOptions starts with an extra entry with id -1, so config options are shifted one
 * position later in this list.
 */
data class RegisterState(
    val mobile: String,
    val appConfig: AppConfig,
    val firstName: String?,
    val firstNameError: UiState?,
    val lastName: String?,
    val lastNameError: UiState?,
    val email: String?,
    val emailError: StateVariant?,
    val referredByCode: String?,
    val requirementOptions: List<AppConfig.RequirementTypeOption>,
    val selectedOptionIndex: Int?,
    val selectedOptionError: Exception?,
    val haveReferralCodeClicked: Boolean,
    val whatsAppConsent: Boolean,
    val countryCode: CountryCode,
    val googleSSOEmail: String?,
    val selectedUUID: Int?,
    val showError: Boolean,
    val frequencyOptions: List<BelteTiaDM>,
)
