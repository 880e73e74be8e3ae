/*
 * Integer identifiers for Android view resources, used to find widgets by ID. Like the layout IDs,
 * the fields are non-final, so every use reads the current value through this class rather than a
 * constant copied into the caller.
 */
package app.resources4;

public final class ViewIds {
    public static int contact_imgTxt = 2131362728;
    public static int dateTimePicker = 2131362842;
    public static int etContactSearch = 2131363171;
    public static int ivBack = 2131363697;
    public static int rvContacts = 2131365116;
    public static int toolbar_title = 2131365620;
    public static int tvContactMobile = 2131365710;
    public static int tvContactName = 2131365711;
    public static int webViewToolbar = 2131366178;
    /**
     * From here the values no longer rise in step with the lines above; order has no effect, since
     * each field is read by name.
     */
    public static int bottom_divider = 2131362346;
    public static int bottom_view_1 = 2131362350;
    public static int bottom_view_2 = 2131362351;
    public static int search_view_layout = 2131365231;
    public static int shadow_view = 2131365309;
    public static int toolbarBack = 2131365610;
    public static int top_view_1 = 2131365630;
    public static int top_view_2 = 2131365631;
    public static int tvPrimaryText = 2131365800;
    public static int tvSecondaryText = 2131365813;
    public static int tvTitle = 2131365832;
}
