/*
 * Joins the view-router base contract with the router host contract, adding nothing.
 */
package app.provider;

public interface RouterScreen extends ViewRouterBase, RouterHost {
}
