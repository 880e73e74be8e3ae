package app.ui.theme2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;

import app.sizing.SizeHelpersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Named text styles exposed as composable getters. Every style but the empty one uses the theme
 * font family and centred line height with no trimming. Only the weight and the two sizes vary,
 * and the line height is always larger than the font size.
 */
@StabilityInferred(
   parameters = 1
)
public final class PotionTextStyles {
   /**
    * Single shared instance. The class holds no state, so all styles are reached through it.
    */
   @NotNull
   public static final PotionTextStyles INSTANCE = new PotionTextStyles();

   /**
    * Weight 700, 14 ssp text on a 20 ssp line. getTextStyleInputsBoldMedium,
    * getTextStyleSurfaceBoldMedium, getLayerStylesHeading14Bold and getLayerStylesBody14Bold build
    * the same values. Each getter builds its own, so changing one leaves the others as they are.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleContentBoldMedium(@Nullable Composer $composer, int $changed) {
      // Opens a replace group that endReplaceGroup must close before the method returns. An early
      // return added between the two leaves the composer's groups unbalanced. The key differs from
      // every other getter in this class, so each getter's group is told apart.
      $composer.startReplaceGroup(-1318771608);
      // Trace events are sent only while a trace is being recorded. This start is matched by the
      // traceEventEnd below, which runs under the same check.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1318771608, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleContentBoldMedium> (PotionTextStyles.kt:38)");
      }

      // The font family is read through the composer, so these getters can only be called during
      // composition.
      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      // Font size and line height both come from getSsp with the same composer, so they scale
      // together. The 20 ssp line stays 6 ssp above the 14 ssp font.
      long fontSize = SizeHelpersKt.getSsp(14, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(20, $composer, 6);
      // Centre alignment splits the extra line height evenly. A 20 ssp line holding 14 ssp text
      // leaves 6 ssp, so 3 go above each line and 3 below. Trim None keeps that padding above the
      // first line and below the last, so one line of this text is 20 ssp tall, not 14.
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      // Arguments passed as 0, 0L or null are not literal settings. The int before the trailing
      // null marks which positions take TextStyle's defaults. Setting one more property means
      // passing its value in the right position and changing that mask too; otherwise the default
      // is used instead.
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the group opened at the top, after the trace has ended. It has to run on every path
      // out of the method.
      $composer.endReplaceGroup();
      // A new TextStyle is built on every call, and nothing here keeps it between recompositions.
      return textStyle;
   }

   /**
    * Weight 700, 12 ssp text on a 16 ssp line. That leaves 4 ssp of spacing: 2 above each line and
    * 2 below.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleContentBoldSmall(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(44017720);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(44017720, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleContentBoldSmall> (PotionTextStyles.kt:27)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 400, 12 ssp text on a 16 ssp line. getTextStyleInputsRegularSmall,
    * getTextStyleSurfaceRegularSmall, getLayerStylesBody12Normal and getLayerStylesCaption12Normal
    * build the same values separately.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleContentRegularSmall(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1340049592);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1340049592, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleContentRegularSmall> (PotionTextStyles.kt:104)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Same values as getTextStyleContentBoldMedium: weight 700, 14 ssp text on a 20 ssp line.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleInputsBoldMedium(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-525155836);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-525155836, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleInputsBoldMedium> (PotionTextStyles.kt:150)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(14, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(20, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Same values as getTextStyleContentBoldSmall: weight 700, 12 ssp text on a 16 ssp line.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleInputsBoldSmall(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-17673304);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-17673304, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleInputsBoldSmall> (PotionTextStyles.kt:139)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Every property stays unspecified, and unlike the other getters this one reads neither the
    * theme font family nor getSsp. Merging this style onto another therefore changes nothing.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleInputsEmpty(@Nullable Composer $composer, int $changed) {
      // The group still has to be closed below, even though nothing between start and end uses the
      // composer.
      $composer.startReplaceGroup(-1263424440);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1263424440, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleInputsEmpty> (PotionTextStyles.kt:216)");
      }

      // All properties left at their defaults.
      TextStyle textStyle = new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
         null, 0, 0, 0L, null, null, null, 0, 0, null, 16777215, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 400, 14 ssp text on a 20 ssp line, the same values as getLayerStylesBody14Normal.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleInputsRegularMedium(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(1013011144);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1013011144, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleInputsRegularMedium> (PotionTextStyles.kt:205)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(14, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(20, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 400, 12 ssp text on a 16 ssp line, the same values as getTextStyleContentRegularSmall.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleInputsRegularSmall(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(1075583714);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1075583714, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleInputsRegularSmall> (PotionTextStyles.kt:194)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 600, 12 ssp text on a 16 ssp line. getLayerStylesBody12Critical and
    * getLayerStylesCaption12Critical build the same values.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleInputsSboldSmall(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(1889942234);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1889942234, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleInputsSboldSmall> (PotionTextStyles.kt:172)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW600();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 700, 16 ssp text on a 24 ssp line. That leaves 8 ssp of spacing: 4 above each line and
    * 4 below. getLayerStylesBody16Bold builds the same values.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleNavBoldLarge(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-918114140);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-918114140, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleNavBoldLarge> (PotionTextStyles.kt:251)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(16, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(24, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Same values as getTextStyleContentBoldMedium: weight 700, 14 ssp text on a 20 ssp line.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleSurfaceBoldMedium(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(833196776);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(833196776, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleSurfaceBoldMedium> (PotionTextStyles.kt:352)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(14, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(20, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 400, 12 ssp text on a 16 ssp line, the same values as getTextStyleContentRegularSmall.
    */
   @Composable
   @NotNull
   public final TextStyle getTextStyleSurfaceRegularSmall(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1768748856);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1768748856, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-textStyleSurfaceRegularSmall> (PotionTextStyles.kt:407)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * The largest style here: weight 700, 28 ssp text on a 40 ssp line. That leaves 12 ssp of
    * spacing: 6 above each line and 6 below.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesDisplay28(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1475721048);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1475721048, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesDisplay28> (PotionTextStyles.kt:442)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(28, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(40, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * The 14 in the name matches the getSsp font size. Weight 700 on a 20 ssp line, the same values
    * as getTextStyleContentBoldMedium.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesHeading14Bold(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(2036117608);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2036117608, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesHeading14Bold> (PotionTextStyles.kt:464)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(14, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(20, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * The Critical styles use weight 600, not 700. Here it is 16 ssp text on a 24 ssp line, 4 ssp
    * above and below each line.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesHeading16Critical(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-1716209944);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1716209944, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesHeading16Critical> (PotionTextStyles.kt:497)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW600();
      long fontSize = SizeHelpersKt.getSsp(16, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(24, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 700, 20 ssp text on a 28 ssp line. That leaves 8 ssp of spacing: 4 above each line and
    * 4 below.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesHeading20Bold(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-2005828472);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2005828472, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesHeading20Bold> (PotionTextStyles.kt:530)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(20, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(28, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 700, 24 ssp text on a 36 ssp line. That leaves 12 ssp of spacing: 6 above each line
    * and 6 below.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesHeading24Bold(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(258676232);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(258676232, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesHeading24Bold> (PotionTextStyles.kt:552)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(24, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(36, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 700, 14 ssp text on a 20 ssp line, the same values as getTextStyleContentBoldMedium.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesBody14Bold(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-223602216);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-223602216, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesBody14Bold> (PotionTextStyles.kt:629)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(14, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(20, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 400, 14 ssp text on a 20 ssp line, the same values as getTextStyleInputsRegularMedium.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesBody14Normal(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(1994259988);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1994259988, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesBody14Normal> (PotionTextStyles.kt:618)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(14, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(20, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 700, 16 ssp text on a 24 ssp line, the same values as getTextStyleNavBoldLarge.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesBody16Bold(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-2004773676);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2004773676, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesBody16Bold> (PotionTextStyles.kt:662)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(16, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(24, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 400, 16 ssp text on a 24 ssp line. No other getter here pairs weight 400 with this
    * size.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesBody16Normal(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-469642608);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-469642608, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesBody16Normal> (PotionTextStyles.kt:651)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(16, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(24, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 700, 12 ssp text on a 16 ssp line, the same values as getTextStyleContentBoldSmall.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesBody12Bold(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(1557569244);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1557569244, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesBody12Bold> (PotionTextStyles.kt:596)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW700();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 400, 12 ssp text on a 16 ssp line, the same values as getLayerStylesCaption12Normal.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesBody12Normal(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(163195288);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(163195288, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesBody12Normal> (PotionTextStyles.kt:585)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 600, 12 ssp text on a 16 ssp line, the same values as getTextStyleInputsSboldSmall.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesBody12Critical(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(-790293848);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-790293848, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesBody12Critical> (PotionTextStyles.kt:574)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW600();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Built separately from getLayerStylesBody12Normal, though the values now match, so either can
    * change alone.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesCaption12Normal(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(1139601896);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1139601896, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesCaption12Normal> (PotionTextStyles.kt:739)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW400();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }

   /**
    * Weight 600, 12 ssp text on a 16 ssp line, the same values as getLayerStylesBody12Critical.
    */
   @Composable
   @NotNull
   public final TextStyle getLayerStylesCaption12Critical(@Nullable Composer $composer, int $changed) {
      $composer.startReplaceGroup(1949997800);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1949997800, $changed, -1, "in.porter.potionui.theme.PotionTextStyles.<get-layerStylesCaption12Critical> (PotionTextStyles.kt:728)");
      }

      FontFamily fontFamily = PotionThemeKt.getFontFamily($composer, 0);
      FontWeight fontWeight = FontWeight.Companion.getW600();
      long fontSize = SizeHelpersKt.getSsp(12, $composer, 6);
      long lineHeight = SizeHelpersKt.getSsp(16, $composer, 6);
      LineHeightStyle lineHeightStyle = new LineHeightStyle(
         LineHeightStyle.Alignment.Companion.getCenter_PIaL0Z0(),
         LineHeightStyle.Trim.Companion.getNone_EVpEnUU(),
         null
      );
      TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
         null, null, 0, 0, lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597529, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return textStyle;
   }
}
