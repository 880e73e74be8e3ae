package app.localization2

import `in`.porter.kmputils.commons.localization.StringRes

interface StringProviderOwner {
    val stringProvider: StringLocalizer

    /**
     * Lets implementers write res.str(); it passes no format arguments.
     */
    fun StringRes.str(): String {
        return stringProvider.getString(this)
    }
}
