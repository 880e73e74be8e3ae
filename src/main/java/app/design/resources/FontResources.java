/*
 * Exposes six FontResource values, one per getter, each held in a static Lazy delegate. A delegate
 * runs its ResourceInitializerDispatcher only on the first getValue from its getter and returns
 * the cached result afterwards. The selectors 9 to 14 used here sit beside 0 to 8, which
 * ImageResources passes to the same dispatcher class.
 */
package app.design.resources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.compose.resources.FontResource;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FontResources {

    @NotNull
    public static final FontResources INSTANCE = new FontResources();
    /**
     * LazyKt.lazy with no mode argument is synchronized, so even concurrent first reads run each
     * initializer only once.
     */
    @NotNull
    public static final Lazy englishRegular$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(10));
    @NotNull
    public static final Lazy englishSemiBold$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(11));
    @NotNull
    public static final Lazy englishBold$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(9));
    @NotNull
    public static final Lazy othersRegular$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(13));
    @NotNull
    public static final Lazy othersSemiBold$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(14));
    @NotNull
    public static final Lazy othersBold$delegate = LazyKt.lazy(new ResourceInitializerDispatcher(12));

    @NotNull
    public final FontResource getEnglish_bold() {
        // The Lazy fields are raw, so this cast is the only type check on the initializer's
        // result, and it runs on every call.
        return (FontResource)englishBold$delegate.getValue();
    }

    @NotNull
    public final FontResource getEnglish_regular() {
        return (FontResource)englishRegular$delegate.getValue();
    }

    @NotNull
    public final FontResource getEnglish_semi_bold() {
        return (FontResource)englishSemiBold$delegate.getValue();
    }

    @NotNull
    public final FontResource getOthers_bold() {
        return (FontResource)othersBold$delegate.getValue();
    }

    @NotNull
    public final FontResource getOthers_regular() {
        return (FontResource)othersRegular$delegate.getValue();
    }

    @NotNull
    public final FontResource getOthers_semi_bold() {
        return (FontResource)othersSemiBold$delegate.getValue();
    }
}
