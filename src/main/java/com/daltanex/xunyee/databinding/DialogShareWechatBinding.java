/*
 * Wraps a share layout whose LinearLayout root contains one required LinearLayout child. Both
 * inflate overloads end in bind, which finds that child by id and fails with the child's resource
 * name if it is absent.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltanex.xunyee.R;

public final class DialogShareWechatBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llWechatShare;

    private DialogShareWechatBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout llWechatShare) {
        this.rootView = rootView;
        this.llWechatShare = llWechatShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareWechatBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the view with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareWechatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Attaching is left to the next step, so inflation never adds the view by itself.
        View root = inflater.inflate(R.layout.dialog_share_wechat, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareWechatBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.ll_wechat_share;
            // When this lookup returns null, the break skips the constructor and reaches the throw
            // below.
            LinearLayout llWechatShare = ViewBindings.findChildViewById(rootView, id);
            if (llWechatShare == null) {
                break missingId;
            }

            // Casts the root, which must be a LinearLayout.
            return new DialogShareWechatBinding((LinearLayout) rootView, llWechatShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
