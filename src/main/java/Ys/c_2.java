package yS;

import pQ.H_2;

import GQ.Function0;

public final class c_2
  extends a_2
{
  public final Function0<H_2> e;
  
  public c_2(String name, boolean isIoBound, Function0<H_2> block)
  {
    super(name, isIoBound);
    this.e = block;
  }
  
  @Override
  public long runOnce()
  {
    this.e.invoke();
    return -1L;
  }
}
