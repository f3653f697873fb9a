/*
 * Supplies the activity's default ViewModelProvider.Factory that ViewModelLazy uses to build
 * StarMessageViewModel. If that factory is null, the check throws.
 */
package com.daltanex.xunyee.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// lambda
public final class StarMessageFactorySupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public StarMessageFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
