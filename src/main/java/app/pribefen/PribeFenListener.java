package app.pribefen;

/**
 * Callbacks from the retain-carton sheet: dismissed or collapsed, or a count saved.
 */
public interface PribeFenListener {

    void onDismissOrCollapse();

    /*
    * carton count to be retained
    * */
    void onSaveButtonTapped(int cartonCount);
}
