/*
 * Source-only annotation carrying a shared mapper that folds any orientation int into 0 or 1.
 */
package ui.orientation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrientationConstants {
    public static final OrientationMapper helper = OrientationMapper.INSTANCE;

    public static final class OrientationMapper {
        public static final OrientationMapper INSTANCE = new OrientationMapper();

        public final int toSimpleOrientation(int i) {
            // Only 0 stays 0; inputs such as 1, 2 or -1 all give 1.
            return i == 0 ? 0 : 1;
        }
    }
}
