/*
 * Holds integer drawable resource identifiers as static fields for use in resource lookups.
 */
package address.ui;

public final class DrawableRes {
    public static int cko_ic_cross_close = 2131232992;
    public static int cko_ic_dropdown = 2131232994;
    public static int cko_ic_search = 2131233008;
    public static int cko_ic_triangle = 2131233010;
}
