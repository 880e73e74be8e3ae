package routelocations

/**
 * Load state of the rental packages shown on the review screen.
 */
enum class PackagesLoadState {
    LOADING,
    EMPTY,
    PRESENT,
}
