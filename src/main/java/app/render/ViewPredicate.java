/*
 * Two yes-or-no checks a caller can apply to an Android View.
 */
package app.render;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewPredicate {
    boolean isShown(@NotNull View view);
    boolean isInteractive(@NotNull View view);
}
