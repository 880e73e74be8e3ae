/*
 * Maps Android string resource ids used by the address form and the pay button to component
 * translation keys. It builds on a ResourceProvider that receives the context and an optional map
 * of customised translations. The only override is getTranslationKey, and ids not listed in it
 * yield null.
 */
package app.checkout.validation

import app.common2.ResourceProvider
import address.ui.StringRes as StringRes2
import android.content.Context
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey

/**
 * The customisable translations map may be null and is passed to the base class unchanged,
 * together with the context.
 */
public class TranslationKeyResolver(
    context: Context,
    customizableTranslations: Map<ComponentTranslationKey, String>?,
) : ResourceProvider(
    context = context,
    customizableTranslations = customizableTranslations,
) {
    /**
     * Each branch compares the given id for equality from top to bottom, so the first match wins.
     * For example, cko_form_email returns FormEmail, while any id outside the twenty-five listed
     * here returns null rather than failing.
     */
    override fun getTranslationKey(stringResId: Int): ComponentTranslationKey? =
        when (stringResId) {
            StringRes2.cko_form_phone_number -> ComponentTranslationKey.FormPhoneNumber
            StringRes2.cko_form_first_name -> ComponentTranslationKey.FormFirstName
            StringRes2.cko_form_last_name -> ComponentTranslationKey.FormLastName
            StringRes2.cko_form_email -> ComponentTranslationKey.FormEmail
            StringRes2.cko_form_address -> ComponentTranslationKey.FormAddress
            StringRes2.cko_form_add_address -> ComponentTranslationKey.FormAddAddress
            StringRes2.cko_form_required -> ComponentTranslationKey.FormRequired
            StringRes2.cko_form_insufficient_characters -> ComponentTranslationKey.FormInsufficientCharacters
            StringRes2.cko_form_email_format_invalid -> ComponentTranslationKey.FormEmailFormatInvalid
            StringRes2.cko_form_exceed_character_limit -> ComponentTranslationKey.FormExceedCharacterLimit
            StringRes2.cko_address_city -> ComponentTranslationKey.AddressCity
            StringRes2.cko_address_state -> ComponentTranslationKey.AddressState
            StringRes2.cko_address_zip -> ComponentTranslationKey.AddressZip
            StringRes2.cko_address_country -> ComponentTranslationKey.AddressCountry
            StringRes2.cko_form_optional -> ComponentTranslationKey.FormOptional
            StringRes2.cko_address_address_line1 -> ComponentTranslationKey.AddressAddressLine1
            StringRes2.cko_address_address_line2 -> ComponentTranslationKey.AddressAddressLine2
            StringRes2.cko_address_country_select -> ComponentTranslationKey.AddressCountrySelect
            StringRes2.cko_form_search -> ComponentTranslationKey.FormSearch
            StringRes2.cko_form_no_matches_found -> ComponentTranslationKey.FormNoMatchesFound
            StringRes2.cko_form_try_searching_with_another_term -> ComponentTranslationKey.FormTrySearchingWithAnotherTerm
            StringRes2.cko_address_edit_address -> ComponentTranslationKey.AddressEditAddress
            StringRes2.cko_address_billing_add -> ComponentTranslationKey.AddressBillingAdd
            StringRes2.cko_form_billing_address -> ComponentTranslationKey.FormBillingAddress
            // A new string resource needs its own branch here to map to a key; without one, the
            // else branch reports no key for it.
            StringRes2.cko_pay_button_confirm -> ComponentTranslationKey.PayButtonConfirm

            else -> null
        }
}
