/*
 * Callable that produces the Completable for one back step. Mode -1 calls backwardSetView on the
 * stack's view manager with a null view and the backward flag; any other mode returns an already
 * completed Completable.
 */
package app.provider;

import io.reactivex.Completable;

import java.util.concurrent.Callable;

public final class BackTask implements Callable {
    public final int mode;
    public final NavigationStack navigationStack;
    public final boolean backward;

    public BackTask(int mode, NavigationStack navigationStack, boolean backward) {
        this.mode = mode;
        this.navigationStack = navigationStack;
        this.backward = backward;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NavigationStack navigationStack = this.navigationStack;
        if (this.mode == -1) {
            return navigationStack.getStack().getViewManager().backwardSetView(null, this.backward);
        }
        return Completable.complete();
    }
}
