package localization2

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
 * The language's two-letter code, the same codes the app's string bundles are keyed by.
 */
fun Locale.toShortString(): String = when (this) {
    English -> "en"
    Hindi -> "hi"
    Kannada -> "kn"
    Tamil -> "ta"
    Telugu -> "te"
    Marathi -> "mr"
    Malayalam -> "ml"
    Urdu -> "ur"
    Bangla -> "bn"
    Turkish -> "tr"
}

/**
 * The language of a two-letter code; null for a code the app has no strings for.
 */
fun String.toLocale(): Locale? = when (this) {
    "en" -> English
    "hi" -> Hindi
    "kn" -> Kannada
    "ta" -> Tamil
    "te" -> Telugu
    "mr" -> Marathi
    "ml" -> Malayalam
    "ur" -> Urdu
    "bn" -> Bangla
    "tr" -> Turkish
    else -> null
}
