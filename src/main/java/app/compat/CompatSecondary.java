/*
 * Deprecated final subclass that adds no members to its base class.
 */
package app.compat;

@Deprecated
public final class CompatSecondary extends animation4.SecondaryBase {
}
