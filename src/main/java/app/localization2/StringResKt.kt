/*
 * Resolves a string resource through a LocaleStringProvider, with no format arguments.
 */
package app.localization2

import `in`.porter.kmputils.commons.localization.StringRes

fun StringRes.str(stringProvider: LocaleStringProvider): String {
    return stringProvider.getString(this)
}
