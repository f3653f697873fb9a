/*
 * Supplies the activity's ViewModelStore, so the StarMessageViewModel instance is kept in and
 * reused from that store. A null store throws at the check.
 */
package com.daltanex.xunyee.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// lambda
public final class StarMessageStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public StarMessageStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
