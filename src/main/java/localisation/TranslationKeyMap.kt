/*
 * Links Android string resource ids used by the card payment form to component translation keys.
 * It extends ResourceProvider, which is built with a context and a map from those keys to strings.
 * The only behaviour added here is the id-to-key lookup.
 */
package localisation

import android.content.Context
import app.card2.StringResources
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import app.common2.ResourceProvider

/**
 * The map passed in is keyed by ComponentTranslationKey, so only resource ids matched below can be
 * tied to one of its entries.
 */
class TranslationKeyMap(
    context: Context,
    map: Map<ComponentTranslationKey, String>
) : ResourceProvider(context, map) {

    /**
     * Ids are compared by value against each branch in turn. For example, cko_card_number yields
     * CardNumber, while any id not listed falls through to null, meaning no translation key
     * applies.
     */
    override fun getTranslationKey(resourceKey: Int): ComponentTranslationKey? {
        return when (resourceKey) {
            StringResources.cko_card -> ComponentTranslationKey.Card
            StringResources.cko_card_holder_name -> ComponentTranslationKey.CardHolderName
            StringResources.cko_card_number_invalid -> ComponentTranslationKey.CardNumberInvalid
            StringResources.cko_card_number -> ComponentTranslationKey.CardNumber
            StringResources.cko_card_number_not_supported -> ComponentTranslationKey.CardNumberNotSupported
            StringResources.cko_card_expiry_date -> ComponentTranslationKey.CardExpiryDate
            StringResources.cko_card_expiry_date_invalid -> ComponentTranslationKey.CardExpiryDateInvalid
            StringResources.cko_card_expiry_date_incomplete -> ComponentTranslationKey.CardExpiryDateIncomplete
            StringResources.cko_card_expiry_date_placeholder_month -> ComponentTranslationKey.CardExpiryDatePlaceholderMonth
            StringResources.cko_card_expiry_date_placeholder_year -> ComponentTranslationKey.CardExpiryDatePlaceholderYear
            StringResources.cko_card_security_code_invalid -> ComponentTranslationKey.CardSecurityCodeInvalid
            StringResources.cko_card_security_code_placeholder -> ComponentTranslationKey.CardSecurityCodePlaceholder
            // The names do not line up exactly here: the plain pay button resource maps to
            // PayButtonPay.
            StringResources.cko_pay_button -> ComponentTranslationKey.PayButtonPay
            StringResources.cko_pay_button_payment_complete -> ComponentTranslationKey.PayButtonPaymentComplete
            StringResources.cko_pay_button_payment_processing -> ComponentTranslationKey.PayButtonPaymentProcessing
            StringResources.cko_form_required -> ComponentTranslationKey.FormRequired
            StringResources.cko_card_address_use_shipping_as_billing -> ComponentTranslationKey.CardAddressUseShippingAsBilling
            // The scheme selection resources map to PreferredScheme keys, so searching by matching
            // names will not find this pairing.
            StringResources.cko_scheme_selection_header -> ComponentTranslationKey.PreferredSchemeCta
            StringResources.cko_scheme_selection_description -> ComponentTranslationKey.PreferredSchemeDescription
            else -> null
        }
    }
}
