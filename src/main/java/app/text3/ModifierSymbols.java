/*
 * Classifies a Unicode code point as a modifier when its general category is one of five fixed
 * categories: format, modifier symbol, non-spacing mark, other symbol or surrogate.
 */
package app.text3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;
import kotlin.text.CharCategory;

public final class ModifierSymbols {
   @NotNull
   public static final Set<CharCategory> modifierCategories = SetsKt.setOf(new CharCategory[]{CharCategory.FORMAT, CharCategory.MODIFIER_SYMBOL, CharCategory.NON_SPACING_MARK, CharCategory.OTHER_SYMBOL, CharCategory.SURROGATE});

   public static final boolean isModifier(int codePoint) {
      Iterable<CharCategory> categories = modifierCategories;
      boolean result;
      // The empty-collection check only short-circuits; the loop below would also return false for
      // an empty set.
      if (categories instanceof Collection && ((Collection<CharCategory>)categories).isEmpty()) {
         result = false;
      } else {
         Iterator<CharCategory> iterator = categories.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               result = false;
               break;
            }

            CharCategory category = iterator.next();
            // Compares the category code from Character.getType with each category's numeric
            // value. For example, a combining acute accent, U+0301, is a non-spacing mark, so it
            // returns true.
            if (Character.getType(codePoint) == category.getValue()) {
               result = true;
               break;
            }
         }
      }

      return result;
   }
}
