/*
 * Holds nine values for a new-class expression: the Attr, the tree, an expression, result info, a
 * class declaration, an Env, two lists and a kind selector. When typesInferred is called, it
 * passes them unchanged, in field order a to i and followed by the InferenceContext, to Attr.h. A
 * change to the parameters of Attr.h needs the same change to the fields and the constructor.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Kinds;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.List;

public final class m_2 implements Infer.FreeTypeListener {
  public final Attr a;

  public final JCTree.JCNewClass b;

  public final JCTree.JCExpression c;

  public final Attr.ResultInfo d;

  public final JCTree.JCClassDecl e;

  public final Env f;

  public final List g;

  public final List h;

  public final Kinds.KindSelector i;

  public m_2(Attr attr, JCTree.JCNewClass newClass, JCTree.JCExpression expression, Attr.ResultInfo resultInfo, JCTree.JCClassDecl classDecl, Env env, List argList, List typeArgList, Kinds.KindSelector kindSelector) {
    this.a = attr;
    this.b = newClass;
    this.c = expression;
    this.d = resultInfo;
    this.e = classDecl;
    this.f = env;
    this.g = argList;
    this.h = typeArgList;
    this.i = kindSelector;
  }

  @Override
  public final void typesInferred(InferenceContext inferenceContext) {
    Attr.h(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, inferenceContext);
  }
}
