/*
 * Splits a signed quantity into whole counts of successive units. Each call keeps the leftover
 * magnitude for the next call and applies the initial sign to the count it returns.
 */
package app.util.math;

public final class ModularAccumulator {
    public double remainder;
    public final double sign;

    /**
     * Example: starting from -125, consumeDouble(60) computes 125 % 60 = 5 and floor(125 / 60) =
     * 2, returns -2.0 and leaves 5. An initial value of 0 makes every result 0.
     */
    public final double consumeDouble(double modular) {
        double abs = remainder % modular;
        double divs = remainder / modular;
        double floor = Math.floor(divs);
        remainder = abs;
        return floor * sign;
    }

    public final int consumeAsInt(double modular) {
        return (int) consumeDouble(modular);
    }

    public ModularAccumulator(double initialValue) {
        remainder = Math.abs(initialValue);
        sign = Math.signum(initialValue);
    }

    public final int consumeInt(int modular) {
        return consumeAsInt(modular);
    }

    public final double consumeDoubleInt(int modular) {
        return consumeDouble(modular);
    }
}
