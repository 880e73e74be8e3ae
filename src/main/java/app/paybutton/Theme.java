/*
 * Two-constant enum pairing Dark with 1 and Light with 2, exposed through getValue.
 */
package app.paybutton;

public enum Theme {
    Dark(1),
    Light(2);

    private final int value;

    Theme(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
