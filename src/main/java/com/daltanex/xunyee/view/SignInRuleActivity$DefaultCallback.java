package com.daltanex.xunyee.view;

import kotlincore.Unit;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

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
