/*
 * Class with no members, so its instances carry no state.
 */
package app.device3;

public final class EmptyHolder2 {
}
