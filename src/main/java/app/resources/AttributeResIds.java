/*
 * Integer IDs for custom view attributes, one public static field per attribute name. The fields
 * are not final, so any code can reassign them at run time, and readers see whatever value was
 * stored last.
 */
package app.resources;

public final class AttributeResIds {
    public static int ari_aspect = 2130968650;
    public static int ari_ratio = 2130968651;
    public static int backgroundCompat = 2130968670;
    public static int centered = 2130968793;
    public static int direction = 2130969026;
    /**
     * Four drawable...Compat attributes, one for each of bottom, left, right and top.
     */
    public static int drawableBottomCompat = 2130969047;
    public static int drawableLeftCompat = 2130969049;
    public static int drawableRightCompat = 2130969050;
    public static int drawableTopCompat = 2130969055;
    public static int endColor = 2130969073;
    public static int fillColor = 2130969132;
    public static int floatValue = 2130969136;
    public static int midColor = 2130969527;
    public static int pageColor = 2130969633;
    public static int primaryColor = 2130969703;
    public static int radius = 2130969714;
    public static int reflectionColor = 2130969724;
    public static int snap = 2130970258;
    public static int startColor = 2130970278;
    public static int strokeColor = 2130970300;
    public static int strokeWidth = 2130970301;
    /**
     * From here to the end, six page indicator style attributes, one per indicator kind named in
     * the field.
     */
    public static int vpiCirclePageIndicatorStyle = 2130970534;
    public static int vpiIconPageIndicatorStyle = 2130970535;
    public static int vpiLinePageIndicatorStyle = 2130970536;
    public static int vpiTabPageIndicatorStyle = 2130970537;
    public static int vpiTitlePageIndicatorStyle = 2130970538;
    public static int vpiUnderlinePageIndicatorStyle = 2130970539;
}
