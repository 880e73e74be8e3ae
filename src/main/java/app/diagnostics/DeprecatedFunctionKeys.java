/*
 * Exposes one shared type token for DeprecatedAnnotation, declared as an anonymous subclass and
 * returned unchanged by its getter.
 */
package app.diagnostics;

import org.jetbrains.annotations.NotNull;

import typetoken.TypeTokens;

public final class DeprecatedFunctionKeys {

    @NotNull
    public static final TypeTokens.TypeToken<DeprecatedAnnotation> key = new TypeTokens.TypeToken<DeprecatedAnnotation>() {
    };

    @NotNull
    public static final TypeTokens.TypeToken<DeprecatedAnnotation> getDEPRECATED_FUNCTION_KEY() {
        return key;
    }
}
