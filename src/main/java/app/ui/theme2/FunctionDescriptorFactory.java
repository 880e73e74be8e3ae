/*
 * Supplies fixed design dimensions to Compose UI code through a single static instance, with one
 * getter per dimension. The getters are meant to be called from composable code, which supplies
 * the Composer and the changed flags. Each getter hands a constant integer and that Composer to
 * SizeHelpersKt.getSdp and returns the float that call gives back. When composition tracing is
 * active, the getter opens a trace section before the getSdp call and closes it afterwards, so any
 * work getSdp records falls inside it. The changed flags go only to the trace call, and no getter
 * reads or writes fields, so calls can come in any order.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.sizing.SizeHelpersKt;

/**
 * Rule shared by the getters whose names end in a scale number: the integer sent to getSdp is that
 * number divided by 25. So 400 gives 16, 050 gives 2 and 025 gives 1. The height getters have no
 * such scale and pass their value directly, as getHeightMinLarge does with 52. Keep this rule when
 * adding a token so names and inputs stay in step.
 */
@StabilityInferred(parameters = 1)
public final class FunctionDescriptorFactory {
   /**
    * Created once in the static initializer. It holds no state, so sharing it between compositions
    * carries no data from one call to the next.
    */
   @NotNull
   public static final FunctionDescriptorFactory instance;

