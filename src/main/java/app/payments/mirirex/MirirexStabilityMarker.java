package app.payments.mirirex;

/**
 * Empty type that serves as MirirexPaymentContract's Renderer2 type argument.
 */
public final class MirirexStabilityMarker {
}
