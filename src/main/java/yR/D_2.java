/*
 * Three constants, declared in this order, so ordinals run 0 to 2.
 */
package yR;

public enum D_2
{
  RENDER_OVERRIDE,  RENDER_OPEN,  RENDER_OPEN_OVERRIDE;
  
  private D_2() {}
}
