/*
 * Keeps one Moshi built with KotlinJsonAdapterFactory, which reads Kotlin classes by reflection
 * and fills omitted fields from their constructor defaults.
 */
package config;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import core.SynchronizedLazy;

/** The app's one Moshi, with Kotlin data class support. */
public final class JsonProvider {
    public static final SynchronizedLazy<com.squareup.moshi.Moshi> lazyMoshi = new SynchronizedLazy<>(
            () -> new com.squareup.moshi.Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());

    private JsonProvider() {
    }

    public static com.squareup.moshi.Moshi moshi() {
        return lazyMoshi.getValue();
    }
}
