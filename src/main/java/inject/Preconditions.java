package inject;

/**
 * Null and builder checks used by the generated components, factories and members injectors.
 */
public final class Preconditions {

  /**
   * Returns the reference, or throws a {@link NullPointerException} if it is null.
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Returns the reference, or throws a {@link NullPointerException} with the given message if it is
   * null.
   */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  /**
   * Returns the value a @Provides method gave, which must not be null.
   */
  public static <T> T checkNotNullFromProvides(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }

  /**
   * Returns the value a component dependency method gave, which must not be null.
   */
  public static <T> T checkNotNullFromComponent(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return reference;
  }

  /**
   * Throws an {@link IllegalStateException} when a builder's required value was never set.
   */
  public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
    if (requirement == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  private Preconditions() {}
}
