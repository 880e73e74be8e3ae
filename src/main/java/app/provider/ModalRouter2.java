/*
 * Gathers the holder, lifecycle, modal push, modal dismiss and back-press contracts; RouterHost
 * has the same parents.
 */
package app.provider;

public interface ModalRouter2 extends ViewRouterHolder, ViewLifecycle, ModalPusher, ModalDismisser, BackPressHandler {
}
