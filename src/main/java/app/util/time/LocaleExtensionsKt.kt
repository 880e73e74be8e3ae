/*
 * Converts the shared Locale type into the app's AppLanguage2 values, with one branch per
 * language.
 */
package app.util.time

import app.ui.theme2.AppLanguage2
import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Kannada
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.Malayalam
import `in`.porter.kmputils.commons.localization.Marathi
import `in`.porter.kmputils.commons.localization.Tamil
import `in`.porter.kmputils.commons.localization.Telugu
import `in`.porter.kmputils.commons.localization.Turkish
import `in`.porter.kmputils.commons.localization.Urdu

/**
 * This when is an expression with no else branch, so it compiles only while these ten cases cover
 * every Locale; adding a Locale case turns this into a compile error until a matching branch is
 * added here.
 */
fun Locale.toPotionLanguage(): AppLanguage2 = when (this) {
    English -> AppLanguage2.ENGLISH
    Hindi -> AppLanguage2.HINDI
    Bangla -> AppLanguage2.BANGLA
    Turkish -> AppLanguage2.TURKISH
    Malayalam -> AppLanguage2.MALAYALAM
    Tamil -> AppLanguage2.TAMIL
    Telugu -> AppLanguage2.TELUGU
    Marathi -> AppLanguage2.MARATHI
    Kannada -> AppLanguage2.KANNADA
    Urdu -> AppLanguage2.URDU
}
