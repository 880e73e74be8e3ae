/*
 * A BooleanValue that also takes a shouldRefresh flag through updateShouldRefresh.
 */
package app.fenrazo;

public interface RefreshableBoolean extends BooleanValue {
    void updateShouldRefresh(boolean shouldRefresh);
}
