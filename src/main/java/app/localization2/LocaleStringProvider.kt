/*
 * Resolves a string resource for the locale fixed at construction. It picks that locale's
 * template, then fills the #argN placeholders with the format arguments.
 */
package app.localization2

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.StringRes

class LocaleStringProvider(val locale: Locale) : StringLocalizer {
    override fun getString(stringRes: StringRes, vararg formatArgs: String) =
        formatStringTemplate(getStringTemplate({ locale }, stringRes), *formatArgs)
}
