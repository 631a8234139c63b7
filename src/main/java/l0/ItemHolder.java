/*
 * Base ViewHolder for list rows; getItemPosition reports the row's position in the adapter that
 * bound it, via getBindingAdapterPosition.
 */
package l0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a RecyclerAdapter list. */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** The row's position in its adapter, or -1 (RecyclerView.NO_POSITION) while unknown. */
    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
