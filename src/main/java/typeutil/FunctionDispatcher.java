/*
 * Lets one Function class stand for many different one-argument conversions, chosen by an integer
 * kind fixed at construction. apply casts the argument to the type that kind expects, makes one
 * call and casts the result to U. XTypes uses kind 3 to turn type arguments into strings and kind
 * 2 to strip their variances.
 */
package typeutil;

import Zk.n_2;
import Zk.y_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.squareup.javapoet.TypeName;

import javax.lang.model.element.Modifier;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;
import org.openjdk.renmeto.javac.api.BasicJavacTask;
import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.code.Type;
import org.openjdk.renmeto.javac.jvm.ClassWriter;
import org.openjdk.renmeto.javac.model.JavacElements;
import org.openjdk.renmeto.javac.parser.JavacParser;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.util.Dependencies;
import org.openjdk.renmeto.javac.util.ListBuffer;
import org.openjdk.renmeto.javac.util.StringUtils;
import org.openjdk.renmeto.sjavac.Util;
import org.openjdk.renmeto.sjavac.comp.dependencies.NewDependencyCollector;
import org.openjdk.renmeto.sjavac.pubapi.PubApi;
import org.openjdk.renmeto.sjavac.pubapi.PubApiTypeParam;
import org.openjdk.renmeto.sjavac.pubapi.PubMethod;
import org.openjdk.renmeto.sjavac.pubapi.PubType;
import org.openjdk.renmeto.sjavac.pubapi.PubVar;
import org.openjdk.renmeto.sjavac.pubapi.TypeDesc;

/**
 * 種別 {@link #kind} に応じて処理を切り替える {@code Function} です。
 *
 * @param <T> 引数の型です。
 * @param <U> 戻り値の型です。
 */
public final class FunctionDispatcher<T, U> implements Function<T, U> {
  /**
   * Fixed for the life of the object; it alone decides which branch apply takes.
   */
  public final int kind;

  public FunctionDispatcher(final int kind) {
    super();
    this.kind = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public U apply(final T t) {
    // Each case assumes one input type, and any other type throws ClassCastException at the cast.
    // The cast to U is unchecked, so a wrong U fails only where the caller uses the result.
    switch (this.kind) {
      // Any kind not listed, including negatives and values above 28, lands here and treats the
      // argument as a PubMethod.
      default:
        return (U) PubApi.e((PubMethod) t);
      case 28:
        return (U) PubApi.b((PubVar) t);
      case 27:
        return (U) PubApi.d((PubType) t);
      case 26:
        return (U) PubApi.h((String) t);
      case 25:
        return (U) ((PubApiTypeParam) t).asString();
      case 24:
        // Modifier.valueOf throws IllegalArgumentException unless the string exactly matches a
        // constant name such as PUBLIC.
        return (U) Modifier.valueOf((String) t);
      case 23:
        return (U) StringUtils.toUpperCase((String) t);
      case 22:
        return (U) ((String) t).trim();
      case 21:
        return (U) TypeDesc.decodeString((String) t);
      case 20:
        return (U) StringUtils.toLowerCase((String) t);
      case 19:
        return (U) TypeDesc.encodeAsString((TypeDesc) t);
      case 18:
        return (U) NewDependencyCollector.a((Dependencies.GraphDependencies.Node) t);
      case 17:
        return (U) ((VariableElement) t).asType();
      case 16:
        return (U) TypeDesc.fromType((TypeMirror) t);
      case 15:
        // The argument is passed on uncast, so this branch accepts any object.
        return (U) Util.a(t);
      case 14:
        return (U) org.openjdk.renmeto.sjavac.Package.a((String) t);
      case 13:
        return (U) ((Set) t).stream();
      case 12:
        return (U) ((ListBuffer) t).toList();
      case 11:
        return (U) JavacParser.b((JCTree.JCLiteral) t);
      case 10:
        return (U) ((Type) t).stripMetadataIfNeeded();
      case 9:
        return (U) JavacElements.a((Symbol.ModuleSymbol) t);
      case 8:
        return (U) JavacElements.b((Symbol) t);
      case 7:
        return (U) ClassWriter.c((Symbol.ClassSymbol) t);
      case 6:
        return (U) BasicJavacTask.a((Map.Entry<?, ?>) t);
      case 5:
        return (U) ((Method) t).toString();
      case 4:
        return (U) ((Field) t).getName();
      case 3:
        // Kinds 3, 2 and 1 route back into XTypes, which relies on these branches.
        return (U) XTypes.typeToString((TypeName) t);
      case 2:
        return (U) XTypes.stripVariances((TypeName) t);
      case 1:
        return (U) XTypes.toStableString((y_2) t);
      case 0:
        return (U) ((n_2) t).getType();
    }
  }
}
