package `in`.porter.customerapp.shared.loggedout.registration.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

@Serializable
data class RegisterViewStrings(
    val registerBtnText: String,
    val continueBtnTxt: String,
    val changeBtnText: String,
    val referralCodeText: String,
    val otpVerificationText: String,
    val firstNameHint: String,
    val lastNameHint: String,
    val emailHint: String,
    val referalHint: String,
    val whatsAppConsentTxt: String,
    val whatsApp: String,
    val firstNameErrorMsg: String,
    val lastNameErrorMsg: String,
    val emailErrorMsg: String,
    val belteTiaErrorText: String,
) : LocalizedStrings
