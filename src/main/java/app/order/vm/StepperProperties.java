/*
 * Immutable value with four flags that say whether a stepper's top and bottom connectors are solid
 * or dashed. equals, hashCode and toString are based on these values. The constructor accepts any
 * combination, including solid and dashed on the same side.
 */
package app.order.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class StepperProperties {
   public final boolean solidTop;
   public final boolean dashedTop;
   public final boolean solidBottom;
   public final boolean dashedBottom;

   public StepperProperties(boolean solidTop, boolean dashedTop, boolean solidBottom, boolean dashedBottom) {
      this.solidTop = solidTop;
      this.dashedTop = dashedTop;
      this.solidBottom = solidBottom;
      this.dashedBottom = dashedBottom;
   }

   public final boolean getSolidTop() {
      return this.solidTop;
   }

   public final boolean getDashedTop() {
      return this.dashedTop;
   }

   public final boolean getSolidBottom() {
      return this.solidBottom;
   }

   public final boolean getDashedBottom() {
      return this.dashedBottom;
   }

   /**
    * Identical references are equal at once; otherwise all four flags are compared in field order,
    * returning false at the first difference.
    */
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof StepperProperties)) {
            return false;
         } else {
            StepperProperties that = (StepperProperties)other;
            if (this.solidTop != that.solidTop) {
               return false;
            } else if (this.dashedTop != that.dashedTop) {
               return false;
            } else if (this.solidBottom != that.solidBottom) {
               return false;
            } else {
               return this.dashedBottom == that.dashedBottom;
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Uses the same four fields as equals, so equal objects hash alike. Boolean.hashCode gives
      // 1237 for false, so all-false yields 1237 × (29791 + 961 + 31 + 1) = 38079808.
      int result = Boolean.hashCode(this.solidTop);
      result = result * 31 + Boolean.hashCode(this.dashedTop);
      result = result * 31 + Boolean.hashCode(this.solidBottom);
      result = result * 31 + Boolean.hashCode(this.dashedBottom);
      return result;
   }

   @NotNull
   public String toString() {
      // The label is StepperPropertiesVM rather than the class name; anything matching this text
      // must use that label.
      return "StepperPropertiesVM(solidTop=" + this.solidTop + ", dashedTop=" + this.dashedTop + ", solidBottom=" + this.solidBottom + ", dashedBottom=" + this.dashedBottom + ")";
   }
}
