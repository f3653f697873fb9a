/*
 * Wraps a fragment layout whose root ConstraintLayout is itself the web-content container. The
 * bind method performs no child lookup and stores the same view in both fields.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltanex.xunyee.R;

public final class FragmentAgentwebBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout webviewContent;

    private FragmentAgentwebBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout webviewContent) {
        this.rootView = rootView;
        this.webviewContent = webviewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgentwebBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the view with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentwebBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflates with attach set to false, while the parent can still supply layout parameters,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgentwebBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, even though the parameter is annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout, or this cast throws, and the same object becomes
        // webviewContent.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        return new FragmentAgentwebBinding(
                (ConstraintLayout) rootView,

                constraintLayout
        );
    }
}
