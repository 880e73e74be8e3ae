/*
 * Lays out language entries as a two-column grid and renders each one with
 * RenderLanguageItemComposeView, passing along its name, selection flag and background language.
 * Entries fill the rows left to right in list order. A tap on an entry reports that entry's name
 * through onLanguageSelected, so the caller decides what becomes selected and supplies a new list.
 */
package language.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.language7.LanguageVM
import app.ui.theme2.PotionDimensions

@Composable
fun LanguageGridComposeView(
    languageList: List<LanguageVM>,
    onLanguageSelected: (String) -> Unit,
) {
    // The same spacing token is used between rows here and between cells within each row, so the
    // vertical and horizontal gaps match; an empty list yields no rows at all.
    Column(
        verticalArrangement = Arrangement.spacedBy(PotionDimensions.layerStylesSpacingLayout300),
        horizontalAlignment = Alignment.Start,
    ) {
        // Two languages per row
        languageList.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(PotionDimensions.layerStylesSpacingLayout300),
                verticalAlignment = Alignment.Top,
            ) {
                // Each cell has weight 1f, so two cells split the row width evenly after spacing;
                // for example, five languages give rows of 2, 2 and 1.
                rowItems.forEach { item ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val name = item.name
                        val selected = item.isSelected
                        val bgId = item.background
                        // The click reports item.name, the same string shown as the tile heading,
                        // rather than an index or the Language value.
                        RenderLanguageItemComposeView(
                            language = name,
                            selected = selected,
                            onClick = { onLanguageSelected(item.name) },
                            background = bgId,
                        )
                    }
                }
                // Keeps a lone item in the last row at half width
                if (rowItems.size < 2) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
