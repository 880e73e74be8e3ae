/*
 * Adapts one captured object into a Consumer that feeds each accepted element to an Analyzer,
 * InferenceContext or Modules routine chosen by kind.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.Name;

public final class b_2 implements Consumer {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public b_2(Object obj, int kind) {
    this.a = kind;
    this.b = obj;
  }

  @Override
  public final void accept(Object obj) {
    // Default sits last here but matches the same way: kinds 0 to 4 take their cases, and any
    // other value, such as 5, passes the element as a Set to Modules.q with b as the Modules
    // receiver.
    switch(this.a) {
      case 0:
        Analyzer.a((Analyzer.AnalysisContext) this.b, (Map.Entry) obj);
        return;
      case 1:
        ((InferenceContext.ReachabilityVisitor) this.b).visit((Type) obj);
        return;
      case 2:
        Modules.ModuleVisitor.a((Modules.ModuleVisitor) this.b, (JCTree.JCDirective) obj);
        return;
      case 3:
        Modules.UsesProvidesVisitor.c((Modules.UsesProvidesVisitor) this.b, (JCTree.JCDirective) obj);
        return;
      case 4:
        // The roles are swapped here: the element is the ModuleSymbol and the captured b is a
        // Name.
        Modules.f((Symbol.ModuleSymbol) obj, (Name) this.b);
        return;
      default:
        Modules.q((Modules) this.b, (Set) obj);
        return;
    }
  }
}
