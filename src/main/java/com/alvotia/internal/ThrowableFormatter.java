/*
 * Formats up to five causes of a throwable, one per line as class name, colon and message; the
 * throwable itself is not included.
 */
package com.alvotia.internal;

public abstract class ThrowableFormatter {
    public static String formatCauseChain(Throwable t) {
        try {
            Throwable cause = t.getCause();
            StringBuilder builder = new StringBuilder();
            int depth = 0;
            while (cause != null && depth < 5) {
                builder.append(cause.getClass().getName());
                builder.append(": ");
                builder.append(cause.getMessage());
                builder.append("\n");
                cause = cause.getCause();
                depth++;
            }
            return builder.toString();
        } catch (Throwable th) {
            return null;
        }
    }
}
