/*
 * Function that casts its single argument to a value parameter descriptor and always returns an
 * empty string.
 */
package yR;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.jvm.functions.Function1;

public final class r_2
  implements Function1
{
  public static final r_2 a = new r_2();
  
  @Override
  public Object invoke(Object o)
  {
    // Any argument that is not a descriptor makes this cast throw ClassCastException.
    ValueParameterDescriptor descriptor = (ValueParameterDescriptor) o;
    int value = u_2.g;
    return "";
  }
}
