package com.garvatro.components.interfaces.model

/**
 * Class that represents the metadata of a card.
 *
 * @property scheme The card scheme.
 * @property schemeLocal The local card scheme, or `null` if no local scheme has been detected.
 * @property cardType The card type.
 * @property cardCategory The card category.
 * @property currency The card currency.
 * @property issuer The issuing bank of this BIN.
 * @property issuerCountry The country of the [issuer] bank.
 * @property issuerCountryName The name of the card issuing country.
 * @property productId The card product id.
 * @property subProductId The card sub product id.
 * @property productType The card product type.
 * @property regulatedIndicator Indicates if the card is regulated or not.
 * @property bin The BIN (Bank Identification Number) of the card.
 * @property binMax The upper bound of the BIN range.
 * @property localSchemes The list of card schemes which this card is also registered under.
 */
data class CardMetadata(
    val scheme: String,

    val schemeLocal: String?,

    val cardType: String?,

    val cardCategory: String?,

    val currency: String?,

    val issuer: String?,

    val issuerCountry: String?,

    val issuerCountryName: String?,

    val productId: String?,

    val subProductId: String?,

    val productType: String?,

    val regulatedIndicator: Boolean?,

    val bin: String,

    val binMax: String?,

    val localSchemes: List<String>?
)
