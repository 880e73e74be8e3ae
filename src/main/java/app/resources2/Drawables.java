/*
 * Holds one Lazy per drawable resource and exposes each through a getter that casts
 * Lazy.getValue() to DrawableResource. The static block builds every Lazy when the class loads,
 * but a resource's init function runs only on the first getter call, and later calls return the
 * cached value. Lazies come from two sources: a method reference straight to a DrawableResourcesKt
 * init function, or a DrawableInitializer whose index selects the init in its switch. Several
 * lazies are built and dropped without a field, so no getter reaches them.
 */
package app.resources2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.compose.resources.DrawableResource;

public final class Drawables {
    @NotNull
    public static final Drawables INSTANCE = new Drawables();

    /**
     * Fields are raw Lazy, so each getter casts to DrawableResource; an initializer returning
     * another type would surface as a ClassCastException at that getter, not at class load.
     */
    @NotNull
    public static final Lazy emptyViewNew;

    @NotNull
    public static final Lazy group39300;

    @NotNull
    public static final Lazy icAdd16x16;

    @NotNull
    public static final Lazy icAddGstIllustration;

    @NotNull
    public static final Lazy icAsk20x20;

    @NotNull
    public static final Lazy icBangla44x44;

    @NotNull
    public static final Lazy icCancelledNew;

    @NotNull
    public static final Lazy icChevronRight16x16;

    @NotNull
    public static final Lazy icCoinPorter18x18;

    @NotNull
    public static final Lazy icCoinPorterGolden16x16;

    @NotNull
    public static final Lazy icCross;

    @NotNull
    public static final Lazy icCrossCircle20x20;

    @NotNull
    public static final Lazy icDrop1214Dp;

    @NotNull
    public static final Lazy icEnglish44x44;

    @NotNull
    public static final Lazy icError;

    @NotNull
    public static final Lazy icGift20x20;

    @NotNull
    public static final Lazy icGreenTick;

    @NotNull
    public static final Lazy icGstAddedIllustration;

    @NotNull
    public static final Lazy icHelperPlusLabour;

    @NotNull
    public static final Lazy icHindi44x44;

    @NotNull
    public static final Lazy icLanguageChange20x20;

    @NotNull
    public static final Lazy icLoader;

    @NotNull
    public static final Lazy icLogout20x20;

    @NotNull
    public static final Lazy icPickUpDot;

    @NotNull
    public static final Lazy icPlaceholderError;

    @NotNull
    public static final Lazy icRefresh;

    @NotNull
    public static final Lazy icRightArrow2d2f3420x20;

    @NotNull
    public static final Lazy icSave20x20;

    @NotNull
    public static final Lazy icSettings20x20;

    @NotNull
    public static final Lazy icShare16x16;

    @NotNull
    public static final Lazy icStop;

    @NotNull
    public static final Lazy icTermsConditions20x20;

    @NotNull
    public static final Lazy icTickCircle16x16;

    @NotNull
    public static final Lazy icTrash20x20;

    @NotNull
    public static final Lazy icTurkish44x44;

    @NotNull
    public static final Lazy icWarningCircle36x36;

    @NotNull
    public static final Lazy logoPorterGradient;

