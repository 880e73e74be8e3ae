/*
 * Names two dimension resource identifiers as public static ints.
 */
package app.resources3;

public final class DimenResources {
  public static int dp_4 = 0x7f0703d6;

  public static int dp_56 = 0x7f0703d7;
}
