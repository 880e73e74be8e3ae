/*
 * Immutable value holding a card expiry month and year as plain ints with no range check.
 * Equality, hashing and text form all use both fields.
 */
package card;

public final class ExpiryDate {
  public final int month;

  public final int year;

  public ExpiryDate(int month, int year) {
    this.month = month;
    this.year = year;
  }

  /**
   * component1 and component2 give month and then year in positional order.
   */
  public final int component1() {
    return this.month;
  }

  public final int component2() {
    return this.year;
  }

  @java.lang.Override()
  public final boolean equals(@org.jetbrains.annotations.Nullable()
  java.lang.Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ExpiryDate))
      return false;
    ExpiryDate that = (ExpiryDate) other;
    if (this.month != that.month)
      return false;
    return this.year == that.year;
  }

  public final int getMonth() {
    return this.month;
  }

  public final int getYear() {
    return this.year;
  }

  @java.lang.Override()
  public final int hashCode() {
    // Mixes both fields as month*31+year, so month 3 and year 25 give 93+25 = 118, and equal
    // values hash equally.
    return java.lang.Integer.hashCode(this.month) * 31 + java.lang.Integer.hashCode(this.year);
  }

  @org.jetbrains.annotations.NotNull()
  @java.lang.Override()
  public final java.lang.String toString() {
    return "ExpiryDate(month=" + this.month + ", year=" + this.year + ")";
  }
}
