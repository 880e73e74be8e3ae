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

    /**
     * The form the mappers call, str(res); its format arguments keep it apart from res.str() on the JVM.
     */
    fun str(stringRes: StringRes, vararg formattedArgument: String): String {
        return stringProvider.getString(stringRes, *formattedArgument)
    }
}
