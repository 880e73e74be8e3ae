/*
 * Free-type listener that, when typesInferred is called, passes the given InferenceContext along
 * with one captured object to InferenceContext.d or Attr.d.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.tree.JCTree;

public final class l_2 implements Infer.FreeTypeListener {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public l_2(Object object, int kind) {
    this.a = kind;
    this.b = object;
  }

  @Override
  public final void typesInferred(InferenceContext inferenceContext) {
    // Kind 0 treats b as a JCNewClass for Attr.d; other kinds treat it as an InferenceContext.
    switch(this.a) {
      default:
        InferenceContext.d((InferenceContext) this.b, inferenceContext);
        return;
      case 0:
    }
    Attr.d((JCTree.JCNewClass) this.b, inferenceContext);
  }
}
