/*
 * Supplies the activity's default ViewModelProvider.Factory, which the lazy MyIdolViewModel holder
 * uses to build the view model when its store holds none yet.
 */
package com.daltanex.xunyee.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyIdolFactorySupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MyIdolFactorySupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Throws if the activity reports no factory, so the caller never gets null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
