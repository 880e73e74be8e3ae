/*
 * A non-final Tag typed for Integer values, so ExtendedIntegerTag can extend it.
 */
package tracing.tags;

public class IntegerTag extends Tag<Integer> {
  public IntegerTag(String key) {
    super(key);
  }
}
