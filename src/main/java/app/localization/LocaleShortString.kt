package app.localization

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

/** The locale's ISO 639 code, the key the backend's localized strings use (see StringRes). */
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
