/*
 * Exposes a BaseRouter whose view type is a FrameLayout subtype; the result is annotated as never
 * null.
 */
package app.provider;

import android.widget.FrameLayout;

import core.base.BaseRouter;

import org.jetbrains.annotations.NotNull;

public interface ViewRouterHolder {
    @NotNull
    BaseRouter<? extends FrameLayout, ?, ?> getViewRouter();
}
