/*
 * Pairs a Locale with a string uuid for this list entry.
 */
package languageselection

import `in`.porter.kmputils.commons.localization.Locale

data class LanguageInfo(val uuid: String, val locale: Locale)
