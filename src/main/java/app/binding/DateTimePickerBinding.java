/*
 * Wraps a date-time picker layout whose root is a DateTimePickerView holding one
 * SingleDateAndTimePicker. The inflate overloads build the layout from
 * LayoutIds.rib_date_time_picker and pass its root to bind. bind finds the picker by id or throws
 * an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import in.porter.kmputils.flux.components.datetimepicker.DateTimePickerView;

public final class DateTimePickerBinding implements ViewBinding {

    @NonNull
    public final DateTimePickerView rootView;

    @NonNull
    public final SingleDateAndTimePicker dateTimePicker;

    public DateTimePickerBinding(@NonNull DateTimePickerView rootView,
            @NonNull SingleDateAndTimePicker dateTimePicker) {
        this.rootView = rootView;
        this.dateTimePicker = dateTimePicker;
    }

    @Override
    @NonNull
    public DateTimePickerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout root itself rather
        // than the parent, which is what bind needs; attaching is then done by hand. Passing true
        // for attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutIds.rib_date_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateTimePickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = ViewIds.dateTimePicker;
            SingleDateAndTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (dateTimePicker == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a DateTimePickerView.
            return new DateTimePickerBinding((DateTimePickerView) rootView, dateTimePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
