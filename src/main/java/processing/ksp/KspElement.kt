/*
 * Wraps a KSP declaration as a processing Element. Equality and hashing go through
 * EqualityElement, using only the declaration.
 */
package processing.ksp

import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.symbol.KSFunctionDeclaration
import com.google.devtools.ksp.symbol.KSPropertyDeclaration
import java.util.Locale
import processing.Element
import processing.EqualityElement

/**
 * Abstract base class for elements in the KSP (Kotlin Symbol Processing).
 * @property declaration The underlying declaration.
 * @property env The processing environment.
 */
abstract class KspElement(
  open val declaration: com.google.devtools.ksp.symbol.KSAnnotated,
  internal val env: PorterComponents
) : Element, EqualityElement {
  /**
   * env is not among these items, so two wrappers of the same declaration are equal even when
   * their environments differ.
   */
  final override val equalityItems: Array<out Any?> get() = arrayOf(declaration)
  override fun kindName(): String {
    // A class declaration yields its lowercased ClassKind, such as ENUM_CLASS becoming
    // "enum_class". Locale.US keeps this lowercasing independent of the default locale.
    return when (declaration) {
      is KSClassDeclaration -> {
        (declaration as KSClassDeclaration).classKind.name.lowercase(Locale.US)
      }

      is KSPropertyDeclaration -> {
        "property"
      }

      is KSFunctionDeclaration -> {
        "function"
      }

      else -> {
        // Any other declaration falls back to its runtime class's simple name, or "unknown" when
        // the class has none.
        declaration::class.simpleName ?: "unknown"
      }
    }
  }

  override fun equals(other: Any?) = EqualityElement.equals(this, other)
  override fun hashCode() = EqualityElement.hashCode(equalityItems)
  override fun toString(): String {
    return declaration.toString()
  }
}
