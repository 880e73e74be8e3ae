/*
 * Lifecycle signals that BaseInteractor publishes on activation and on resigning.
 */
package `in`.porter.kmputils.flux.base.interactorv2

sealed class LifecycleEvent {
    object BecomeActive : LifecycleEvent()
    object ResignActive : LifecycleEvent()
}
