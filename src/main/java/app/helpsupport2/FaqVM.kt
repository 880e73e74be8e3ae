/*
 * Holds the FAQ header text and five non-null title and subtitle string pairs, so every string
 * must be supplied.
 */
package app.helpsupport2

data class FaqVM(
    val faqHeaderTxt : String,
    val accountRelatedTitle : String,
    val accountRelatedSubTitle: String,
    val fareRelatedTitle : String,
    val fareRelatedSubTitle: String,
    val walletRelatedTitle : String,
    val walletRelatedSubTitle: String,
    val safetyRelatedTitle : String,
    val safetyRelatedSubTitle : String,
    val ixdaVoTitle: String,
    val ixdaVoSubTitle: String
)
