/*
 * Supplies a locale to order history composables through a composition local and picks the font
 * family from it: Bangla, Hindi and Turkish use Noto Sans, and every other locale, null included,
 * uses Lato.
 */
package weldeto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.font.FontFamily
import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.Turkish
import weldeto.LocaleLocal.orderHistoryLocale

/**
 * The locale defaults to English and may be null; a nested call overrides it only for its own
 * content.
 */
@Composable
fun WeldeTo(locale: Locale? = English, content: @Composable () -> Unit) {
  CompositionLocalProvider(
    orderHistoryLocale provides locale,
  ) {
    content()
  }
}

@Composable
internal fun getFontFamily(): FontFamily {
  return when (orderHistoryLocale.current) {
    Bangla, Hindi, Turkish -> getNotoSansFontFamily()
    else -> getLatoFontFamily()
  }
}
