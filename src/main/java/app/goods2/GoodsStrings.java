/*
 * Holds four fixed localized texts for goods type selection and quantity display as static
 * StringRes values. They are built once in the static initializer and read through plain getters.
 * Each StringRes is given the same phrase in several languages, with null in the slots left empty.
 */
package app.goods2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class GoodsStrings {
   /**
    * Sole instance, created in the static block; the class keeps no per-instance state, so its
    * getters only return the shared statics.
    */
   @NotNull
   public static final GoodsStrings instance;
   @NotNull
   public static final StringRes goodPickerTitle;
   /**
    * Every filled slot carries a #arg1 placeholder, so whoever formats it must supply one value.
    */
   @NotNull
   public static final StringRes goodsQuantity;
   @NotNull
   public static final StringRes looseQuantityText;
   @NotNull
   public static final StringRes updateBtnText;

   @NotNull
   public final StringRes getGoodPickerTitle() {
      return goodPickerTitle;
   }

   @NotNull
   public final StringRes getGoodsQuantity() {
      return goodsQuantity;
   }

   @NotNull
   public final StringRes getLooseQuantityText() {
      return looseQuantityText;
   }

   @NotNull
   public final StringRes getUpdateBtnText() {
      return updateBtnText;
   }

   static {
      // The singleton is set first, and each final static is then assigned exactly once, so no
      // getter can return null after class load.
      GoodsStrings singleton = new GoodsStrings();
      instance = singleton;
      goodPickerTitle = new StringRes("Select your goods type", "अपने सामान का प्रकार चुनें", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "আপনার পণ্যের ধরন নির্বাচন করুন", "Malların türünüzü seçin");
      goodsQuantity = new StringRes("Quantity: #arg1", "मात्रा: #arg1", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "পরিমাণ: #arg1", "Miktar: #arg1");
      looseQuantityText = new StringRes("Loose", "खुला", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "আলগা", "Rahat");
      updateBtnText = new StringRes("Update", "अपडेट", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "হালনাগাদ", "Güncelleme");
   }
}
