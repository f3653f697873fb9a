/*
 * Supplies the activity's ViewModelStore, where the lazy MyIdolViewModel holder looks up or keeps
 * its view model, so the same instance lasts as long as that store does.
 */
package com.daltanex.xunyee.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyIdolStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MyIdolStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
