/*
 * Lets subclasses build view holders with the parent already typed as RecyclerView; the final
 * bridge casts the parent and delegates. The inner Observable's notifyChanged asks the owning
 * adapter to rebind every row.
 */
package l0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView adapter whose rows are ItemHolders, created against the RecyclerView itself. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemHolder> {
    /** Tells the list its data changed. */
    public final Observable observable = new Observable();

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public final class Observable {
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
