/*
 * Builds a sticky call-to-action with a ShareInfoStrip placed above one or two share buttons
 * stacked horizontally. showWhatsappButton picks the button set, and every label and click
 * callback is passed straight through, with no state kept here.
 */
@file:JvmName("ShareStickyCtaKt")

package app.referandearn.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.profile.resources.DefaultHolder
import app.profile.resources.ic_share_20x20
import app.ui3.Button2
import app.ui3.StickyCta
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

@Composable
fun ShareStickyCta(
    referralTitleText : String,
    referralText : String,
    copyButtonText : String,
    shareButtonText : String,
    shareButtonOnClick : ()->Unit,
    shareWhatsappButtonText : String,
    showWhatsappButton : Boolean,
    shareWhatsappButtonOnClick : ()->Unit,
    copyButtonOnClick : ()->Unit
){
    // When the WhatsApp button is shown, the generic share button drops to Secondary style beside
    // it; otherwise it stands alone as Primary. Both branches keep the id shareReferralLL, so that
    // id stays the same either way.
    val buttons = if (showWhatsappButton) {
        listOf<@Composable () -> Unit>(
            {
                Button2.Secondary.DefaultMedium(
                    modifier =  Modifier
                        .fillMaxWidth()
                        .testResourceId("shareReferralLL"),
                    title = shareButtonText,
                    icon = Button2.ButtonIcon.Leading(painterResource(DefaultHolder.ic_share_20x20)),
                    enabled = true,
                    onClick = shareButtonOnClick
                )},
            {
                // shareWhatsappButtonText and shareWhatsappButtonOnClick are read only in this
                // branch and are ignored when showWhatsappButton is false.
                ShareWhatsAppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testResourceId("shareViaLL"),
                    title = shareWhatsappButtonText,
                    onClick = shareWhatsappButtonOnClick
                )}
        )
    } else {
        listOf<@Composable () -> Unit>(
            {
                Button2.Primary.DefaultMedium(
                    modifier =  Modifier
                        .fillMaxWidth()
                        .testResourceId("shareReferralLL"),
                    title = shareButtonText,
                    icon = Button2.ButtonIcon.Leading(painterResource(DefaultHolder.ic_share_20x20)),
                    enabled = true,
                    onClick = shareButtonOnClick
                )}
        )
    }

    // The list order sets the order in which the buttons reach StickyCta. The strip goes in the
    // top placeholder slot, with copyButtonOnClick wired to its copy button.
    StickyCta.Default(
        buttons = buttons,
        buttonStacking = StickyCta.ButtonStacking.Horizontal,
        placeholder = {
            ShareInfoStrip(
                modifier = Modifier.fillMaxWidth(),
                referralTitleText = referralTitleText,
                referralText = referralText,
                copyButtonText = copyButtonText,
                onCopyButtonClick = copyButtonOnClick
            )
        },
        placeholderPosition = StickyCta.PlaceholderPosition.VerticalPlaceholder.PlaceholderTop,
        modifier = Modifier
            .fillMaxWidth()
    )

}
