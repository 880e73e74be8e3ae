/*
 * Binds two captured values into a one-argument Function whose apply hands them, together with the
 * argument, to one of seven static helpers on ArgumentAttr, Analyzer, Operators or Resolve$6. The
 * type value given to the constructor selects the helper, and each branch casts b, c and the
 * argument to the types that helper takes.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.List;
import org.openjdk.renmeto.javac.util.Name;

public final class a_2 implements Function {
  // which of the wrapped calls this instance performs
  public final int a;

  /**
   * Receiver for most kinds, but for kind 1 this is the first Type operand and the argument is the
   * helper.
   */
  public final Object b;

  public final Object c;

  public a_2(int type, Object instance, Object object) {
    this.a = type;
    this.b = instance;
    this.c = object;
  }

  @Override
  public final Object apply(Object obj) {
    // For the ArgumentAttr kinds 3, 4 and 5, the captured tree c and the argument share a node
    // type; for example, kind 3 takes two JCParens. Any value outside 0 to 5 uses ArgumentAttr.f
    // with two JCNewClass nodes.
    switch(this.a) {
      default:
        return ArgumentAttr.f((ArgumentAttr) this.b, (JCTree.JCNewClass) this.c, (JCTree.JCNewClass) obj);
      case 0:
        return Analyzer.b((Analyzer) this.b, (Analyzer.AnalysisContext) this.c, (JCTree) obj);
      case 1:
        return Operators.a((Type) this.b, (Type) this.c, (Operators.BinaryOperatorHelper) obj);
      case 2:
        return Resolve$6.b((Resolve$6) this.b, (List) this.c, (Name) obj);
      case 3:
        return ArgumentAttr.b((ArgumentAttr) this.b, (JCTree.JCParens) this.c, (JCTree.JCParens) obj);
      case 4:
        return ArgumentAttr.e((ArgumentAttr) this.b, (JCTree.JCConditional) this.c, (JCTree.JCConditional) obj);
      case 5:
        return ArgumentAttr.c((ArgumentAttr) this.b, (JCTree.JCMethodInvocation) this.c, (JCTree.JCMethodInvocation) obj);
    }
  }
}
