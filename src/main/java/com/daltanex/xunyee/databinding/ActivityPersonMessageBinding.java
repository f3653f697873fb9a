/*
 * Declares the views and the one bindable variable of the person message layout, and offers static
 * inflate and bind entry points that let ViewDataBinding create the binding for
 * R.layout.activity_person_message. The concrete subclass implements setMineAvatar and fills the
 * four public view fields through the protected constructor.
 */
package com.daltanex.xunyee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.xunyee.R;

public abstract class ActivityPersonMessageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final TextView tvInputTop;

    /**
     * Holds the last value passed to setMineAvatar; getMineAvatar returns null until a value is
     * set.
     */
    @Bindable
    protected String mMineAvatar;

    protected ActivityPersonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,

        RecyclerView recyclerView, com.drake.brv.PageRefreshLayout refreshLayout,
        com.hjq.bar.TitleBar titleBar, TextView tvInputTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvInputTop = tvInputTop;
    }

    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setMineAvatar(@Nullable String MineAvatar);

    @Nullable
    public String getMineAvatar() {
        return mMineAvatar;
    }

    /**
     * Uses the default component set on DataBindingUtil; root and attachToRoot behave as they do
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPersonMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so layout parameters that depend on a parent are not resolved and
        // the view is not attached anywhere.
        return (ActivityPersonMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_message, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from this layout; the cast assumes the binding found or
     * created for it is of this type.
     */
    public static ActivityPersonMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPersonMessageBinding)bind(bindingComponent, view, R.layout.activity_person_message);
    }
}
