/*
 * RecyclerView adapter over a caller-supplied list of VPServer entries, with two row layouts. Type
 * 1 inflates a title row that shows only the name. Other types inflate a full server row with
 * latency, flag, click handling and a selected or unselected mark. The list is stored by
 * reference, not copied. Row clicks go through ActionClickListener to onServerClick, which the
 * caller assigns after construction.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tracking.Prefs;

import com.obdeno.common.bean.VPServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import l0.ItemHolder;
import l0.RecyclerAdapter;

import kotlin.Lazy;
import m4.Lazy2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import com.obdeno.cat.R;

public final class ServerAdapter extends RecyclerAdapter {
    public final Context context;
    public Function1 onServerClick;
    /**
     * Shared with the caller; getItemCount and getItemViewType read it directly on each call.
     */
    public final List servers;
    /**
     * Holds the VPN-active result from DefaultServersProvider, which decides whether any row can
     * show the selected mark.
     */
    public final Lazy2 showFlag;

    public ServerAdapter(Activity context, ArrayList sourceList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceList, "sourceList");
        this.context = context;
        this.servers = sourceList;
        this.showFlag = new Lazy2(DefaultServersProvider.INSTANCE);
    }

    @Override
    public final int getItemCount() {
        return this.servers.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((VPServer) this.servers.get(i)).getViewType();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
        // Looks up the item by the holder's current position with getOrNull, so a stale position
        // past the end of the list binds nothing instead of throwing.
        VPServer server = (VPServer) CollectionsKt.getOrNull(this.servers, holder.getItemPosition());
        if (server != null) {
            TextView titleView = (TextView) serverViewHolder.title.getValue();
            if (titleView != null) {
                titleView.setText(server.getName());
            }
            // Only type 0 rows get latency, flag, click and mark. A title row keeps just its name.
            if (server.getViewType() == 0) {
                TextView latencyView = (TextView) serverViewHolder.latency.getValue();
                if (latencyView != null) {
                    latencyView.setText(server.getMs() + "ms");
                    // Picks one of three colour constants by latency: up to 200, from 201 to 500,
                    // or above 500. For example, 350 ms gets the middle colour.
                    latencyView.setTextColor(server.getMs() <= 200 ? -16711936 : server.getMs() <= 500 ? -1328369 : -65536);
                }
                // Flag names are cat_ plus the lowercased country, so US gives cat_us. Locale.ROOT
                // keeps the lowercasing independent of the device language.
                String country = server.getCountry().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(country, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String iconName = "cat_".concat(country);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(iconName, "name");
                // Fallback flag, kept when getIdentifier returns 0 because no mipmap has that
                // name.
                int flagRes = R.mipmap.cat_main;
                // Numeric names keep the default flag; others are looked up as mipmaps.
                try {
                    Integer.parseInt(iconName);
                } catch (Exception ignored) {
                    int identifier = context.getResources().getIdentifier(iconName, "mipmap", context.getPackageName());
                    if (identifier != 0) {
                        flagRes = identifier;
                    }
                }
                ImageView flagView = (ImageView) serverViewHolder.flagIcon.getValue();
                if (flagView != null) {
                    flagView.setImageResource(flagRes);
                }
                // A fresh listener is created on each bind and captures this row's server, so a
                // recycled view never reports the item it showed before.
                holder.itemView.setOnClickListener(new ActionClickListener(this, 0, server));
                // When the flag is false, every row gets the unselected mark. When it is true,
                // only the server equal to Prefs' d gets the selected mark, and the method returns
                // early.
                boolean showSelected = ((Boolean) this.showFlag.getValue()).booleanValue();
                Lazy2 statusIcon = serverViewHolder.statusIcon;
                if (showSelected) {
                    Lazy lazy = Prefs.lazyInstance;
                    // areEqual handles null on either side and otherwise uses VPServer's equals.
                    if (Intrinsics.areEqual(server, Prefs.newInstance().d)) {
                        ((ImageView) statusIcon.getValue()).setImageResource(R.mipmap.ic_server_selected);
                        return;
                    }
                }
                ((ImageView) statusIcon.getValue()).setImageResource(R.mipmap.ic_server_unselected);
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 uses the title layout and every other type uses item_server, which matches the
        // bind step that fills details only for type 0.
        View view = LayoutInflater.from(parent.getContext()).inflate(i == 1 ? R.layout.item_server_title : R.layout.item_server, parent, false);
        Intrinsics.checkNotNull(view);
        return new ServerViewHolder(view);
    }
}
