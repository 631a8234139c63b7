/*
 * Zero-argument function, shared as PROVIDER, that reads Bootstrap.INSTANCE and then returns
 * ContextHolder.getContext() each time it is invoked.
 */
package app.ads;

import boot.Bootstrap;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import appcontext.ContextHolder;

/**
 * Returns the value created by {@link ContextHolder#getContext()}.
 */
public final class ProviderTask extends Lambda implements Function0 {
    public static final ProviderTask PROVIDER = new ProviderTask(0);

    /**
     * The arity passed to Lambda. PROVIDER uses 0, matching Function0.
     */
    public ProviderTask(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Bootstrap bootstrap = Bootstrap.INSTANCE;
        return ContextHolder.getContext();
    }
}
