/*
 * Wraps a permission-description layout whose root is a LinearLayout holding one required text
 * view. Both inflate overloads end in bind, which looks up the child by id and builds the holder.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltanex.xunyee.R;

public final class DialogPermissionDescriptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescription;

    private DialogPermissionDescriptionBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Always passes false here and attaches by hand below, while the parent can still supply
        // layout parameters during inflation.
        View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.tv_description;
            // The labeled block lets a missing child fall through to one shared error path, which
            // turns the id into its resource name.
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The root must really be a LinearLayout, or this cast throws.
            return new DialogPermissionDescriptionBinding((LinearLayout) rootView, tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
