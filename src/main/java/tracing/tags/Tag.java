package tracing.tags;

/**
 * Carries context for a tracing span. An example is a tag about an HTTP status code.
 * <p> You can create your own tag by extending the Tag class and providing an expressive
 * name and an accurate type.
 *
 * @param <T> expected type of values supplied for this tag to take
 */
public abstract class Tag<T> {
  public final String key;

  /**
   * The key is stored exactly as given, with no null or format check.
   */
  public Tag(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }
}
