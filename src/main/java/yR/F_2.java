/*
 * Three constants PRETTY, DEBUG, NONE, with ordinals following declaration, 0 to 2.
 */
package yR;

public enum F_2
{
  PRETTY,  DEBUG,  NONE;
  
  private F_2() {}
}
