/*
 * Pairs a view model class with the function that the factory runs to create it. This constructor
 * always uses the fixed default L_2.a as that function.
 */
package app.viewmodel;

import androidx.lifecycle.L_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {

    public final Class viewModelClass;

    public final Function1 initializer;

    public ViewModelInitializer(Class viewModelClass) {
        L_2 defaultInitializer = L_2.a;
        this.viewModelClass = viewModelClass;
        this.initializer = defaultInitializer;
    }
}
