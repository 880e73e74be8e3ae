/*
 * Joins the modal router contract with child routing, adding no members.
 */
package app.provider;

public interface FullRouter extends ModalRouter2, ChildRouter {
}
