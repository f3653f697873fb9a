package com.daltanex.xunyee.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless no-op callback, so a single static instance is shared.
 */
public final class SignInRuleActivity$DefaultCallback extends Lambda implements Function0 {
    public final static SignInRuleActivity$DefaultCallback instance = new SignInRuleActivity$DefaultCallback();
    public SignInRuleActivity$DefaultCallback() {
        super(0);
    }
    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }
}
