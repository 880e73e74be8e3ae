/*
 * Joins the screen router contract with child routing, adding no members.
 */
package app.provider;

public interface RouterNavigator extends RouterScreen, ChildRouter {
}
