package app.ads;

import boot.Bootstrap;

import callable.Closure;

import func.Fn0;

import provider.ProviderFactory;

/**
 * Returns the value created by {@link ProviderFactory#create()}.
 */
public final class ProviderTask extends Closure implements Fn0 {
    public static final ProviderTask PROVIDER = new ProviderTask(0);

    public ProviderTask(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Reading Bootstrap.INSTANCE initializes the Bootstrap class, if not done yet, before the
        // factory runs.
        Bootstrap appToken = Bootstrap.INSTANCE;
        return ProviderFactory.create();
    }
}
