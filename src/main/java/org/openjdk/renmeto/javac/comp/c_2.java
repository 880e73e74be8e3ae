/*
 * Serves as both a Filter and a Lower.TreeBuilder around one captured object. accepts dispatches
 * on kind to a Check, Analyzer, DeferredAttr or FilterScanner test. build ignores the kind and
 * passes b as a JCExpression to Lower.d, so an instance used as a builder must hold an expression.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Set;

import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.Filter;
import org.openjdk.renmeto.javac.util.JCDiagnostic;

public final class c_2 implements Filter, Lower.TreeBuilder {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public c_2(Object object, int kind) {
    this.a = kind;
    this.b = object;
  }

  @Override
  public boolean accepts(Object obj) {
    // Only kind 2 reaches the FilterScanner call after the switch, with b as a Set and the
    // argument as a tree; unlisted kinds use Check.j on two symbols.
    switch(this.a) {
      default:
        return Check.j((Symbol) this.b, (Symbol) obj);
      case 0:
        return Analyzer.AnalyzeDeferredDiagHandler.a((Analyzer.AnalysisContext) this.b, (JCDiagnostic) obj);
      case 1:
        return DeferredAttr.DeferredAttrDiagHandler.a((JCTree) this.b, (JCDiagnostic) obj);
      case 2:
    }
    return DeferredAttr.FilterScanner.a((Set) this.b, (JCTree) obj);
  }

  @Override
  public JCTree.JCExpression build(JCTree.JCExpression tree) {
    return Lower.d((JCTree.JCExpression) this.b, tree);
  }
}
