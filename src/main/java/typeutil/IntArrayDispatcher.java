/*
 * Chooses by integer kind how an int becomes a value. Kind 0 allocates a TypeName array of that
 * length and serves as the Stream.toArray generator in XTypes.stripVariances.
 */
package typeutil;

import java.util.function.IntFunction;

import com.squareup.javapoet.TypeName;

import org.openjdk.renmeto.sjavac.comp.PubapiVisitor;
import org.openjdk.renmeto.sjavac.comp.SjavacImpl;

/**
 * 種別 {@link #kind} に応じて値を生成する {@code IntFunction} です。
 */
public final class IntArrayDispatcher<T> implements IntFunction<T> {
  public final int kind;

  public IntArrayDispatcher(final int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public T apply(final int value) {
    switch (this.kind) {
      case 0:
        // A negative length throws NegativeArraySizeException.
        return (T) new TypeName[value];
      case 1:
        return (T) PubapiVisitor.b(value);
      default:
        return (T) SjavacImpl.a(value);
    }
  }
}
