/*
 * A final Tag typed for String values; the constructor only forwards the key.
 */
package tracing.tags;

public final class StringTag extends Tag<String> {
  public StringTag(String key) {
    super(key);
  }
}
