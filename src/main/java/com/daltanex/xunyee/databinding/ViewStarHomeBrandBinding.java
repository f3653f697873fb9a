/*
 * Binds the view_star_home_brand layout by inflating it straight into a required parent and then
 * treating that parent as the root. bind looks up the RecyclerView rv_brands below the given view.
 * If it is absent, bind throws a NullPointerException naming the id.
 */
package com.daltanex.xunyee.databinding;

import com.daltanex.xunyee.R;

public final class ViewStarHomeBrandBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBrands;
    
    private ViewStarHomeBrandBinding(
            @androidx.annotation.NonNull android.view.View rootView,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvBrands) {
        this.rootView = rootView;
        this.rvBrands = rvBrands;
    }
    
    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static ViewStarHomeBrandBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // The explicit null check gives a clear message. Inflating into parent with no attach flag
        // adds the layout's views to parent, and bind then takes parent itself as rootView.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_star_home_brand, parent);
        return bind(parent);
    }
    
    @androidx.annotation.NonNull
    public static ViewStarHomeBrandBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // With a single lookup, a break here can only lead to an exception naming rv_brands.
        missingId: {
            id = R.id.rv_brands;
            androidx.recyclerview.widget.RecyclerView rvBrands = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvBrands == null) {
                break missingId;
            }
            // rootView is kept as a plain View without a cast, so getRoot returns whatever view
            // was passed in, which is the parent when called from inflate.
            return new ViewStarHomeBrandBinding(rootView, rvBrands);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
