/*
 * Integer drawable ids for the dot indicators in default, selected, spring and worm variants, with
 * plain and stroke backgrounds. It also holds ids for the camera, contact, file and gallery icons.
 * The fields are static but not final.
 */
package app.resources6;

public final class DrawableIds {
    public static int default_dot = 2131233079;
    public static int dot_background = 2131233090;
    public static int ic_camera_icon = 2131233468;
    public static int ic_contact_icon = 2131233526;
    public static int ic_file_icon = 2131233600;
    public static int ic_gallery_icon = 2131233609;
    public static int selected_dot = 2131234640;
    public static int spring_dot_background = 2131234802;
    public static int spring_dot_stroke_background = 2131234803;
    public static int worm_dot_background = 2131234877;
    public static int worm_dot_stroke_background = 2131234878;
}
