/*
 * A duration choice, either an explicit span in milliseconds or one of the preset Short and Long
 * objects.
 */
package app.ui.controls

public sealed class Duration2 {

    public data class Timespan(public val milliseconds: Int) : Duration2()

    public object Short : Duration2()

    public object Long : Duration2()
}
