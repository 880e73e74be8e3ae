/*
 * Gathers the holder, lifecycle, modal push, modal dismiss and back-press contracts into one type.
 */
package app.provider;

public interface RouterHost extends ViewRouterHolder, ViewLifecycle, ModalPusher, ModalDismisser, BackPressHandler {
}
