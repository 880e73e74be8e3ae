/*
 * A final Tag typed for Boolean values; it only forwards the key.
 */
package tracing.tags;

public final class BooleanTag extends Tag<Boolean> {
  public BooleanTag(String key) {
    super(key);
  }
}
