/*
 * Integer resource ids for the plain, spring and worm dot views.
 */
package app.resources6;

public final class DotIds {
    public static int dot = 2131362983;
    public static int spring_dot = 2131365401;
    public static int worm_dot = 2131366197;
}
