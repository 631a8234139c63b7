/*
 * Kotlin one-argument callback that paints a server onto the home screen; it reads the activity's
 * viewBinding on every call, so it does nothing until that binding is set.
 */
package callbacks;

import com.obdeno.cat.R;
import com.obdeno.cat.compose.MainActivity;
import com.obdeno.common.bean.VPServer;

import databinding.MainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Kind 2: shows the selected server on home, its name in tvLabel and its country flag in ivExtra. */
public final class HomeCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final MainActivity activity;

    public HomeCallback(int kind, MainActivity activity) {
        // super(1): arity one, the server passed to invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        VPServer server = (VPServer) value;
        MainBinding binding = (MainBinding) activity.viewBinding;
        // A null server, or a binding not set yet, leaves the views as they are.
        if (server != null && binding != null) {
            binding.tvLabel.setText(server.getName());
            // The mipmap cat_<country>, or the default flag when there is none.
            int id = activity.getResources().getIdentifier("cat_" + server.getCountry().toLowerCase(java.util.Locale.ROOT), "mipmap", activity.getPackageName());
            // getIdentifier returns 0 when no such mipmap exists, and 0 selects the default.
            binding.ivExtra.setImageResource(id != 0 ? id : R.mipmap.cat_main);
        }
        return kotlin.Unit.INSTANCE;
    }
}
