/*
 * Kotlin no-argument callback that remembers a servers screen and one server, and on invoke passes
 * both to ServersActivity.selectServer.
 */
package callbacks;

import com.obdeno.cat.compose.ServersActivity;
import com.obdeno.common.bean.VPServer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Kind 2: the OK of the servers screen's "disconnect first" dialog; picks the server it was asked for. */
public final class DialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ServersActivity activity;
    public final VPServer server;

    public DialogCallback(ServersActivity activity, int kind, VPServer server) {
        // super(0) gives the lambda arity zero, matching Function0's invoke with no arguments.
        super(0);
        this.activity = activity;
        this.server = server;
    }

    @Override
    public Unit invoke() {
        ServersActivity.selectServer(activity, server);
        return Unit.INSTANCE;
    }
}
