/*
 * Supplies this activity's default CreationExtras to the lazy MyIdolViewModel holder when it first
 * builds the view model.
 */
package com.daltanex.xunyee.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyIdolExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public MyIdolExtrasSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The null check makes a null result throw here, instead of letting it reach the view
        // model factory.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
