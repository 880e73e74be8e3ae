/*
 * Pairs a payment-mode template with timer properties by extending it through the template-copying
 * constructor.
 */
package app.style

class TemplateWithTimer(
    template: PaymentModeStateModel,
    val timerProperties: TimerProperties,
) : PaymentModeStateModel(template = template) {
    override fun toString(): String {
        return "Template(template=${super.toString()}timerProperties=$timerProperties)"
    }
}
