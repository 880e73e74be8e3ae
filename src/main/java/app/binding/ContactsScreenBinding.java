/*
 * Binds the contacts screen, whose root is a ContactsView, to its search field, back button, list,
 * shadow view and title. bind searches six ids in order and throws a NullPointerException naming
 * the first one it does not find. Once all six are present, it builds the binding and casts the
 * root to ContactsView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ViewIds;

import in.porter.kmputils.flux.components.contacts.ContactsView;

public final class ContactsScreenBinding implements ViewBinding {
    @NonNull
    public final ContactsView rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final View shadowView;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The argument order differs from the field declaration order: the search field comes second,
     * before the back button. bind passes its arguments in this same order.
     */
    public ContactsScreenBinding(@NonNull ContactsView rootView,
            @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView backButton,
            @NonNull RecyclerView contactsList, @NonNull View shadowView,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.contactsList = contactsList;
        this.shadowView = shadowView;
        this.title = title;
    }

    @Override
    @NonNull
    public ContactsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactsScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break exits with id left at the lookup that failed, so only the first absent view
        // is reported. For example, if rvContacts is missing, etContactSearch and ivBack were
        // already found and the message names rvContacts.
        missingId: {
            id = ViewIds.etContactSearch;
            AppCompatEditText etContactSearch = ViewBindings.findChildViewById(rootView, id);
            if (etContactSearch == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ViewIds.rvContacts;
            RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
            if (contactsList == null) {
                break missingId;
            }

            id = ViewIds.search_view_layout;
            LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchViewLayout == null) {
                break missingId;
            }

            id = ViewIds.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only when all six lookups succeeded; a root that is not a ContactsView fails
            // here with ClassCastException.
            return new ContactsScreenBinding((ContactsView) rootView, etContactSearch, backButton,
                    contactsList, shadowView, title);
        }
        // Turns the failing numeric id into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
