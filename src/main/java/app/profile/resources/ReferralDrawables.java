/*
 * Singleton that hands out the referral screen's drawable resources, each built on first access
 * and then cached. Every getter reads its Lazy delegate, whose value comes from a LazyInitializer
 * given a distinct integer, and casts that value to DrawableResource. LazyKt.lazy without a mode
 * is synchronized, so concurrent first reads still run each initializer once.
 */
package app.profile.resources;

import app.serialization.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.compose.resources.DrawableResource;

public final class ReferralDrawables {

    /**
     * Shared instance. All delegates are static, so every reference to this class sees the same
     * cached drawables.
     */
    @NotNull
    public static final ReferralDrawables INSTANCE = new ReferralDrawables();

    /**
     * Nothing is built until getBg_refer_and_earn_illustration first reads this delegate, and
     * later reads return the same object.
     */
    @NotNull
    public static final Lazy bgReferAndEarnIllustration$delegate = LazyKt.lazy(new LazyInitializer(12));

    @NotNull
    public static final Lazy bgReferAndEarnLine$delegate = LazyKt.lazy(new LazyInitializer(13));

    @NotNull
    public static final Lazy bgReferAndEarnZigzag$delegate = LazyKt.lazy(new LazyInitializer(14));

    @NotNull
    public static final Lazy icCopy16x16$delegate = LazyKt.lazy(new LazyInitializer(15));

    @NotNull
    public static final Lazy icLeftArrow16x16$delegate = LazyKt.lazy(new LazyInitializer(16));

    @NotNull
    public static final Lazy icOne24x24$delegate = LazyKt.lazy(new LazyInitializer(17));

    @NotNull
    public static final Lazy icShare20x20$delegate = LazyKt.lazy(new LazyInitializer(18));

    @NotNull
    public static final Lazy icTwo24x24$delegate = LazyKt.lazy(new LazyInitializer(19));

    @NotNull
    public static final Lazy icWhatsapp24x24$delegate = LazyKt.lazy(new LazyInitializer(20));

    @NotNull
    public final DrawableResource getBg_refer_and_earn_illustration() {
        // The cast is unchecked at compile time. If the initializer yields another type, this
        // throws ClassCastException on each call.
        return (DrawableResource) bgReferAndEarnIllustration$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getBg_refer_and_earn_line() {
        return (DrawableResource) bgReferAndEarnLine$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getBg_refer_and_earn_zigzag() {
        return (DrawableResource) bgReferAndEarnZigzag$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_copy_16x16() {
        // The initializer's integer is what tells this delegate apart from its neighbours, so two
        // delegates given the same integer get initializers built with the same argument.
        return (DrawableResource) icCopy16x16$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_left_arrow_16x16() {
        return (DrawableResource) icLeftArrow16x16$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_one_24x24() {
        return (DrawableResource) icOne24x24$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_share_20x20() {
        return (DrawableResource) icShare20x20$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_two_24x24() {
        return (DrawableResource) icTwo24x24$delegate.getValue();
    }

    @NotNull
    public final DrawableResource getIc_whatsapp_24x24() {
        // Like every getter here, the first call from any thread triggers construction, and later
        // calls return the cached value.
        return (DrawableResource) icWhatsapp24x24$delegate.getValue();
    }
}
