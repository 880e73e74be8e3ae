/*
 * Groups several stateless Consumer actions keyed by kind. accept casts its argument and hands it
 * to a Modules, Analyzer or Attr routine, or calls leave() on a LocalCacheContext.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Set;
import java.util.function.Consumer;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.tree.JCTree;

public final class d_2 implements Consumer {
  // which of the wrapped calls this instance performs
  public final int a;

  public d_2(int type) {
    this.a = type;
  }

  @Override
  public final void accept(Object obj) {
    // Kinds 0 to 3 have their own cases; every other value treats the argument as a Set for
    // Modules.p.
    switch(this.a) {
      default:
        Modules.p((Set) obj);
        return;
      case 0:
        Analyzer.TreeMapper.a((JCTree.JCVariableDecl) obj);
        return;
      case 1:
        ((ArgumentAttr.LocalCacheContext) obj).leave();
        return;
      case 2:
        Attr.a((Type) obj);
        return;
      case 3:
        Attr.f((Type) obj);
        return;
    }
  }
}
