/*
 * Produces a FormStyle, taking the corner radius and colours from optional design tokens.
 */
package address.ui;

import style.FormStyle;
import com.garvatro.components.interfaces.uicustomisation.BorderRadius;
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

// Builds the form style from the design tokens, falling back to fixed values for anything not set
public abstract class FormStyleDefaults {
    /**
     * A null designTokens, a null radius and null colour tokens each fall back separately. For
     * example, null tokens give BorderRadius(4), the fixed border value in the three border slots
     * and the fixed error value in the fourth. When colour tokens exist, the same form-border
     * colour fills all three border slots.
     */
    public static final FormStyle defaultFormStyle(DesignTokens designTokens) {
        BorderRadius borderRadius = designTokens != null ? designTokens.getBorderFormRadius() : null;
        if (borderRadius == null) {
            borderRadius = new BorderRadius(4);
        }
        ColorTokens colorTokens = designTokens != null ? designTokens.getColorTokens() : null;
        return new FormStyle(null, borderRadius, colorTokens != null
                ? colorTokens.getColorFormBorder()
                : 0xFF949494L, colorTokens != null
                ? colorTokens.getColorFormBorder()
                : 0xFF949494L, colorTokens != null
                ? colorTokens.getColorFormBorder()
                : 0xFF949494L, colorTokens != null
                ? colorTokens.getColorError()
                : 0xFFAD283EL, 1, null);
    }
}
