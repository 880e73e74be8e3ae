/*
 * Named task that runs the block given at construction each time runOnce is called.
 */
package yS;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class c_2
  extends a_2
{
  public final Function0<Unit> e;
  
  public c_2(String name, boolean isIoBound, Function0<Unit> block)
  {
    super(name, isIoBound);
    this.e = block;
  }
  
  @Override
  public long runOnce()
  {
    // An exception thrown by the block propagates out and skips the -1 return.
    this.e.invoke();
    return -1L;
  }
}
