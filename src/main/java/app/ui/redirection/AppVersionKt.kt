/*
 * Shows the view model's app version name as centred, bold, tertiary-coloured text. It is tagged
 * "appVersion" for tests.
 */
package app.ui.redirection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.profile2.ProfileVM
import app.ui.theme2.ColorTypeTokens
import app.ui.theme2.PotionTextStyles
import commons.testing.testResourceId

@Composable
fun AppVersionComposeView(vm: ProfileVM) {
    // TextAlign.Center only centres within the Text's own bounds; fillMaxWidth makes those bounds
    // the full parent width.
    Text(
        text = vm.appVersionName, modifier = Modifier.fillMaxWidth()
            .testResourceId("appVersion"),
        style = PotionTextStyles.instance.layerStylesHeading14Bold, textAlign = TextAlign.Center,
        color = ColorTypeTokens.instance.layerStylesColorTypeTertiary
    )
}
