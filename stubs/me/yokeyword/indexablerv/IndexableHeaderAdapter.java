// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview, not served by the
// registry): rows shown above the indexed list. index is the letter for the index bar (or null for
// none), indexTitle the title row over these rows (or null for none).
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {

    final String index;
    final String indexTitle;
    final List<T> datas;
    IndexableLayout layout;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas != null ? datas : new ArrayList<T>();
    }

    /** The view type of these rows; it must differ from other header adapters' types. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Shows the rows again (after what they show has changed). */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }
}
