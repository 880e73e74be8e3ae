/*
 * Builds the terms screen model from the login legal links. Each label appears only if its link is
 * present, and the divider shows only when both are.
 */
package app.terms

import app.extras.ComposeMarker
import app.flow.StringAwareBase
import legal.LegalParams
import legal.LegalStrings

class LegalMapper : StringAwareBase<LegalParams, ComposeMarker, LegalVm>() {

    /**
     * `state` is not read. A null or empty link hides its label. For example, a terms link `"x"`
     * with a privacy link `""` gives a terms label, a null privacy label and `showDivider =
     * false`.
     */
    override fun map(params: LegalParams, state: ComposeMarker): LegalVm =
        LegalVm(
            title = str(LegalStrings.termsAndConditions),
            termsAndConditionsLabel = if (params.loginTnC.termsOfServiceLink.isNullOrEmpty()) null else termsAndConditionsTxt,
            privacyPolicyLabel = if (params.loginTnC.privacyPolicyLink.isNullOrEmpty()) null else privacyPolicyTxt,
            showDivider = listOf(
                params.loginTnC.termsOfServiceLink,
                params.loginTnC.privacyPolicyLink
            ).all { !it.isNullOrEmpty() }
        )

    /**
     * Is computed through `str` on each access and is not cached. It uses the same string key as
     * `title`.
     */
    val termsAndConditionsTxt: String
        get() = str(LegalStrings.termsAndConditions)

    val privacyPolicyTxt: String
        get() = str(LegalStrings.privacyPolicy)
}
