/*
 * Exposes five DrawableResource values through getters, each backed by a static Lazy delegate
 * whose initializer is an InitializerDispatcher or a ResourceInitializerDispatcher given an int
 * selector. Nothing is built until a getter first calls getValue; after that the Lazy returns the
 * same cached value. Static initialization runs in textual order: icArrow20x20 is assigned at its
 * declaration, and the other four are assigned inside the static block.
 */
package app.design.resources;

import trips.orderhistory.ui.InitializerDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageResources {

    @NotNull
    public static final ImageResources INSTANCE = new ImageResources();
    @NotNull
    public static final Lazy icArrow20x20$delegate = LazyKt.lazy(new InitializerDispatcher(15));
    @NotNull
    public static final Lazy icChevronRight16x16$delegate;
    @NotNull
    public static final Lazy icCross24x24$delegate;
    @NotNull
    public static final Lazy icRadioChecked24x24$delegate;
    @NotNull
    public static final Lazy icRadioUnchecked24x24$delegate;

    // Delegates without a getter here are still created; their results are discarded.
    static {
        LazyKt.lazy(new InitializerDispatcher(17));
        LazyKt.lazy(new InitializerDispatcher(22));
        LazyKt.lazy(new InitializerDispatcher(23));
        LazyKt.lazy(new InitializerDispatcher(24));
        LazyKt.lazy(new InitializerDispatcher(25));
        // The kept fields are static final and must each be assigned exactly once in this block.
        // lazy() defers each initializer call to getValue, so moving an assignment changes only
        // when the dispatcher object is created.
        icChevronRight16x16$delegate = LazyKt.lazy(new InitializerDispatcher(27));
        LazyKt.lazy(new InitializerDispatcher(28));
        icCross24x24$delegate = LazyKt.lazy(new InitializerDispatcher(29));
        LazyKt.lazy(new ResourceInitializerDispatcher(0));
        LazyKt.lazy(new InitializerDispatcher(26));
        // ResourceInitializerDispatcher selectors 1 and 2 back the two radio icons; the same class
        // serves FontResources with selectors 9 to 14.
        icRadioChecked24x24$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(1));
        icRadioUnchecked24x24$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(2));
        LazyKt.lazy(new ResourceInitializerDispatcher(3));
        LazyKt.lazy(new ResourceInitializerDispatcher(4));
        LazyKt.lazy(new ResourceInitializerDispatcher(5));
        LazyKt.lazy(new ResourceInitializerDispatcher(6));
        LazyKt.lazy(new ResourceInitializerDispatcher(7));
        LazyKt.lazy(new ResourceInitializerDispatcher(8));
        LazyKt.lazy(new InitializerDispatcher(16));
        LazyKt.lazy(new InitializerDispatcher(18));
        LazyKt.lazy(new InitializerDispatcher(19));
        LazyKt.lazy(new InitializerDispatcher(20));
        LazyKt.lazy(new InitializerDispatcher(21));
    }

    /**
     * As with the other getters, the cast is the only type check on what the dispatcher returns.
     */
    @NotNull
    public final DrawableResource getIc_arrow_20x20() {
        return (DrawableResource) icArrow20x20$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_chevron_right_16x16() {
        return (DrawableResource) icChevronRight16x16$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_cross_24x24() {
        return (DrawableResource) icCross24x24$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_radio_checked_24x24() {
        return (DrawableResource) icRadioChecked24x24$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_radio_unchecked_24x24() {
        return (DrawableResource) icRadioUnchecked24x24$delegate.getValue();
    }


}
