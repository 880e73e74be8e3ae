/*
 * Draws one language option as a secondary selection tile. The given text is the heading, and a
 * fixed label and 44x44 icon chosen from the Language value are the body and the trailing content.
 * The selected flag becomes the tile's selection state, and taps go straight to onClick.
 */
package language.selection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource
import app.language7.Language
import app.resources2.ResourceReader
import app.resources2.ic_bangla_44x44
import app.resources2.ic_english_44x44
import app.resources2.ic_hindi_44x44
import app.resources2.ic_turkish_44x44
import app.ui3.SelectionTile
import app.ui3.SelectionTile.ContentPlacement
import app.ui3.SelectionTile.SelectionState
import commons.testing.testResourceId

@Composable
fun RenderLanguageItemComposeView(
    language: String,
    selected: Boolean,
    onClick: () -> Unit,
    background: Language,
) {
    // Only two states are used here: Selected when chosen, Active otherwise.
    val state = if (selected) SelectionState.Selected else SelectionState.Active

    // This when is an expression with no else branch, so adding a new Language value will not
    // compile until it gets a branch here.
    val (iconRes, languageName) = when (background) {
        Language.English -> ResourceReader.drawable.ic_english_44x44 to "English"
        Language.Hindi -> ResourceReader.drawable.ic_hindi_44x44 to "Hindi"
        Language.Bangla -> ResourceReader.drawable.ic_bangla_44x44 to "Bangla"
        Language.Turkish -> ResourceReader.drawable.ic_turkish_44x44 to "Turkish"
    }

    // Every tile carries the same test id, "languageNameTxt". The tint is Color.Unspecified, so
    // the icon keeps its drawable colours, and the null content description leaves the icon to
    // accessibility services as decoration.
    SelectionTile.Secondary(
        modifier = Modifier
            .fillMaxWidth()
            .testResourceId("languageNameTxt"),
        headingText = language,
        bodyText = languageName,
        content = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        },
        contentPlacement = ContentPlacement.Aligned.End,
        selectionState = state,
        onClick = onClick,
    )
}
