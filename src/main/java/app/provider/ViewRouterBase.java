/*
 * Gathers the holder, lifecycle, modal push and back-press contracts, without modal dismissal.
 */
package app.provider;

public interface ViewRouterBase extends ViewRouterHolder, ViewLifecycle, ModalPusher, BackPressHandler {
}
