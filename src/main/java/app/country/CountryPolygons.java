/*
 * Holds four int identifiers keyed by country polygon name, as static but non-final fields.
 */
package app.country;

public final class CountryPolygons {
  public static  int bangladesh_polygon = 2131886103;
  public static  int india_polygon = 2131886132;
  public static  int turkey_polygon = 2131886176;
  public static  int uae_polygon = 2131886177;
}
