/*
 * Computes each value once at class load. Math.ulp(1d) is 2^-52, so sqrtEpsilon is 2^-26 and
 * fourthRootEpsilon is 2^-13.
 */
package math.constants;

/**
 * Floating-point precision constants.
 */
public final class MathConstants {
  public static final double ln2 = Math.log(2.0d);

  public static final double sqrtEpsilon = Math.sqrt(Math.ulp(1d));

  public static final double fourthRootEpsilon = Math.sqrt(sqrtEpsilon);

  public static final double inverseSqrtEpsilon = 1d / sqrtEpsilon;

  public static final double inverseFourthRootEpsilon = 1d / fourthRootEpsilon;
}
