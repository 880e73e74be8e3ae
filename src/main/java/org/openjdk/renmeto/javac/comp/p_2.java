/*
 * Free-type listener holding a receiver and three arguments that, when types are inferred,
 * forwards them together with the InferenceContext to InferenceContext.a or Attr.g.
 */
package org.openjdk.renmeto.javac.comp;

import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.util.JCDiagnostic;
import org.openjdk.renmeto.javac.util.List;
import org.openjdk.renmeto.javac.util.Warner;

public final class p_2 implements Infer.FreeTypeListener {
  // which of the wrapped calls this instance performs
  public final int a;

  public final Object b;

  public final Object c;

  public final Object d;

  public final Object e;

  public p_2(Object owner, Object first, Object second, Object third, int kind) {
    this.a = kind;
    this.b = owner;
    this.c = first;
    this.d = second;
    this.e = third;
  }

  @Override
  public final void typesInferred(InferenceContext inferenceContext) {
    // Kind 0 falls through to Attr.g with an Attr, a position, an Env and a List. Any other kind
    // reads b as an InferenceContext, c as a Type, d as a Warner and e as a ReachabilityVisitor.
    switch(this.a) {
      default:
        InferenceContext.a((InferenceContext) this.b, (Type) this.c, (Warner) this.d, (InferenceContext.ReachabilityVisitor) this.e, inferenceContext);
        return;
      case 0:
    }
    Attr.g((Attr) this.b, (JCDiagnostic.DiagnosticPosition) this.c, (Env) this.d, (List) this.e, inferenceContext);
  }
}
