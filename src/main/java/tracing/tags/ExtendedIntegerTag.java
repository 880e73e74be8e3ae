/*
 * A final IntegerTag subclass that adds nothing but forwarding the key.
 */
package tracing.tags;

public final class ExtendedIntegerTag extends IntegerTag {
  public ExtendedIntegerTag(String key) {
    super(key);
  }
}
