/*
 * Holds the three views of the photo view layout that have ids (a banner pager, the root
 * constraint layout and an indicator text) and offers static inflate and bind entry points for
 * R.layout.activity_photo_view. It declares no bindable variables, so beyond looking up views
 * there is nothing to bind.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltanex.xunyee.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final TextView tvIndicator;

    /**
     * Receives the views already found in the layout and stores them; the local field count is
     * passed to ViewDataBinding unchanged.
     */
    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,

        BannerViewPager bannerView, androidx.constraintlayout.widget.ConstraintLayout main,
        TextView tvIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.main = main;
        this.tvIndicator = tvIndicator;
    }


    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a component other than the default lets callers supply different binding adapter
     * instances for this inflation.
     */
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPhotoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return (ActivityPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_view, null, false, bindingComponent);
    }
    /**
     * Binds a view inflated from this layout, using the default component.
     */
    public static ActivityPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPhotoViewBinding)bind(bindingComponent, view, R.layout.activity_photo_view);
    }
}
