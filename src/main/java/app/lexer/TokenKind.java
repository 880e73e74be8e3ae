/*
 * Splits tokens into two kinds, primitive and constructed.
 */
package app.lexer;

public enum TokenKind {
    PRIMITIVE,
    CONSTRUCTED;

    TokenKind() {
    }
}
