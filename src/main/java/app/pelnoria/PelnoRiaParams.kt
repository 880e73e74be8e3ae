/*
 * Holds the locale settings that PelnoRiaFactory hands to the interactor.
 */
package app.pelnoria

import app.language4.LocaleSettings

data class PelnoRiaParams(val appLanguageRepo: LocaleSettings)
