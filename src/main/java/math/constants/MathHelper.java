/*
 * An empty public class with no fields, methods or declared constructor.
 */
package math.constants;

public class MathHelper {}
