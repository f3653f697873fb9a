/*
 * Supplies the activity's default CreationExtras when StarMessageActivity's view model is first
 * created. If the activity returns null, the check throws instead of passing null on.
 */
package com.daltanex.xunyee.view;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// lambda
public final class StarMessageExtrasSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public StarMessageExtrasSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
