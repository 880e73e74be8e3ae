/*
 * Six value kinds; the declaration order fixes each kind's ordinal.
 */
package app.lexer;

public enum TypeKind {
    BINARY,
    NUMERIC,
    TEXT,
    MIXED,
    DOL,
    TEMPLATE;

    TypeKind() {
    }
}
