// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the name the decompiled code uses.
package androidx.lifecycle;

public interface T_2 {
    Q_2 g(Class modelClass, app.viewmodel.CopiedExtras extras);
}
