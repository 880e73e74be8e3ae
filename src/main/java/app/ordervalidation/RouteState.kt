/*
 * Two-state result marking a route as valid or invalid.
 */
package app.ordervalidation

sealed class RouteState {
    object RouteStateValid : RouteState()

    object RouteStateInvalid : RouteState()
}
