package yR;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import qQ.b0_2;

public final class B_2
{
  @NotNull
  public static final B_2 a = new B_2();
  @NotNull
  public static final Set<vR.c_2> b = b0_2.setOf(new vR.c_2[] { new vR.c_2("kotlin.internal.NoInfer"), new vR.c_2("kotlin.internal.Exact") });
  
  @NotNull
  public final Set<vR.c_2> getInternalAnnotationsForResolve()
  {
    return b;
  }
}
