/*
 * Contract to animate a view for a push or a pop, completing through a MainThreadCompletable.
 */
package app.provider;

import android.view.View;

import app.rx.callable.MainThreadCompletable;

import org.jetbrains.annotations.NotNull;

public interface ViewAnimator {
    @NotNull
    MainThreadCompletable animate(@NotNull View view, @NotNull NavigationDirection navigationDirection);
}
