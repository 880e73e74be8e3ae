/*
 * Shows text through Material3 Text and falls back to a default TextStyle when none is given. It
 * can also tag the text for UI tests.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("FunctionNaming")
fun InternalTextLabelView(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    accessibilityIdentifier: String? = null,
) {
    var mod = modifier
    // With an identifier, the test tag is added and testTagsAsResourceId is set, so UI testing
    // tools outside Compose can see the tag as a resource id.
    if (accessibilityIdentifier != null) {
        mod = mod
            .semantics(properties = {
                testTagsAsResourceId = true
            })
            .testTag(accessibilityIdentifier)
    }
    Text(text = text, modifier = mod, style = style ?: TextStyle())
}
