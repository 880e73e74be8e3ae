package app.ui.redirection

import androidx.compose.runtime.Composable
import app.profile2.ProfileVM
import app.ui.theme2.ColorTokens
import app.ui3.Card

/**
 * Lambdas are passed by position in RenderSettingsItem's order (tnc, account, language, logout),
 * which differs from this function's parameter order.
 */
@Composable
fun SettingsContentComposeView(vm: ProfileVM,
                               changeLanguageClick: () -> Unit,
                               accountSettingsClick: () -> Unit,
                               tncClick: () -> Unit,
                               logoutClick: () -> Unit) {
    Card.OnSurface(
        backgroundSpec = Card.CardBackground.SolidBackground(
            color = ColorTokens.colorInputsBgSurfaceDefaultPrimary
        ),
        childrenComposeViewGenerator = listOf { RenderSettingsItem(vm, tncClick, accountSettingsClick, changeLanguageClick, logoutClick) }
    )
}

@Composable
fun RenderSettingsItem(
    vm: ProfileVM,
    tncClick: () -> Unit,
    accountSettingsClick: () -> Unit,
    changeLanguageClick: () -> Unit,
    logoutClick: () -> Unit
) {
    // Language, account settings and terms rows are each null when their text is null, but keep
    // their place in the list.
    val chooseLanguageTxt = vm.settingsSectionVM.chooseLanguageTxt?.let {
        RedirectionItem(
        rewardsTxt = it,
        trailingIcon = true,
        trailingClicked = { changeLanguageClick() },
        itemTag = "languageSection",
        sectionTag = "languageSection"
    )}

    val accountSettingsTxt = vm.settingsSectionVM.accountSettingsTxt?.let {
        RedirectionItem(
        rewardsTxt = it,
        trailingIcon = true,
        trailingClicked = { accountSettingsClick() },
        itemTag = "accountSettings",
        sectionTag = "accountSettings"
    )}

    // Terms text comes from legalSectionVM, not settingsSectionVM.
    val tncTxt = vm.legalSectionVM.termsAndConditionTxt?.let {
        RedirectionItem(
        rewardsTxt = it,
        trailingIcon = true,
        trailingClicked = { tncClick() },
        itemTag = "legalSectionLyt",
        sectionTag = "legalSectionLyt"
    )}


    // Logout is built without a null check, so it is the one row that is always present.
    val logoutTxt = RedirectionItem(
        rewardsTxt = vm.settingsSectionVM.logoutTxt,
        trailingIcon = true,
        trailingClicked = { logoutClick() },
        itemTag = "logoutSection",
        sectionTag = "logoutSection"
    )

    RenderRedirectionalItemComposeView(
        redirectionItems = listOf(
            chooseLanguageTxt,
            accountSettingsTxt,
            tncTxt,
            logoutTxt
            ))

}
