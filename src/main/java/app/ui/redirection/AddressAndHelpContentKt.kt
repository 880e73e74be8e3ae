/*
 * Lays out two equal-width cards side by side: one shows the saved-address text with a save icon,
 * the other the help-and-support title with an ask icon. Each card forwards taps to its own
 * callback. Card contents are one-element lists of composable lambdas built under remember.
 * Background colour and the gap between the cards come from theme singletons.
 */
package app.ui.redirection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.ResourceReader
import app.resources2.ic_ask_20x20
import app.resources2.ic_save_20x20
import app.ui.theme2.ColorTokens2
import app.ui.theme2.PotionDimensions
import app.ui3.Card
import org.jetbrains.compose.resources.painterResource

@Composable
fun AddressAndHelpContentComposeView(
    modifier: Modifier = Modifier,
    savedAddressTxt: String?,
    helpAndSupportTitle: String,
    savedAddressClick: () -> Unit,
    helpAndSupportClick: () -> Unit,
) {
    // Both cards use this one surface colour, so they always share the same background.
    val backgroundColor = ColorTokens2.instance.colorSurfaceBgSurfaceDefaultPrimary
    val resources = ResourceReader.drawable
    val dimensions = PotionDimensions.instance
    val card = Card
    // Card contents are kept across recompositions until their text or click handler changes.
    val savedAddressContent = remember(savedAddressTxt, savedAddressClick) {
        // Card.OnSurface takes its contents as a list of composable lambdas; this list holds a
        // single item. The nullable text is passed straight through as data.
        listOf<@Composable () -> Unit>({
            IconComponent(
                icon = painterResource(resources.ic_save_20x20),
                data = savedAddressTxt,
                onClick = savedAddressClick,
                testResourceIdIcon = "ivSavedAddresses",
                testResourceIdText = "tvSavedAddresses"
            )
        })
    }
    // Keyed on the title and the callback, so a caller passing a new lambda instance on every
    // recomposition rebuilds this list each time.
    val helpAndSupportContent = remember(helpAndSupportTitle, helpAndSupportClick) {
        listOf<@Composable () -> Unit>({
            IconComponent(
                icon = painterResource(resources.ic_ask_20x20),
                data = helpAndSupportTitle,
                onClick = helpAndSupportClick,
                testResourceIdIcon = "ivHelpAndSupport",
                testResourceIdText = "tvHelpAndSupport"
            )
        })
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensions.paddingSurface300),
        verticalAlignment = Alignment.Top
    ) {
        // Both cards have weight 1f, so each takes half the width left after the spacing. For
        // example, a 360 row with a 16 gap gives each card 172.
        card.OnSurface(
            modifier = Modifier.weight(1f),
            background = Card.CardBackground.SolidBackground(backgroundColor),
            items = savedAddressContent)
        card.OnSurface(
            modifier = Modifier.weight(1f),
            background = Card.CardBackground.SolidBackground(backgroundColor),
            items = helpAndSupportContent)
    }
}
