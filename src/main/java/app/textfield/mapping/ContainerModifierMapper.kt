/*
 * Builds a Compose Modifier from a ContainerStyle: every container starts transparent and full
 * width, and a height, width and padding in dp are added only for the values that the style sets.
 */
package app.textfield.mapping

import mapper.StyleMapper
import androidx.annotation.RestrictTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import card.style.ContainerStyle

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class ContainerModifierMapper : StyleMapper<ContainerStyle, Modifier> {
    override fun map(from: ContainerStyle): Modifier {
        var containerModifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()

        from.height?.let {
            containerModifier = containerModifier.height(it.dp)
        }

        from.width?.let {
            containerModifier = containerModifier.width(it.dp)
        }

        // Padding is chained after the size modifiers, so it insets the content inside the set
        // height and width rather than adding to them.
        from.padding?.let {
            containerModifier = containerModifier
                .padding(
                    start = it.start.dp,
                    top = it.top.dp,
                    end = it.end.dp,
                    bottom = it.bottom.dp
                )
        }
        return containerModifier
    }
}
