/*
 * Integer identifiers for Android layout resources. They are non-final static fields, so callers
 * read them at run time instead of having them inlined.
 */
package app.resources4;

public final class LayoutIds {
    public static int item_contact = 2131558741;
    public static int item_contact_self = 2131558744;
    public static int item_place_view = 2131558754;
    public static int rib_contact = 2131559195;
    public static int rib_web_view = 2131559329;
    public static int webview_toolbar = 2131559564;
}
