/*
 * Maps an integer index to one DrawableResourcesKt init function, so a single Function0 class can
 * back many lazy values instead of one class per drawable. Drawables passes a fixed index into
 * each LazyKt.lazy call, and invoke runs the matching init only when that Lazy is first read. The
 * index-to-resource pairing lives only in the switch below, so the numbers used in Drawables must
 * agree with these cases.
 */
package app.resources2;

import kotlin.jvm.functions.Function0;

public final class DrawableInitializer implements Function0 {
    /**
     * Set once in the constructor and read on every invoke; values 0 to 28 select a named case,
     * and any other int falls to the default branch.
     */
    public final int drawableIndex;

    public DrawableInitializer(int drawableIndex) {
        this.drawableIndex = drawableIndex;
    }

    @Override
    public final Object invoke() {
        // There is no range check: an index outside 0 to 28, negative values included, returns the
        // ask icon rather than throwing. For example, Drawables builds DrawableInitializer(29) for
        // icAsk20x20, and 29 reaches the default. A new drawable therefore needs its own case
        // ahead of default, or it will silently resolve to the ask icon.
        switch (this.drawableIndex) {
            case 0:
                return DrawableResourcesKt._access$init_ic_hindi_44x44();
            case 1:
                return DrawableResourcesKt._access$init_ic_language_change_20x20();
            case 2:
                return DrawableResourcesKt._access$init_ic_loader();
            case 3:
                return DrawableResourcesKt._access$init_ic_logout_20x20();
            case 4:
                return DrawableResourcesKt._access$init_ic_chevron_right_16x16();
            case 5:
                return DrawableResourcesKt._access$init_ic_pick_up_dot();
            case 6:
                return DrawableResourcesKt._access$init_ic_placeholder_error();
            case 7:
                return DrawableResourcesKt._access$init_empty_view_new();
            case 8:
                return DrawableResourcesKt._access$init_ic_refresh();
            case 9:
                return DrawableResourcesKt._access$init_ic_right_arrow_2d2f34_20x20();
            case 10:
                return DrawableResourcesKt._access$init_ic_save_20x20();
            case 11:
                return DrawableResourcesKt._access$init_ic_settings_20x20();
            case 12:
                return DrawableResourcesKt._access$init_ic_share_16x16();
            case 13:
                return DrawableResourcesKt._access$init_ic_stop();
            case 14:
                return DrawableResourcesKt._access$init_ic_terms_conditions_20x20();
            case 15:
                return DrawableResourcesKt._access$init_ic_chevron_right_20x20();
            case 16:
                return DrawableResourcesKt._access$init_ic_tick_circle_16x16();
            case 17:
                return DrawableResourcesKt._access$init_ic_trash_20x20();
            case 18:
                return DrawableResourcesKt._access$init_ic_trucks();
            case 19:
                return DrawableResourcesKt._access$init_group_39300();
            case 20:
                return DrawableResourcesKt._access$init_ic_turkish_44x44();
            case 21:
                return DrawableResourcesKt._access$init_ic_vas_proof_of_delivery();
            case 22:
                return DrawableResourcesKt._access$init_ic_warning_circle_36x36();
            case 23:
                return DrawableResourcesKt._access$init_logo_porter_gradient();
            case 24:
                return DrawableResourcesKt._access$init_pickup_20x20();
            case 25:
                return DrawableResourcesKt._access$init_union();
            case 26:
                return DrawableResourcesKt._access$init_ic_coin_porter_18x18();
            case 27:
                return DrawableResourcesKt._access$init_ic_add_16x16();
            case 28:
                return DrawableResourcesKt._access$init_ic_add_gst_illustration();
            // Fallback for every unmatched index, and the only path by which the ask icon is
            // produced here.
            default:
                return DrawableResourcesKt._access$init_ic_ask_20x20();
        }
    }
}
