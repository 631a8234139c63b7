/*
 * Makes Robolectric run the app as if installed: a custom test environment swaps in an
 * instrumentation that grants every permission the package requests before the Application's
 * onCreate. InstalledAppRunner binds InstalledAppEnvironment into Robolectric's injector as the
 * TestEnvironmentSpec. The environment returns a RoboMonitoringInstrumentation subclass whose
 * callApplicationOnCreate reads the requested permissions from the package manager and grants them
 * first.
 */
package com.obdeno.cat

import android.app.Application
import android.app.Instrumentation
import android.content.pm.PackageManager
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric as the host that installed the app: the permissions the manifest asks for
 * (INTERNET, ACCESS_NETWORK_STATE, FOREGROUND_SERVICE) are granted before MyApp.onCreate runs,
 * as a device grants install-time permissions. The tests and the start command run on it.
 */
class InstalledAppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, defaultInjector()
    .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(InstalledAppEnvironment::class.java))
    .build())

/**
 * Takes the same injected parameters as AndroidTestEnvironment so the injector can build it; only
 * the instrumentation choice changes.
 */
class InstalledAppEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    override fun pickInstrumentation(): Instrumentation = object : RoboMonitoringInstrumentation() {
        override fun callApplicationOnCreate(app: Application) {
            // GET_PERMISSIONS fills requestedPermissions from the manifest.
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            // orEmpty covers a package that requests nothing, where the array is null.
            shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
            // Granting comes first so the application's onCreate already sees the permissions as
            // held.
            super.callApplicationOnCreate(app)
        }
    }
}
