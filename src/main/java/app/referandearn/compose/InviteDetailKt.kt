/*
 * Shows a heading and a subheading as two centred text lines, stacked from the top in a column
 * that is padded horizontally by a theme dimension. Both lines share the inverse primary colour
 * and the same display style, so only their content and test ids tell them apart.
 */
package app.referandearn.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals
import commons.testing.testResourceId

@Composable
fun InviteDetail(
    modifier: Modifier = Modifier, headingText: String, subHeadingText: String,
) {
    // Padding is chained after the caller's modifier, so anything the caller sets (such as size or
    // background) applies outside this inner horizontal inset.
    Column(
        modifier = modifier.padding(
            horizontal = PotionDimensions.instance.layerStylesPaddingLayout400
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The test id is a fixed string and does not change with headingText, so UI tests can find
        // this line whatever text is shown.
        Text(
            text = headingText,
            modifier = Modifier.testResourceId("inviteYourFriendTV"),
            color = ThemeLocals.localColors.current.layerStylesColorTypePrimaryInv,
            textAlign = TextAlign.Center,
            style = PotionTextStyles.layerStylesDisplay28
        )

        // Styled the same as the heading, so the two lines look alike and differ only in wording.
        Text(
            text = subHeadingText,
            modifier = Modifier.testResourceId("earnUptoTV"),
            color = ThemeLocals.localColors.current.layerStylesColorTypePrimaryInv,
            textAlign = TextAlign.Center,
            style = PotionTextStyles.layerStylesDisplay28
        )
    }
}
