/*
 * Bundles many stateless tests into one Predicate class. Only the kind number is stored, and test
 * casts its argument to the type the chosen check expects, such as Source, Type, ModuleSymbol,
 * PackageSymbol or a tree node.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Predicate;

import org.openjdk.renmeto.javac.code.Directive;
import org.openjdk.renmeto.javac.code.Source;
import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.tree.JCTree;

public final class d0_2 implements Predicate {
  // which of the wrapped checks this instance performs
  public final int a;

  public d0_2(int kind) {
    this.a = kind;
  }

  @Override
  public final boolean test(Object obj) {
    // Kinds 1 to 3 ask whether the Source allows diamond, lambdas or graph inference, and kinds 12
    // to 14 call the Type's own isIntegral, isErroneous and isNumeric. Kind 15 falls past the
    // switch to Resolve.a on a PackageSymbol, and any value outside 0 to 15 tests a JCExpression
    // with TypeEnter.c.
    switch(this.a) {
      default:
        return TypeEnter.c((JCTree.JCExpression) obj);
      case 0:
        return Resolve$6.a((Symbol.ClassSymbol) obj);
      case 1:
        return ((Source) obj).allowDiamond();
      case 2:
        return ((Source) obj).allowLambda();
      case 3:
        return ((Source) obj).allowGraphInference();
      case 4:
        return Attr.k((Type) obj);
      case 5:
        return Attr.i((Type) obj);
      case 6:
        return DeferredAttr.c((JCTree.JCStatement) obj);
      case 7:
        return Modules.l((Symbol.ModuleSymbol) obj);
      case 8:
        return Modules.c((Directive.ExportsDirective) obj);
      case 9:
        return Modules.e((Symbol.ModuleSymbol) obj);
      case 10:
        return Modules.s((Symbol.ModuleSymbol) obj);
      case 11:
        return Modules.r((Symbol.ModuleSymbol) obj);
      case 12:
        return ((Type) obj).isIntegral();
      case 13:
        return ((Type) obj).isErroneous();
      case 14:
        return ((Type) obj).isNumeric();
      case 15:
    }
    return Resolve.a((Symbol.PackageSymbol) obj);
  }
}
