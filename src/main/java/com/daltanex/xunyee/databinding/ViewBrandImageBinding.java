/*
 * Wraps the view_brand_image layout, whose root is itself the only bound view, an ImageView.
 * inflate builds the view and optionally attaches it. bind casts the root twice, so getRoot and iv
 * return the same object.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

public final class ViewBrandImageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.ImageView rootView;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iv;
    
    private ViewBrandImageBinding(
            @androidx.annotation.NonNull android.widget.ImageView rootView,
            @androidx.annotation.NonNull android.widget.ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }
    
    @Override
    @androidx.annotation.NonNull
    public android.widget.ImageView getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static ViewBrandImageBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static ViewBrandImageBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; addView does that afterwards, which needs a
        // non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.view_brand_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static ViewBrandImageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Checked by hand because bind performs no id lookup that would otherwise fail on a null
        // view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // No findChildViewById is used here because the ImageView is the root; a root of any other
        // type fails this cast with ClassCastException.
        android.widget.ImageView iv = (android.widget.ImageView) rootView;
        return new ViewBrandImageBinding((android.widget.ImageView) rootView, iv);
    }
}
