/*
 * Lifecycle callbacks for appearing and hiding, plus removal that returns a
 * ComputationCompletable.
 */
package app.provider;

import app.rx.callable.ComputationCompletable;

import org.jetbrains.annotations.NotNull;

public interface ViewLifecycle {
    void onAppeared();

    void onHidden();

    @NotNull
    ComputationCompletable onRemoved();
}
