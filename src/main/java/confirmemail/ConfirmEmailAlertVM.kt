/*
 * Carries the texts, email address, colors and button labels that an email-confirmation alert
 * displays.
 */
package confirmemail

import `in`.porter.kmputils.commons.ui.colors.Color

data class ConfirmEmailAlertVM(
    val title: String,
    val mailWillBeSentMessage: String,
    val email: String,
    val mailWillBeSentMessageColor: Color,
    val emailColor: Color,
    val editEmailBtnLabel: String,
    val sendConfirmationMailBtnLabel: String
)
