/*
 * Carries the button colours and optional terms-of-service and privacy-policy URLs used to
 * configure Truecaller.
 */
package truecaller

import `in`.porter.kmputils.commons.ui.colors.Color

data class TruecallerConfigParams(
    val buttonColor: Color,
    val buttonTextColor: Color,
    val termsOfServiceUrl: String?,
    val privacyPolicyUrl: String?
)
