/*
 * Defines two placeholder states, empty and hidden, as singleton objects.
 */
package app.favplace

sealed class TagPlaceholder {

    object Empty : TagPlaceholder()
    object Hidden : TagPlaceholder()

}
