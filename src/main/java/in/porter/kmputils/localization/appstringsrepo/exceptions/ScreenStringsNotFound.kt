/*
 * Exception carrying the screen name and putting it into its message text.
 */
package `in`.porter.kmputils.localization.appstringsrepo.exceptions

data class ScreenStringsNotFound(val screenName: String) : Exception("No screen strings found for screen: $screenName")
