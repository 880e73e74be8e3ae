/*
 * Two callbacks: one after an add or edit succeeds, one on close.
 */
package app.favourite.addedit;

public interface AddOrEditFavouriteListener {
    void onAddOrEditFavouriteSuccess();

    void onClose();
}
