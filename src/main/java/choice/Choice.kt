/*
 * Closed two-case choice, so a when over Option and Alternative needs no else branch.
 */
package choice

sealed class Choice {
    object Option : Choice()
    object Alternative : Choice()
}
