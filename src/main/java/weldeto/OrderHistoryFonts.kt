/*
 * Builds the two Compose font families that order history text can use, Lato and Noto Sans, each
 * with regular, semibold and bold weights plus an italic face; getFontFamily in this package picks
 * one by locale.
 */
package weldeto

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.deeplink3.FontResources

@Composable
internal fun getLatoFontFamily(): FontFamily {
  // Weights 400, 600 and 700 map to the regular, semibold and bold files, while the italic entry
  // keeps the default normal weight.
  return FontFamily(
    Font(FontResources.lato_regular, weight = FontWeight.W400),
    Font(FontResources.lato_semibold, weight = FontWeight.W600),
    Font(FontResources.lato_bold, weight = FontWeight.W700),
    Font(FontResources.lato_italic, style = FontStyle.Italic)
  )
}

@Composable
internal fun getNotoSansFontFamily(): FontFamily {
  return FontFamily(
    Font(FontResources.notosans_regular, weight = FontWeight.W400),
    Font(FontResources.notosans_semibold, weight = FontWeight.W600),
    Font(FontResources.notosans_bold, weight = FontWeight.W700),
    Font(FontResources.notosans_italic, style = FontStyle.Italic)
  )
}