   /**
    * Traced lookup that sends 4 (100 / 25) to getSdp. The Composer is passed through unchanged,
    * and changed is used only as the dirty-flags argument of the trace call.
    */
   public final float getSpacingContent100(@Nullable Composer composer, int changed) {
      // isTraceInProgress is checked first so that, with tracing off, no trace event or label
      // string is handed on. The same guard wraps traceEventEnd below.
      if (ComposerKt.isTraceInProgress()) {
         // The first argument is a fixed key for this getter and the second carries the caller's
         // changed bits. The -1 means no second set of flags, and the closing string is only a
         // label shown in the trace.
         ComposerKt.traceEventStart(631163270, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingContent100> (PotionDimensions.kt:8)");
      }

      // The third argument 6 is the same constant in every getSdp call in this class; it does not
      // depend on changed.
      float sdp = SizeHelpersKt.getSdp(4, composer, 6);
      // Closes the section opened above only after getSdp has returned, so the section spans that
      // call.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content spacing at 200 sends 8 (200 / 25), twice the 100 step above.
    */
   public final float getSpacingContent200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-763769434, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingContent200> (PotionDimensions.kt:11)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content spacing at 300, so getSdp receives 12.
    */
   public final float getSpacingContent300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2136265158, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingContent300> (PotionDimensions.kt:14)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Half step: 050 / 25 = 2, the smallest non-zero content spacing here.
    */
   public final float getSpacingContent050(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-554197818, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingContent050> (PotionDimensions.kt:23)");
      }

      float sdp = SizeHelpersKt.getSdp(2, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content padding at 100 sends 4, the same arguments as getSpacingContent100, although the two
    * getters open trace sections with different keys.
    */
   public final float getPaddingContent100(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1397408954, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingContent100> (PotionDimensions.kt:29)");
      }

      float sdp = SizeHelpersKt.getSdp(4, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * 150 / 25 = 6, the only 150 step in the class, sitting between padding 100 (4) and padding 200
    * (8).
    */
   public final float getPaddingContent150(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(317264550, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingContent150> (PotionDimensions.kt:32)");
      }

      float sdp = SizeHelpersKt.getSdp(6, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content padding 200 maps to 8.
    */
   public final float getPaddingContent200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1502625638, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingContent200> (PotionDimensions.kt:35)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content padding 300 maps to 12.
    */
   public final float getPaddingContent300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(107692934, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingContent300> (PotionDimensions.kt:38)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content padding 400 maps to 16, four times the 100 step.
    */
   public final float getPaddingContent400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1287239770, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingContent400> (PotionDimensions.kt:41)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content radius at 100 passes 4. The result is a plain float, so callers build any shape from
    * it themselves.
    */
   public final float getRadiusContent100(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-463658260, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-radiusContent100> (PotionDimensions.kt:53)");
      }

      float sdp = SizeHelpersKt.getSdp(4, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content radius 200 passes 8 to getSdp.
    */
   public final float getRadiusContent200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(46898794, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-radiusContent200> (PotionDimensions.kt:56)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Content size 400 passes 16, the same input as padding 400.
    */
   public final float getSizeContent400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1876865336, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-sizeContent400> (PotionDimensions.kt:77)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Zero step: passes 0 to getSdp rather than returning 0f directly, so the result still comes
    * from getSdp inside the trace section.
    */
   public final float getSpacingInputs0(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-253957256, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingInputs0> (PotionDimensions.kt:86)");
      }

      float sdp = SizeHelpersKt.getSdp(0, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input spacing 100 passes 4.
    */
   public final float getSpacingInputs100(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1863581386, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingInputs100> (PotionDimensions.kt:89)");
      }

      float sdp = SizeHelpersKt.getSdp(4, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input spacing 200 passes 8.
    */
   public final float getSpacingInputs200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1353024332, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingInputs200> (PotionDimensions.kt:92)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input spacing 400 passes 16. The input spacings have no 300 step, so they jump from 8 to 16.
    */
   public final float getSpacingInputs400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-331910224, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingInputs400> (PotionDimensions.kt:98)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input spacing 050 passes 2.
    */
   public final float getSpacingInputs050(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-75033214, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingInputs050> (PotionDimensions.kt:101)");
      }

      float sdp = SizeHelpersKt.getSdp(2, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input padding at zero passes 0 to getSdp, like the other zero getters.
    */
   public final float getPaddingInputs0(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-82004972, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingInputs0> (PotionDimensions.kt:104)");
      }

      float sdp = SizeHelpersKt.getSdp(0, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input padding 200 passes 8. The input paddings have no 100 step.
    */
   public final float getPaddingInputs200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1747301072, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingInputs200> (PotionDimensions.kt:107)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input padding 300 passes 12.
    */
   public final float getPaddingInputs300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2037109170, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingInputs300> (PotionDimensions.kt:110)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input padding 400 passes 16.
    */
   public final float getPaddingInputs400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1526552116, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingInputs400> (PotionDimensions.kt:113)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Stroke width at 025: 25 / 25 = 1, the smallest non-zero input used anywhere in the class.
    */
   public final float getStrokeWidthInputs025(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-871477944, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-strokeWidthInputs025> (PotionDimensions.kt:146)");
      }

      float sdp = SizeHelpersKt.getSdp(1, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input size 400 passes 16.
    */
   public final float getSizeInputs400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-779377434, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-sizeInputs400> (PotionDimensions.kt:152)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input size 500: 500 / 25 = 20.
    */
   public final float getSizeInputs500(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-274075258, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-sizeInputs500> (PotionDimensions.kt:155)");
      }

      float sdp = SizeHelpersKt.getSdp(20, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Heights use direct values rather than the /25 scale; this minimum passes 52.
    */
   public final float getHeightMinLarge(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1002986720, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-heightMinLarge> (PotionDimensions.kt:161)");
      }

      float sdp = SizeHelpersKt.getSdp(52, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Compact minimum height passes 44, which is 8 below the large minimum of 52.
    */
   public final float getHeightMinCompact(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-111637232, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-heightMinCompact> (PotionDimensions.kt:164)");
      }

      float sdp = SizeHelpersKt.getSdp(44, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Large maximum height passes 72, which is 20 above the large minimum.
    */
   public final float getHeightMaxLarge(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1279389372, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-heightMaxLarge> (PotionDimensions.kt:170)");
      }

      float sdp = SizeHelpersKt.getSdp(72, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Compact maximum height passes 64, which is also 8 below its large counterpart.
    */
   public final float getHeightMaxCompact(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1984461388, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-heightMaxCompact> (PotionDimensions.kt:173)");
      }

      float sdp = SizeHelpersKt.getSdp(64, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Nav spacing 100 passes 4.
    */
   public final float getSpacingNav100(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-921857722, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingNav100> (PotionDimensions.kt:179)");
      }

      float sdp = SizeHelpersKt.getSdp(4, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Nav spacing 200 passes 8.
    */
   public final float getSpacingNav200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-416555546, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingNav200> (PotionDimensions.kt:182)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Nav spacing 300 passes 12.
    */
   public final float getSpacingNav300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(88746630, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingNav300> (PotionDimensions.kt:185)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Nav minimum height passes 48 directly, between the compact minimum (44) and the large minimum
    * (52).
    */
   public final float getHeightNavMin(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1046526740, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-heightNavMin> (PotionDimensions.kt:260)");
      }

      float sdp = SizeHelpersKt.getSdp(48, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Nav padding 200 passes 8.
    */
   public final float getPaddingNav200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1145407142, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingNav200> (PotionDimensions.kt:200)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Nav radius 400 passes 16.
    */
   public final float getRadiusNav400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1710399686, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-radiusNav400> (PotionDimensions.kt:227)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface spacing 100 passes 4.
    */
   public final float getSpacingSurface100(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1919271686, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingSurface100> (PotionDimensions.kt:269)");
      }

      float sdp = SizeHelpersKt.getSdp(4, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface spacing 300 passes 12. Surface spacing has no 200 step.
    */
   public final float getSpacingSurface300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-870593722, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingSurface300> (PotionDimensions.kt:275)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface spacing 400 passes 16.
    */
   public final float getSpacingSurface400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2029440870, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingSurface400> (PotionDimensions.kt:278)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Negative spacing: 600 / 25 = 24, and the value getSdp returns for 24 is negated. This is the
    * only getter in the class that returns a negated value.
    */
   public final float getSpacingSurfaceNeg600(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(519060512, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingSurfaceNeg600> (PotionDimensions.kt:281)");
      }

      // Negating after the call keeps getSdp's input positive, the same 24 that the 600 getters
      // pass, so this value is the exact opposite of theirs for the same Composer.
      float spacing = -SizeHelpersKt.getSdp(24, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return spacing;
   }

   /**
    * Surface spacing 050 passes 2.
    */
   public final float getSpacingSurface050(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(733910598, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-spacingSurface050> (PotionDimensions.kt:284)");
      }

      float sdp = SizeHelpersKt.getSdp(2, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface padding at zero passes 0.
    */
   public final float getPaddingSurface0(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1127826458, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingSurface0> (PotionDimensions.kt:287)");
      }

      float sdp = SizeHelpersKt.getSdp(0, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface padding 300 passes 12.
    */
   public final float getPaddingSurface300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1395801350, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingSurface300> (PotionDimensions.kt:293)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface padding 400 passes 16.
    */
   public final float getPaddingSurface400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(868646, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingSurface400> (PotionDimensions.kt:296)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * 1000 / 25 = 40, the largest scaled input among the paddings.
    */
   public final float getPaddingSurface1000(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(403839626, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-paddingSurface1000> (PotionDimensions.kt:299)");
      }

      float sdp = SizeHelpersKt.getSdp(40, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface radius at zero passes 0.
    */
   public final float getRadiusSurface0(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1765460438, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-radiusSurface0> (PotionDimensions.kt:308)");
      }

      float sdp = SizeHelpersKt.getSdp(0, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Surface radius 400 passes 16.
    */
   public final float getRadiusSurface400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1660050738, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-radiusSurface400> (PotionDimensions.kt:320)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Named inputsRadius rather than radiusInputs, but it follows the same /25 rule, so 0 passes 0.
    */
   public final float getInputsRadius0(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1497618490, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-inputsRadius0> (PotionDimensions.kt:125)");
      }

      float sdp = SizeHelpersKt.getSdp(0, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input radius 200 passes 8.
    */
   public final float getInputsRadius200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1973272314, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-inputsRadius200> (PotionDimensions.kt:128)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input radius 300 passes 12.
    */
   public final float getInputsRadius300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1231151462, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-inputsRadius300> (PotionDimensions.kt:131)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Input radius 600 passes 24.
    */
   public final float getInputsRadius600(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2040479098, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-inputsRadius600> (PotionDimensions.kt:137)");
      }

      float sdp = SizeHelpersKt.getSdp(24, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Passes 9999, far above every other input here and not derived by the /25 rule. The result is
    * returned as getSdp gives it, with no clamping.
    */
   public final float getInputsRadiusFull(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1574765844, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-inputsRadiusFull> (PotionDimensions.kt:140)");
      }

      float sdp = SizeHelpersKt.getSdp(9999, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout spacing 200 passes 8.
    */
   public final float getLayerStylesSpacingLayout200(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1509871590, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesSpacingLayout200> (PotionDimensions.kt:347)");
      }

      float sdp = SizeHelpersKt.getSdp(8, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout spacing 300 passes 12.
    */
   public final float getLayerStylesSpacingLayout300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-964839738, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesSpacingLayout300> (PotionDimensions.kt:350)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout spacing 400 passes 16.
    */
   public final float getLayerStylesSpacingLayout400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(855416230, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesSpacingLayout400> (PotionDimensions.kt:353)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout spacing 500 passes 20.
    */
   public final float getLayerStylesSpacingLayout500(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1619295098, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesSpacingLayout500> (PotionDimensions.kt:356)");
      }

      float sdp = SizeHelpersKt.getSdp(20, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout spacing 600 passes 24, the same input the negative surface spacing uses
    * before it negates.
    */
   public final float getLayerStylesSpacingLayout600(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(200960870, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesSpacingLayout600> (PotionDimensions.kt:359)");
      }

      float sdp = SizeHelpersKt.getSdp(24, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * The suffix 00 is zero, so getSdp receives 0 like the other zero getters.
    */
   public final float getLayerStylesSpacingLayout00(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(954687948, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesSpacingLayout00> (PotionDimensions.kt:380)");
      }

      float sdp = SizeHelpersKt.getSdp(0, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout spacing 050 passes 2.
    */
   public final float getLayerStylesSpacingLayout050(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2114145338, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesSpacingLayout050> (PotionDimensions.kt:383)");
      }

      float sdp = SizeHelpersKt.getSdp(2, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout padding 400 passes 16.
    */
   public final float getLayerStylesPaddingLayout400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1864438426, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesPaddingLayout400> (PotionDimensions.kt:419)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout padding 300 passes 12.
    */
   public final float getLayerStylesPaddingLayout300(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(610272902, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesPaddingLayout300> (PotionDimensions.kt:416)");
      }

      float sdp = SizeHelpersKt.getSdp(12, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Layer-style layout padding at zero passes 0.
    */
   public final float getLayerStylesPaddingLayout0(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1465318874, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesPaddingLayout0> (PotionDimensions.kt:404)");
      }

      float sdp = SizeHelpersKt.getSdp(0, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Page padding 400 passes 16, the same input as layout padding 400.
    */
   public final float getLayerStylesPaddingPage400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1778075398, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesPaddingPage400> (PotionDimensions.kt:401)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Default layer-style radius 400 passes 16.
    */
   public final float getLayerStylesRadiusDefault400(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-384956442, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesRadiusDefault400> (PotionDimensions.kt:434)");
      }

      float sdp = SizeHelpersKt.getSdp(16, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Icon size 600 passes 24.
    */
   public final float getLayerStylesIcon600(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1280994900, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesIcon600> (PotionDimensions.kt:452)");
      }

      float sdp = SizeHelpersKt.getSdp(24, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   /**
    * Icon size 800 passes 32, the largest icon input in the class.
    */
   public final float getLayerStylesIcon800(@Nullable Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1952141016, changed, -1, "in.porter.potionui.theme.PotionDimensions.<get-layerStylesIcon800> (PotionDimensions.kt:455)");
      }

      float sdp = SizeHelpersKt.getSdp(32, composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return sdp;
   }

   static {
      // The static initializer runs once when the class is initialized, so instance is set before
      // any code can read it through the class.
      FunctionDescriptorFactory singleton = new FunctionDescriptorFactory();
      instance = singleton;
   }
}
