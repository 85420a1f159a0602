// Stand-in for libra SuperRecyclerView (not served by the registry): a RecyclerView inside a
// SwipeRefreshLayout, with an empty view and load-more. The empty view is the layout named by the
// layout attribute "layout_empty" (app:layout_empty="@layout/..."); showEmpty() shows it in place of
// the list and showRecycler() shows the list again, which also happens by itself whenever the
// adapter reports rows. Pull-to-refresh is on once a refresh listener is set. The load-more
// listener is asked once the list is scrolled to within 10 rows of its end, and again only after
// the adapter's rows have changed.
package com.libra.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressWarnings("rawtypes")
public class SuperRecyclerView extends FrameLayout {

    private static final String EMPTY_LAYOUT_ATTRIBUTE = "layout_empty";
    private static final int ITEMS_LEFT_TO_FIRE_MORE = 10;

    private final SwipeRefreshLayout swipeRefresh;
    private final RecyclerView recyclerView;
    private View emptyView;
    private RecyclerView.Adapter adapter;
    private OnMoreListener onMoreListener;
    private boolean askingMore;
    private int countWhenAsked = -1;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataChanged();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefresh = new SwipeRefreshLayout(context);
        swipeRefresh.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        swipeRefresh.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int emptyLayout = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (EMPTY_LAYOUT_ATTRIBUTE.equals(attrs.getAttributeName(i))) {
                    emptyLayout = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (emptyLayout != 0) {
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false);
            emptyView.setVisibility(View.GONE);
            addView(emptyView);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                checkMore();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The empty view inflated from app:layout_empty, or null without one. */
    public View getEmptyView() {
        return emptyView;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        askingMore = false;
        countWhenAsked = -1;
        if (adapter != null && adapter.getItemCount() > 0) {
            showRecycler();
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        recyclerView.addOnItemTouchListener(listener);
    }

    /** Drops the adapter and the row views kept for reuse, before a new adapter is set. */
    public void clear() {
        setAdapter(null);
        recyclerView.getRecycledViewPool().clear();
    }

    public void showEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
        }
    }

    public void showRecycler() {
        swipeRefresh.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    // ---- pull to refresh ----

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
        swipeRefresh.setEnabled(listener != null);
    }

    public boolean isRefreshing() {
        return swipeRefresh.isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    public void setRefreshingColorResources(int... colorResIds) {
        swipeRefresh.setColorSchemeResources(colorResIds);
    }

    // ---- load more ----

    public void setOnMoreListener(OnMoreListener listener) {
        onMoreListener = listener;
    }

    /**
     * When the rows drop to none, this stub leaves the list shown and any refresh spinner running,
     * while SuperRecyclerView's own observer shows the empty view and stops refreshing.
     */
    private void dataChanged() {
        askingMore = false;
        if (adapter != null && adapter.getItemCount() > 0) {
            showRecycler();
        }
    }

    private void checkMore() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (onMoreListener == null || adapter == null || lm == null || askingMore) {
            return;
        }
        int total = lm.getItemCount();
        int last = lastVisible(lm);
        if (total == 0 || last < 0 || total == countWhenAsked) {
            return;
        }
        if (total - 1 - last <= ITEMS_LEFT_TO_FIRE_MORE) {
            // No load-more progress view is shown while more rows are asked for, unlike
            // SuperRecyclerView, which shows its more-progress layout here.
            askingMore = true;
            countWhenAsked = total;
            onMoreListener.onMoreAsked(adapter.getItemCount(), ITEMS_LEFT_TO_FIRE_MORE, last);
        }
    }

    private static int lastVisible(RecyclerView.LayoutManager lm) {
        if (lm instanceof GridLayoutManager || lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            int max = -1;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return -1;
    }
}
