/*
 * Two-state marker, Loading or Ready, whose states are singleton objects and so compare by
 * identity.
 */
package britelor

sealed class BriteLor {
    object Loading : BriteLor()

    object Ready : BriteLor()
}
