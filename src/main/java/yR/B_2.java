/*
 * Exposes one fixed set of two fully qualified Kotlin internal annotation names through a shared
 * singleton instance and a getter.
 */
package yR;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class B_2
{
  @NotNull
  public static final B_2 a = new B_2();
  @NotNull
  public static final Set<kotlin.reflect.jvm.internal.impl.name.FqName> b = SetsKt.setOf(new kotlin.reflect.jvm.internal.impl.name.FqName[] { new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.internal.NoInfer"), new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.internal.Exact") });
  
  @NotNull
  public final Set<kotlin.reflect.jvm.internal.impl.name.FqName> getInternalAnnotationsForResolve()
  {
    // Returns the same static set object on every call rather than building a new one.
    return b;
  }
}
