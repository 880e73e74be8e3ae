/*
 * The static accessor returns the constant 20 on every call and reads no state.
 */
package yd;

public final class e_2
{
  public static final int access$getDEFAULT_CACHE_SIZE$p()
  {
    return 20;
  }
}
