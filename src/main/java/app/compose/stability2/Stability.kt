/*
 * Sealed singletons classify stability: two markers share a nested base, while DefaultStability
 * stands apart.
 */
package app.compose.stability2

sealed class Stability {
    sealed class StabilityBase : Stability() {
        object StableMarker : StabilityBase()

        object UnstableMarker : StabilityBase()
    }
    object DefaultStability : Stability()
}
