/*
 * Composable trailing icon that shows the given card schemes in a SchemeComponentView, with end
 * padding, wrapped height and a test tag.
 */
package app.card.input

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.checkout.compose.SchemeComponentView
import card.CardScheme

internal class TrailingSchemeContent(
    private val schemes: List<CardScheme>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = Modifier
            .padding(end = 8.dp)
            .wrapContentHeight()
            .testTag("trailing_icon_scheme_component")
        SchemeComponentView(
            cardList = schemes,
            modifier = modifier
        )
    }
}
