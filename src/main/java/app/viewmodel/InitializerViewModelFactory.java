/*
 * Creates a view model by finding the initializer registered for the requested class and running
 * it with the creation extras.
 */
package app.viewmodel;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements T_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final Q_2 g(Class modelClass, CopiedExtras extras) {
        ViewModelInitializer[] initializers = this.initializers;
        Q_2 viewModel = null;
        // Every initializer is checked and the loop never exits early, so when a class is
        // registered more than once, the last match wins.
        for (ViewModelInitializer initializer : initializers) {
            if (Intrinsics.areEqual(initializer.viewModelClass, modelClass)) {
                Object created = initializer.initializer.invoke(extras);
                // A result of the wrong type resets viewModel to null, even if an earlier match
                // had set it.
                if (created instanceof Q_2) {
                    viewModel = (Q_2) created;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel == null) {
            // No matching initializer, or a last match whose result had the wrong type, ends in an
            // IllegalArgumentException that names the class.
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return viewModel;
    }
}
