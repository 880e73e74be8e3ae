/*
 * Predicate that pairs a boolean flag with either a Check or a Collection. The constructor used
 * fixes the kind, so the field layout always matches the branch test takes.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Collection;
import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Attribute;
import org.openjdk.renmeto.javac.util.Dependencies;
import org.openjdk.renmeto.sjavac.comp.dependencies.NewDependencyCollector;

public final class s_2 implements Predicate {
  // which of the wrapped checks this instance performs
  public final int a;

  public final Object c;

  public final boolean b;

  public s_2(Check check, boolean flag) {
    this.a = 0;
    this.c = check;
    this.b = flag;
  }

  public s_2(boolean flag, Collection collection) {
    this.a = 1;
    this.b = flag;
    this.c = collection;
  }

  @Override
  public final boolean test(Object object) {
    // Kind 1, from the Collection constructor, goes to default and NewDependencyCollector.d with a
    // CompletionNode. Kind 0 falls through to Check.l, which tests an Attribute.
    switch(this.a) {
      default:
        return NewDependencyCollector.d(this.b, (Collection) this.c, (Dependencies.GraphDependencies.CompletionNode) object);
      case 0:
    }
    return Check.l((Check) this.c, this.b, (Attribute) object);
  }
}
