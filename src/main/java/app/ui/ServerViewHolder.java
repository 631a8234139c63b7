/*
 * Holder for a server row that wraps each child-view lookup in a Lazy2. The ViewLookup ids 0 to 3
 * pick the mark, flag, latency and name views, and ServerAdapter reads them while binding.
 */
package app.ui;

import android.view.View;

import l0.ItemHolder;

import m4.Lazy2;

public final class ServerViewHolder extends ItemHolder {
    public final Lazy2 statusIcon;
    public final Lazy2 flagIcon;
    public final Lazy2 latency;
    public final Lazy2 title;

    public ServerViewHolder(View view) {
        super(view);
        this.title = new Lazy2(new ViewLookup(view, 3));
        this.latency = new Lazy2(new ViewLookup(view, 2));
        this.flagIcon = new Lazy2(new ViewLookup(view, 1));
        this.statusIcon = new Lazy2(new ViewLookup(view, 0));
    }
}
