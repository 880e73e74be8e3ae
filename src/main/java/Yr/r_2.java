package yR;

import WQ.t0_2;

import kotlin.jvm.functions.Function1;

public final class r_2
  implements Function1
{
  public static final r_2 a = new r_2();
  
  @Override
  public Object invoke(Object o)
  {
    t0_2 descriptor = (t0_2) o;
    int value = u_2.g;
    return "";
  }
}
