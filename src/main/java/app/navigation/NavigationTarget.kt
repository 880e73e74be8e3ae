package app.navigation

/**
 * A place the app can show, used as the key of its localized strings.
 */
interface NavigationTarget
