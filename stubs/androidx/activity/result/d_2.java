// Stand-in for androidx.lifecycle.ViewModelProvider under the name the decompiled code uses; hands on to the real one.
package androidx.activity.result;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.CopiedExtras;
import app.viewmodel.CreationExtras;

public final class d_2 {
    private final ViewModelProvider provider;

    public d_2(V_2 owner, T_2 factory) {
        provider = new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Always passes fresh empty extras, whereas the library's ViewModelProvider passes
                // the owner's default extras with the key set.
                return (T) factory.g(modelClass, new CopiedExtras(new CreationExtras()));
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Object h(Class modelClass, String key) {
        return provider.get(key, (Class<Q_2>) modelClass);
    }
}
