/*
 * Integer resource ids for the plain, spring and worm dot layouts.
 */
package app.resources6;

public final class DotLayoutIds {
    public static int dot_layout = 2131558626;
    public static int spring_dot_layout = 2131559507;
    public static int worm_dot_layout = 2131559567;
}
