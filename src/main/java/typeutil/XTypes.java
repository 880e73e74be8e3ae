/*
 * Turns JavaPoet type names into readable strings and variance-free forms, and compares values by
 * the type name they expose. typeToString and stripVariances recurse through array, parameterized
 * and wildcard types, mapping over type arguments with FunctionDispatcher. toStableString and
 * XTypeEquivalence build on these two.
 */
package typeutil;

import Zk.y_2;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;

import com.google.common.collect.Iterables;

import java.util.List;
import java.util.stream.Collectors;

import com.squareup.javapoet.ArrayTypeName;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeVariableName;
import com.squareup.javapoet.WildcardTypeName;

import text.StringConcat;

/**
 * 型に対するユーティリティです。
 */
public final class XTypes {
  static {
    // 変性を取り除く比較と取り除かない比較の Equivalence を生成します。
    new XTypeEquivalence(true);
    new XTypeEquivalence(false);
  }

  /**
   * 型を文字列に変換します。
   *
   * @param type 文字列化したい型です。
   * @return 文字列表現です。
   */
  public static String typeToString(final TypeName type) {
    final String generated;

    if (type instanceof ClassName) {
      // 文字どおり型名をそのまま，出力させましょう．
      generated = ((ClassName) type).canonicalName();
    } else if (type instanceof ArrayTypeName) {
      // 要素型の文字列に「大括弧」をつけます．
      generated = StringConcat.append(
              typeToString(((ArrayTypeName) type).componentType),
              "[]"
      );
    } else if (type instanceof ParameterizedTypeName) {
      final ParameterizedTypeName parameterized = (ParameterizedTypeName) type;
      // Arguments are joined with a bare comma and no space; for example, Map<String, Integer>
      // becomes java.util.Map<java.lang.String,java.lang.Integer>.
      generated = String.format(
              "%s<%s>",
              parameterized.rawType,
              parameterized.typeArguments.stream().map(new FunctionDispatcher<TypeName, String>(3)).collect(Collectors.joining(","))
      );
    } else if (type instanceof WildcardTypeName) {
      final WildcardTypeName wildcard = (WildcardTypeName) type;
      // getOnlyElement throws IllegalArgumentException unless the upper bound list holds exactly
      // one entry.
      final TypeName boundType = Iterables.getOnlyElement(wildcard.upperBounds);
      // An Object upper bound means no extends clause. For example, ? super Integer has upper
      // bound Object and lower bound Integer, so it prints as "? super java.lang.Integer".
      final boolean isUpperUnbounded = boundType.equals(TypeName.OBJECT);
      final List<? extends TypeName> lowerBounds = wildcard.lowerBounds;
      if (!isUpperUnbounded) {
        // A wildcard with a real upper bound must have no lower bound, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(lowerBounds.isEmpty());
        generated = StringConcat.prepend("? extends ", typeToString(boundType));
      } else if (!lowerBounds.isEmpty()) {
        generated = StringConcat.prepend("? super ", typeToString(Iterables.getOnlyElement(lowerBounds)));
      } else {
        generated = "?";
      }
    } else if (type instanceof TypeVariableName) {
      generated = ((TypeVariableName) type).name;
    } else {
      // その他の型は toString() の結果を使います．
      generated = type.toString();
    }
    return generated;
  }

  /**
   * ワイルドカードの変性を取り除いた型名を返します。
   *
   * @param type 対象の型名です。
   * @return 変性を取り除いた型名です。
   */
  public static TypeName stripVariances(final TypeName type) {
    final TypeName generated;
    if (type instanceof WildcardTypeName) {
      final WildcardTypeName wildcard = (WildcardTypeName) type;
      final List<? extends TypeName> lowerBounds = wildcard.lowerBounds;
      // The lower bound is checked first, so ? super Number strips to Number; ? extends Number
      // reaches the upper bound branch and also becomes Number.
      if (!lowerBounds.isEmpty()) {
        generated = stripVariances(Iterables.getOnlyElement(lowerBounds));
      } else {
        final List<? extends TypeName> upperBounds = wildcard.upperBounds;
        if (!upperBounds.isEmpty()) {
          generated = stripVariances(Iterables.getOnlyElement(upperBounds));
        } else {
          generated = type;
        }
      }
    } else if (type instanceof ArrayTypeName) {
      generated = ArrayTypeName.of(
              stripVariances(((ArrayTypeName) type).componentType)
      );
    } else if (type instanceof ParameterizedTypeName) {
      final ParameterizedTypeName parameterized = (ParameterizedTypeName) type;
      if (parameterized.typeArguments.isEmpty()) {
        generated = parameterized;
      } else {
        // Kind 2 strips each argument and kind 0 sizes the new array; for example, List<? extends
        // Number> becomes List<Number>.
        generated = ParameterizedTypeName.get(
                parameterized.rawType,
                parameterized.typeArguments.stream().map(new FunctionDispatcher<TypeName, TypeName>(2)).toArray(new IntArrayDispatcher<TypeName[]>(0))
        );
      }
    } else {
      generated = type;
    }
    return generated;
  }

  /**
   * Returns the typeToString text of the value's type name, so callers get a string even when
   * resolving the type fails.
   */
  public static String toStableString(final y_2 type) {
    String stringified;
    try {
      stringified = XTypes.typeToString(type.getTypeName());
    } catch (final TypeNotPresentException thrown) {
      // 型が見つからないときは、その型名を返します。
      stringified = thrown.typeName();
    }
    return stringified;
  }

  /**
   * 型名によって {@link y_2} の等値性を判定する {@code Equivalence} です。
   */
  public static final class XTypeEquivalence extends Equivalence<y_2> {
    /**
     * 真のとき、変性を取り除いてから比較します。
     */
    public final boolean variancesStripped;

    /**
     * With true, both equivalence and hashing go through stripVariances, so List<? extends Number>
     * and List<Number> count as equal; with false, the TypeName values must match as they are.
     */
    public XTypeEquivalence(final boolean variancesStripped) {
      super();
      this.variancesStripped = variancesStripped;
    }

    @Override
    public boolean doEquivalent(final y_2 one, final y_2 another) {
      final boolean shouldStripVariances = this.variancesStripped;
      final TypeName type1 = one.getTypeName();
      final TypeName type2 = another.getTypeName();
      if (shouldStripVariances) {
        return XTypes.stripVariances(type1).equals(XTypes.stripVariances(type2));
      } else {
        return type1.equals(type2);
      }
    }

    @Override
    public int doHash(final y_2 type) {
      // Uses the same stripping choice as doEquivalent, which keeps equivalent values on equal
      // hash codes as Equivalence requires.
      final int hash;
      final boolean shouldStripVariances = this.variancesStripped;
      final TypeName type1 = type.getTypeName();
      if (shouldStripVariances) {
        hash = XTypes.stripVariances(type1).hashCode();
      } else {
        hash = type1.hashCode();
      }
      return hash;
    }

    @Override
    public String toString() {
      return "XTypes.equivalence()";
    }
  }
}