    static {
        // Lazies without a stored field are created but never exposed.
        LazyKt.lazy(DrawableResourcesKt::_access$init_circular_white);
        LazyKt.lazy(DrawableResourcesKt::_access$init_drop_20x20);
        // DrawableInitializer indexes are looked up in that class; the other fields call their
        // init function directly.
        emptyViewNew = LazyKt.lazy(new DrawableInitializer(7));
        // Each index must match the switch case for the resource its field names; here 19 selects
        // the group_39300 init.
        group39300 = LazyKt.lazy(new DrawableInitializer(19));
        icAdd16x16 = LazyKt.lazy(new DrawableInitializer(27));
        icAddGstIllustration = LazyKt.lazy(new DrawableInitializer(28));
        // Index 29 has no case in DrawableInitializer, so this Lazy resolves through its default
        // branch to the ask icon.
        icAsk20x20 = LazyKt.lazy(new DrawableInitializer(29));
        // Briefcase and edit are created but not stored.
        icBangla44x44 = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_bangla_44x44);
        LazyKt.lazy(DrawableResourcesKt::_access$init_ic_briefcase_20x20);
        icCancelledNew = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_cancelled_new);
        icChevronRight16x16 = LazyKt.lazy(new DrawableInitializer(4));
        // Index 15 selects the 20x20 chevron right, built here without a field, so only the 16x16
        // chevron has a getter.
        LazyKt.lazy(new DrawableInitializer(15));
        icCoinPorter18x18 = LazyKt.lazy(new DrawableInitializer(26));
        icCoinPorterGolden16x16 = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_coin_porter_golden_16x16);
        icCross = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_cross);
        icCrossCircle20x20 = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_cross_circle_20x20);
        icDrop1214Dp = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_drop_12_14_dp);
        LazyKt.lazy(DrawableResourcesKt::_access$init_ic_edit_16x16);
        icEnglish44x44 = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_english_44x44);
        icError = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_error);
        icGift20x20 = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_gift_20x20);
        icGreenTick = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_green_tick);
        icGstAddedIllustration = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_gst_added_illustration);
        icHelperPlusLabour = LazyKt.lazy(DrawableResourcesKt::_access$init_ic_helper_plus_labour);
        // Indexes 0 to 3 select, in order, the hindi, language change, loader and logout inits in
        // DrawableInitializer.
        icHindi44x44 = LazyKt.lazy(new DrawableInitializer(0));
        icLanguageChange20x20 = LazyKt.lazy(new DrawableInitializer(1));
        icLoader = LazyKt.lazy(new DrawableInitializer(2));
        icLogout20x20 = LazyKt.lazy(new DrawableInitializer(3));
        icPickUpDot = LazyKt.lazy(new DrawableInitializer(5));
        icPlaceholderError = LazyKt.lazy(new DrawableInitializer(6));
        icRefresh = LazyKt.lazy(new DrawableInitializer(8));
        icRightArrow2d2f3420x20 = LazyKt.lazy(new DrawableInitializer(9));
        icSave20x20 = LazyKt.lazy(new DrawableInitializer(10));
        icSettings20x20 = LazyKt.lazy(new DrawableInitializer(11));
        icShare16x16 = LazyKt.lazy(new DrawableInitializer(12));
        icStop = LazyKt.lazy(new DrawableInitializer(13));
        icTermsConditions20x20 = LazyKt.lazy(new DrawableInitializer(14));
        icTickCircle16x16 = LazyKt.lazy(new DrawableInitializer(16));
        icTrash20x20 = LazyKt.lazy(new DrawableInitializer(17));
        // Indexes 18, 21, 24 and 25 are created without a field, so their init functions are never
        // run by this class.
        LazyKt.lazy(new DrawableInitializer(18));
        icTurkish44x44 = LazyKt.lazy(new DrawableInitializer(20));
        LazyKt.lazy(new DrawableInitializer(21));
        icWarningCircle36x36 = LazyKt.lazy(new DrawableInitializer(22));
        logoPorterGradient = LazyKt.lazy(new DrawableInitializer(23));
        LazyKt.lazy(new DrawableInitializer(24));
        LazyKt.lazy(new DrawableInitializer(25));
    }

    @NotNull
    public final DrawableResource getEmpty_view_new() {
        // LazyKt.lazy without a mode uses synchronized initialization, so concurrent first calls
        // run DrawableInitializer(7) once and every caller gets the same DrawableResource.
        return (DrawableResource) emptyViewNew.getValue();
    }

    @NotNull
    public final DrawableResource getGroup_39300() {
        return (DrawableResource) group39300.getValue();
    }

    @NotNull
    public final DrawableResource getIc_add_16x16() {
        // Resolves through DrawableInitializer index 27; the add-GST illustration below uses the
        // neighbouring index 28.
        return (DrawableResource) icAdd16x16.getValue();
    }

    @NotNull
    public final DrawableResource getIc_add_gst_illustration() {
        return (DrawableResource) icAddGstIllustration.getValue();
    }

    /**
     * Reaches its resource only through DrawableInitializer's default branch, because the stored
     * index 29 has no case of its own.
     */
    @NotNull
    public final DrawableResource getIc_ask_20x20() {
        return (DrawableResource) icAsk20x20.getValue();
    }

    /**
     * Backed by init_ic_bangla_44x44.
     */
    @NotNull
    public final DrawableResource getIc_bangla_44x44() {
        return (DrawableResource) icBangla44x44.getValue();
    }

    @NotNull
    public final DrawableResource getIc_cancelled_new() {
        // Backed by a direct method reference, so its init runs on first read without going
        // through the DrawableInitializer switch.
        return (DrawableResource) icCancelledNew.getValue();
    }

    @NotNull
    public final DrawableResource getIc_chevron_right_16x16() {
        // Index 4; the 20x20 variant at index 15 is built but has no field or getter.
        return (DrawableResource) icChevronRight16x16.getValue();
    }

    @NotNull
    public final DrawableResource getIc_coin_porter_18x18() {
        return (DrawableResource) icCoinPorter18x18.getValue();
    }

    @NotNull
    public final DrawableResource getIc_coin_porter_golden_16x16() {
        return (DrawableResource) icCoinPorterGolden16x16.getValue();
    }

    @NotNull
    public final DrawableResource getIc_cross() {
        return (DrawableResource) icCross.getValue();
    }

    @NotNull
    public final DrawableResource getIc_cross_circle_20x20() {
        return (DrawableResource) icCrossCircle20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_drop_12_14_dp() {
        return (DrawableResource) icDrop1214Dp.getValue();
    }

    @NotNull
    public final DrawableResource getIc_english_44x44() {
        return (DrawableResource) icEnglish44x44.getValue();
    }

    /**
     * Backed by init_ic_error, unlike the neighbouring getters backed by DrawableInitializer.
     */
    @NotNull
    public final DrawableResource getIc_error() {
        return (DrawableResource) icError.getValue();
    }

    @NotNull
    public final DrawableResource getIc_gift_20x20() {
        return (DrawableResource) icGift20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_green_tick() {
        return (DrawableResource) icGreenTick.getValue();
    }

    @NotNull
    public final DrawableResource getIc_gst_added_illustration() {
        return (DrawableResource) icGstAddedIllustration.getValue();
    }

    @NotNull
    public final DrawableResource getIc_helper_plus_labour() {
        return (DrawableResource) icHelperPlusLabour.getValue();
    }

    @NotNull
    public final DrawableResource getIc_hindi_44x44() {
        // Index 0 in DrawableInitializer, whereas the nearby English and Bangla 44x44 getters call
        // their init functions directly.
        return (DrawableResource) icHindi44x44.getValue();
    }

    @NotNull
    public final DrawableResource getIc_language_change_20x20() {
        return (DrawableResource) icLanguageChange20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_loader() {
        // Index 2; the loader's init runs on the first call to this getter, not when the class
        // loads.
        return (DrawableResource) icLoader.getValue();
    }

    @NotNull
    public final DrawableResource getIc_logout_20x20() {
        return (DrawableResource) icLogout20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_pick_up_dot() {
        return (DrawableResource) icPickUpDot.getValue();
    }

    @NotNull
    public final DrawableResource getIc_placeholder_error() {
        return (DrawableResource) icPlaceholderError.getValue();
    }

    @NotNull
    public final DrawableResource getIc_refresh() {
        return (DrawableResource) icRefresh.getValue();
    }

    @NotNull
    public final DrawableResource getIc_right_arrow_2d2f34_20x20() {
        // Index 9 in the DrawableInitializer switch.
        return (DrawableResource) icRightArrow2d2f3420x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_save_20x20() {
        return (DrawableResource) icSave20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_settings_20x20() {
        return (DrawableResource) icSettings20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_share_16x16() {
        return (DrawableResource) icShare16x16.getValue();
    }

    @NotNull
    public final DrawableResource getIc_stop() {
        // Index 13 in the DrawableInitializer switch.
        return (DrawableResource) icStop.getValue();
    }

    @NotNull
    public final DrawableResource getIc_terms_conditions_20x20() {
        return (DrawableResource) icTermsConditions20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_tick_circle_16x16() {
        return (DrawableResource) icTickCircle16x16.getValue();
    }

    @NotNull
    public final DrawableResource getIc_trash_20x20() {
        // Index 17; the following index, 18, is built without a field and has no getter.
        return (DrawableResource) icTrash20x20.getValue();
    }

    @NotNull
    public final DrawableResource getIc_turkish_44x44() {
        return (DrawableResource) icTurkish44x44.getValue();
    }

    @NotNull
    public final DrawableResource getIc_warning_circle_36x36() {
        // Index 22; indexes 24 and 25, built right after the next field, have no getters.
        return (DrawableResource) icWarningCircle36x36.getValue();
    }

    /**
     * Backed by DrawableInitializer(23).
     */
    @NotNull
    public final DrawableResource getLogo_porter_gradient() {
        return (DrawableResource) logoPorterGradient.getValue();
    }
}
