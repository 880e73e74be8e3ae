/*
 * A final subclass of MathKt that declares no members of its own.
 */
package math.constants;

public final class MathExtension extends MathKt {
}
