/*
 * Renders a lazily composed horizontal row of card scheme icons the user can pick from. The caller
 * holds which scheme is selected and learns of taps through onCardSchemeSelected. Each icon is
 * drawn by SelectableCardSchemeItem, which marks the selected one with a border. @file:JvmName
 * sets the JVM class name that holds these top-level functions.
 */
@file:JvmName("SelectableCardSchemeViewKt")

package app.checkout.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import card.CardScheme
import card.style.ImageStyle

@Composable
fun SchemeChoiceSelectionView(
    modifier: Modifier = Modifier,
    cardSchemeIcons: Map<CardScheme, ImageStyle>,
    onCardSchemeSelected: (CardScheme) -> Unit,
    selectedCardScheme: CardScheme,
    borderColor: Color,
) {
    LazyRow(modifier = modifier.testTag("scheme_choice_view"), verticalAlignment = Alignment.CenterVertically) {
        // The map's entries are copied into a list for items(), so icons appear in the map's
        // iteration order. Only the scheme equal to selectedCardScheme counts as selected.
        items(cardSchemeIcons.entries.toList()) { (scheme, style) ->
            val isSelected = scheme == selectedCardScheme
            SelectableCardSchemeItem(
                style = style,
                selected = isSelected,
                onClick = { onCardSchemeSelected(scheme) },
                borderColor = borderColor
            )
        }
    }
}

@Composable
@JvmName("SelectableCardSchemeItem")
fun SelectableCardSchemeItem(
    style: ImageStyle,
    selected: Boolean,
    onClick: () -> Unit,
    borderColor: Color,
) {
    // The remembered interaction source, with indication set to null, makes the card respond to
    // taps without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val cardShape = RoundedCornerShape(4.dp)
    // Unselected items get no border at all rather than a transparent one.
    val border = if (selected) BorderStroke(2.dp, borderColor) else null
    val colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    Card(
        modifier = Modifier
            .size(44.dp, 34.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .testTag(if (selected) "card_scheme_item_selected" else ""),
        shape = cardShape,
        colors = colors,
        border = border,
        content = { CardSchemeIcon(style = style) }
    )
}
