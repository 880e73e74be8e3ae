package register.vm

import app.action2.ActionWithAttributes
import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The sign-up form as the register interactor sees it: the streams of the user's edits and taps,
 * and the calls that fill the form in.
 */
interface RegisterFormView : Renderer2<RegisterVM> {
    fun firstNameChanged(): Flow<String?>

    fun preFillForm(firstName: String?, lastName: String?, email: String?)

    fun lastNameChanged(): Flow<String?>

    fun emailChanged(): Flow<String?>

    fun referredByCodeChanged(): Flow<String?>

    fun selectedOptionChanged(): Flow<Int>

    fun didTapRegister(): ActionWithAttributes<Unit>

    fun didTapReferralCode(): Flow<Unit>

    fun didTapChangeMobile(): ActionWithAttributes<Unit>

    fun setReferralCode(referralCode: String)

    fun initWhatsAppConsent(whatsAppConsent: Boolean)

    fun whatsAppConsentChanged(): Flow<Boolean>

    fun didTapBelteTia(): Flow<Unit>

    fun belteTiaSelected(): Flow<Int>
}
