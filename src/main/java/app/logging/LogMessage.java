/*
 * Kotlin zero-argument function that builds its log line only when invoked; the variant number
 * chooses between a network response line and a failed host resolution line, and also decides how
 * value and detail are cast.
 */
package app.logging;

import java.io.Serializable;
import java.net.UnknownHostException;

import app.check.Helpers;
import dns.HostResolver;
import kotlin.jvm.functions.Function0;

public final class LogMessage implements Function0 {
    public final int variant;
    public final String text;
    public final Object value;
    public final Serializable detail;

    public LogMessage(String text, Object value, Serializable detail, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // For example, text GET, value /a and detail ok yield "network_response method:
                // GET, url: /a, response: ok"; a non-string value or detail throws
                // ClassCastException here.
                return "network_response method: " + text + ", url: " + ((String) value) + ", response: " + ((String) detail);
            default:
                String simpleName = ((HostResolver) value).getClass().getSimpleName();
                StringBuilder sb = new StringBuilder("Failed to resolve ");
                Helpers.appendFour(sb, text, " using ", simpleName, ": ");
                // StringBuilder.append uses the exception's toString, so its class and message
                // close the line.
                sb.append((UnknownHostException) detail);
                return sb.toString();
        }
    }
}
