/*
 * Non-final base class holding only an int id; its toString prints the InAppWidgetBase label
 * unless a subclass overrides it.
 */
package app.style2;

import org.jetbrains.annotations.NotNull;

public class InAppWidgetBase {
   public final int id;

   public InAppWidgetBase(int id) {
      this.id = id;
   }

   public final int getId() {
      return this.id;
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("InAppWidgetBase(id=");
      sb.append(this.id);
      sb.append(')');
      return sb.toString();
   }
}
