/*
 * Builds the settings card: one solid-background card slot that maps the profile view model's
 * settings and legal texts into rows and passes them to the shared redirection renderer. Every row
 * has an arrow and its own click handler, and only whether a row exists depends on its text.
 */
package app.ui.redirection

import androidx.compose.runtime.Composable
import app.profile2.ProfileVM
import app.ui.theme2.ColorTokens
import app.ui3.Card

@Composable
fun SettingsContentComposeView(vm: ProfileVM,
                               changeLanguageClick: () -> Unit,
                               accountSettingsClick: () -> Unit,
                               tncClick: () -> Unit,
                               logoutClick: () -> Unit) {
    Card.OnSurface(
        background = Card.CardBackground.SolidBackground(
            backgroundColor = ColorTokens.colorInputsBgSurfaceDefaultPrimary
        ),
        items = listOf { RenderSettingsItem(vm, tncClick, accountSettingsClick, changeLanguageClick, logoutClick) }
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
    // The language, account settings and terms rows are each null when their text is null, which
    // leaves a null entry in the list below.
    val chooseLanguageTxt = vm.settingsSectionVM.chooseLanguageTxt?.let {
        RedirectionItem(
        heading = it,
        showRightIcon = true,
        onClick = { changeLanguageClick() },
        testResourceId = "languageSection",
        placeHolderId = "languageSection"
    )}

    val accountSettingsTxt = vm.settingsSectionVM.accountSettingsTxt?.let {
        RedirectionItem(
        heading = it,
        showRightIcon = true,
        onClick = { accountSettingsClick() },
        testResourceId = "accountSettings",
        placeHolderId = "accountSettings"
    )}

    val tncTxt = vm.legalSectionVM.termsAndConditionTxt?.let {
        RedirectionItem(
        heading = it,
        showRightIcon = true,
        onClick = { tncClick() },
        testResourceId = "legalSectionLyt",
        placeHolderId = "legalSectionLyt"
    )}


    // Logout is built unconditionally from its text, so it is the only row here that is never
    // null.
    val logoutTxt = RedirectionItem(
        heading = vm.settingsSectionVM.logoutTxt,
        showRightIcon = true,
        onClick = { logoutClick() },
        testResourceId = "logoutSection",
        placeHolderId = "logoutSection"
    )

    // Rows are listed as language, account settings, terms, then logout. Unlike the benefits card,
    // this call passes no view model and no extra click handler.
    RenderRedirectionalItemComposeView(
        itemList = listOf(
            chooseLanguageTxt,
            accountSettingsTxt,
            tncTxt,
            logoutTxt
            ))

}
