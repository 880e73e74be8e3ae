/*
 * Three constants ALL, ONLY_NON_SYNTHESIZED, NONE, with ordinals 0, 1, 2.
 */
package yR;

public enum E_2
{
  ALL,  ONLY_NON_SYNTHESIZED,  NONE;
  
  private E_2() {}
}
