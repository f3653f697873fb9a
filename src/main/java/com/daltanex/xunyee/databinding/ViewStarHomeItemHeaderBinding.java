/*
 * Binds the view_star_home_item_header layout, which is inflated into a required parent; inflate
 * adds the layout's children to parent and binds parent as the root. bind then looks up four views
 * in a fixed order: an ImageView, a LinearLayout and two TextViews. It stops at the first one
 * missing.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

public final class ViewStarHomeItemHeaderBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRightGo;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rightGo;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRightText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    
    private ViewStarHomeItemHeaderBinding(
            @androidx.annotation.NonNull android.view.View rootView,
            @androidx.annotation.NonNull android.widget.ImageView ivRightGo,
            @androidx.annotation.NonNull android.widget.LinearLayout rightGo,
            @androidx.annotation.NonNull android.widget.TextView tvRightText,
            @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivRightGo = ivRightGo;
        this.rightGo = rightGo;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static ViewStarHomeItemHeaderBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // Null is rejected by hand because the content is inflated into parent and parent becomes
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Each call adds the layout's children to parent again, so inflating twice into one parent
        // leaves two copies, and bind takes the first match it finds for each id.
        inflater.inflate(R.layout.view_star_home_item_header, parent);
        return bind(parent);
    }
    
    @androidx.annotation.NonNull
    public static ViewStarHomeItemHeaderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Order matters for the error message: if both iv_right_go and tv_title are absent, the
        // exception names iv_right_go, because id is set just before each lookup and the first
        // failure breaks out.
        missingId: {
            id = R.id.iv_right_go;
            android.widget.ImageView ivRightGo = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivRightGo == null) {
                break missingId;
            }
            
            id = R.id.right_go;
            android.widget.LinearLayout rightGo = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightGo == null) {
                break missingId;
            }
            
            id = R.id.tv_right_text;
            android.widget.TextView tvRightText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            android.widget.TextView tvTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // All four views exist by this point; rootView is stored as given, without a cast, so
            // a root of any View type is accepted.
            return new ViewStarHomeItemHeaderBinding(rootView, ivRightGo, rightGo, tvRightText,
                    tvTitle);
        }
        // getResourceName returns package:type/entry, for example
        // "com.daltanex.xunyee:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
