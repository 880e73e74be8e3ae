/*
 * Joins the view-router base contract with stack navigation, adding no members of its own.
 */
package app.provider;

public interface ChildRouter extends ViewRouterBase, StackNavigator {
}
