/*
 * Picks a Typeface for each weight or style from the locale that LocaleSettings holds at the
 * moment of access. Each getter re-reads that value and reloads the font resource on every call,
 * with no cache, so results follow locale changes. Turkish, Bangla and Hindi get the Noto Sans
 * family, and any other locale gets Lato.
 */
package app.context.factory

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.deeplink3.FontResources
import app.language4.LocaleSettings
import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Turkish

class LanguageFontProvider(
    private val context: Context,
    private val appLanguageRepo: LocaleSettings
) {
  /**
   * Falls back to the platform default Typeface when ResourcesCompat returns null, so the getters
   * never hand back null.
   */
  private fun loadFont(id: Int): Typeface {
    return ResourcesCompat.getFont(context, id) ?: Typeface.DEFAULT
  }

  val boldTypeface: Typeface get() {
    return loadFont(
        when (appLanguageRepo.value) {
          Turkish -> FontResources.notosans_bold
          Bangla -> FontResources.notosans_bold
          Hindi -> FontResources.notosans_bold
          else -> FontResources.lato_bold
        }
    )
  }

  /**
   * Differs from boldTypeface only in the fallback branch, which loads lato_bold_default instead
   * of lato_bold. The three listed locales get the same Noto Sans bold from both getters.
   */
  val boldTypefaceDefault: Typeface get() {
    return loadFont(
        when (appLanguageRepo.value) {
          Turkish -> FontResources.notosans_bold
          Bangla -> FontResources.notosans_bold
          Hindi -> FontResources.notosans_bold
          else -> FontResources.lato_bold_default
        }
    )
  }

  val italicTypeface: Typeface get() {
    return loadFont(
        when (appLanguageRepo.value) {
          Turkish -> FontResources.notosans_italic
          Bangla -> FontResources.notosans_italic
          Hindi -> FontResources.notosans_italic
          else -> FontResources.lato_italic
        }
    )
  }

  val regularTypeface: Typeface get() {
    return loadFont(
        when (appLanguageRepo.value) {
          Turkish -> FontResources.notosans_regular
          Bangla -> FontResources.notosans_regular
          Hindi -> FontResources.notosans_regular
          else -> FontResources.lato_regular
        }
    )
  }

  val semiBoldTypeface: Typeface get() {
    return loadFont(
        when (appLanguageRepo.value) {
          Turkish -> FontResources.notosans_semibold
          Bangla -> FontResources.notosans_semibold
          Hindi -> FontResources.notosans_semibold
          else -> FontResources.lato_semibold
        }
    )
  }
}
