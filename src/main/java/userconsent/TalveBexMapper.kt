/*
 * Builds the consent screen's view model, taking all fixed text from the injected strings. map
 * ignores params and reads only state.consentItems: each item becomes a titled row that keeps its
 * checked flag, and that same list decides whether confirm is enabled. The two title helpers
 * return the same terms and privacy texts that rows of those types receive, so callers can reuse
 * them outside map.
 */
package userconsent

import app.consent4.TalveBexParams
import app.consent.state.TalveBexState
import `in`.porter.customerapp.shared.loggedout.userconsent.view.TalveBexViewStrings
import app.flow.StringAwareBase

class TalveBexMapper(
    talveBexStrings: TalveBexViewStrings
) : StringAwareBase<TalveBexParams, TalveBexState, TalveBexVM>() {
    private val strings: TalveBexViewStrings = talveBexStrings

    override fun map(params: TalveBexParams, state: TalveBexState): TalveBexVM {
        return TalveBexVM(
            title = strings.title,
            subTitle = strings.subTitle,
            notificationSettingsTitle = strings.optOutOfPromotionTxt,
            notificationSettingsSubTitle = strings.notificationSettings,
            confirmBtnTxt = strings.confirmButtonTxt,
            // Confirm is enabled only when every consent item is checked
            enableConfirmBtn = state.consentItems.all { it.isChecked },
            consentItems = state.consentItems.map {
                // The when has no else, so every ConsentType needs a title here. An empty item
                // list gives no rows and, since all is true on an empty list, an enabled confirm
                // button.
                ConsentsListItemVM(
                    type = it.type,
                    title = when (it.type) {
                        ConsentType.CROSS_BORDER_TRANSFER -> strings.crossBorderTransferTxt
                        ConsentType.TERMS_OF_SERVICE -> strings.termsOfService
                        ConsentType.PRIVACY_POLICY -> strings.privacyPolicy
                        ConsentType.PORTER_PROMOTIONS -> strings.porterPromotionsTxt
                        ConsentType.AGREE_ALL -> strings.agreeAllText
                    },
                    isChecked = it.isChecked
                )
            },
            privacyPolicySpan = strings.privacyPolicySpanString,
            termsOfServiceSpan = strings.termsOfServiceSpanString
        )
    }

    fun termsOfServiceTitle(): String = strings.termsOfService

    fun privacyPolicyTitle(): String = strings.privacyPolicy
}
