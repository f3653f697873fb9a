/*
 * Wraps an inflated layout_login view. inflate creates the view, adding it to the parent only when
 * asked, and then hands it to bind. bind looks up ll_login below the root, casts the root to
 * LinearLayout and returns both, or throws when the child is absent.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

/**
 * View binding for R.layout.layout_login, the logged-out prompt included by fragment_blog_idol
 * (field loginState). Its root takes the include's id, so ll_login must be a child.
 */
public final class LayoutLoginBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llLogin;
    
    private LayoutLoginBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.LinearLayout llLogin) {
        this.rootView = rootView;
        this.llLogin = llLogin;
    }
    
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static LayoutLoginBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static LayoutLoginBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, so the parent only supplies layout params and the
        // view is added at most once, below; attachToParent true with a null parent fails at
        // addView.
        android.view.View root = inflater.inflate(R.layout.layout_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static LayoutLoginBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.ll_login;
            // Searches only the root's descendants, never the root view itself.
            android.widget.LinearLayout llLogin = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new LayoutLoginBinding((android.widget.LinearLayout) rootView, llLogin);
        }
        // Reached only through the labelled break; the message carries the full resource name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
