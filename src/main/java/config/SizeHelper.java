/*
 * A stateless singleton; instance is created eagerly and is the only way to reach it.
 */
package config;

/**
 * Shared sizing helper that the banner sizing reads before computing its adaptive size.
 */
public final class SizeHelper {
    public static final SizeHelper instance = new SizeHelper();

    private SizeHelper() {
    }
}
