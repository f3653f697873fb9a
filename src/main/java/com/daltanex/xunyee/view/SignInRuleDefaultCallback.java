/*
 * A stateless Function0 that only returns Unit, shared through the static instance.
 * SignInRuleActivity uses it as its finish callback.
 */
package com.daltanex.xunyee.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SignInRuleDefaultCallback extends Lambda implements Function0 {
    public final static SignInRuleDefaultCallback instance = new SignInRuleDefaultCallback();
    public SignInRuleDefaultCallback() {
        super(0);
    }
    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }
}
