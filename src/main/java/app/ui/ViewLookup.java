/*
 * Function that returns one child view of a row by id: 0 gives the server mark, 1 the flag, 2 the
 * latency text, and any other id the name text. findViewById returns null when the inflated layout
 * lacks that view, which happens on title rows, so callers null-check most results.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.obdeno.cat.R;

public final class ViewLookup extends Lambda implements Function0 {
    public final int id;
    public final View view;

    public ViewLookup(View view, int i) {
        super(0);
        this.id = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        switch (this.id) {
            case 0:
                return (ImageView) view.findViewById(R.id.iv_server_mark);
            case 1:
                return (ImageView) view.findViewById(R.id.iv_server_flag);
            case 2:
                return (TextView) view.findViewById(R.id.tv_ms);
            default:
                return (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
