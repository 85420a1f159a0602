// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview, not served by the
// registry): a list grouped by letter, with a letter index bar on the right. The list shows the
// header adapters' rows first, then per letter a title row and the items under it (the
// IndexableAdapter makes and binds the rows). Touching the index bar scrolls to that letter and,
// with the centre overlay on, shows the letter big in the middle. With sticky titles on, the title
// of the letter at the top stays pinned above the list.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexableLayout extends FrameLayout {

    /** Compare mode 0: items are sorted by their whole pinyin. */
    static final int MODE_ALL_LETTERS = 0;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final String[] ALL_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    int compareMode = MODE_ALL_LETTERS;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
    private IndexableAdapter adapter;
    private TextView centerOverlay;
    private boolean stickyEnable = true;
    private boolean showAllLetter = true;
    private RecyclerView.ViewHolder stickyHolder;
    private String stickyTitle;

    /** One row of the list. */
    private static final class Row {
        int type;
        IndexableHeaderAdapter header;
        Object data;
        String title;
        IndexableAdapter.Item item;
    }

    private final List<Row> rows = new ArrayList<>();
    /** Letter (or header index) and the row its group starts at. */
    private final List<String> barLetters = new ArrayList<>();
    private final List<Integer> barRows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateSticky();
            }
        });
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public IndexableAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(IndexableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.layout = null;
        }
        this.adapter = adapter;
        if (stickyHolder != null) {
            removeView(stickyHolder.itemView);
            stickyHolder = null;
        }
        if (adapter != null) {
            adapter.layout = this;
        }
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter headerAdapter) {
        headerAdapter.layout = this;
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    /** 0: sort by the whole pinyin; any other mode: by first letter only, keeping the given order. */
    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    /** Shows the touched index letter big in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (centerOverlay != null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        centerOverlay = new TextView(getContext());
        centerOverlay.setTextColor(Color.WHITE);
        centerOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        centerOverlay.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xAA, 0, 0, 0));
        background.setCornerRadius(8 * dp);
        centerOverlay.setBackground(background);
        centerOverlay.setVisibility(View.GONE);
        int size = (int) (72 * dp);
        addView(centerOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setStickyEnable(boolean enable) {
        stickyEnable = enable;
        updateSticky();
    }

    /** true: the index bar lists A to Z and #; false: only the letters that have items. */
    public void showAllLetter(boolean show) {
        showAllLetter = show;
        rebuildBar();
    }

    // ---- rows ----

    void rebuild() {
        rows.clear();
        barLetters.clear();
        barRows.clear();
        List<String> headerLetters = new ArrayList<>();
        List<Integer> headerStarts = new ArrayList<>();
        for (IndexableHeaderAdapter header : headerAdapters) {
            int start = rows.size();
            if (header.indexTitle != null) {
                Row title = new Row();
                title.type = TYPE_TITLE;
                title.title = header.indexTitle;
                rows.add(title);
            }
            for (Object data : header.datas) {
                Row row = new Row();
                row.type = header.getItemViewType();
                row.header = header;
                row.data = data;
                rows.add(row);
            }
            if (header.index != null) {
                headerLetters.add(header.index);
                headerStarts.add(start);
            }
        }
        String current = null;
        if (adapter != null) {
            for (Object o : adapter.items) {
                IndexableAdapter.Item item = (IndexableAdapter.Item) o;
                if (!item.letter.equals(current)) {
                    current = item.letter;
                    barLetters.add(current);
                    barRows.add(rows.size());
                    Row title = new Row();
                    title.type = TYPE_TITLE;
                    title.title = current;
                    rows.add(title);
                }
                Row row = new Row();
                row.type = TYPE_CONTENT;
                row.item = item;
                rows.add(row);
            }
        }
        barLetters.addAll(0, headerLetters);
        barRows.addAll(0, headerStarts);
        rowAdapter.notifyDataSetChanged();
        rebuildBar();
        updateSticky();
    }

    private void rebuildBar() {
        LinkedHashSet<String> letters = new LinkedHashSet<>();
        for (IndexableHeaderAdapter header : headerAdapters) {
            if (header.index != null) {
                letters.add(header.index);
            }
        }
        if (showAllLetter) {
            for (String l : ALL_LETTERS) {
                letters.add(l);
            }
        } else {
            letters.addAll(barLetters);
        }
        indexBar.setLetters(new ArrayList<>(letters));
    }

    /** The row the group of this letter starts at; for a letter without items, the next one. */
    private int rowForLetter(String letter) {
        int i = barLetters.indexOf(letter);
        if (i >= 0) {
            return barRows.get(i);
        }
        int order = indexOf(ALL_LETTERS, letter);
        for (int k = 0; k < barLetters.size(); k++) {
            if (indexOf(ALL_LETTERS, barLetters.get(k)) > order) {
                return barRows.get(k);
            }
        }
        return rows.isEmpty() ? -1 : rows.size() - 1;
    }

    private static int indexOf(String[] array, String s) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(s)) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToLetter(String letter) {
        int row = rowForLetter(letter);
        if (row < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(row, 0);
        } else if (lm != null) {
            lm.scrollToPosition(row);
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                updateSticky();
            }
        });
    }

    private void updateSticky() {
        if (!stickyEnable || adapter == null || rows.isEmpty()
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            if (stickyHolder != null) {
                stickyHolder.itemView.setVisibility(View.GONE);
            }
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        String title = null;
        for (int i = Math.min(first, rows.size() - 1); i >= 0; i--) {
            if (rows.get(i).type == TYPE_TITLE) {
                title = rows.get(i).title;
                break;
            }
            if (rows.get(i).header != null) {
                break;
            }
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateTitleViewHolder(this);
            addView(stickyHolder.itemView, 1, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.TOP));
            stickyTitle = null;
        }
        if (title == null) {
            stickyHolder.itemView.setVisibility(View.GONE);
            return;
        }
        stickyHolder.itemView.setVisibility(View.VISIBLE);
        if (!title.equals(stickyTitle)) {
            stickyTitle = title;
            adapter.onBindTitleViewHolder(stickyHolder, title, rows.indexOf(titleRow(title)));
        }
    }

    private Row titleRow(String title) {
        for (Row row : rows) {
            if (row.type == TYPE_TITLE && title.equals(row.title)) {
                return row;
            }
        }
        return null;
    }

    /** The list rows, made and bound by the header adapters and the IndexableAdapter. */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                final RecyclerView.ViewHolder holder = adapter.onCreateTitleViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getBindingAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && adapter != null && adapter.titleClickListener != null) {
                            adapter.titleClickListener.onItemClick(v, pos, rows.get(pos).title);
                        }
                    }
                });
                return holder;
            }
            if (viewType == TYPE_CONTENT) {
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getBindingAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && adapter != null && adapter.contentClickListener != null) {
                            IndexableAdapter.Item item = rows.get(pos).item;
                            adapter.contentClickListener.onItemClick(v, item.originalPosition, pos, item.entity);
                        }
                    }
                });
                return holder;
            }
            for (IndexableHeaderAdapter header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No header adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                if (adapter != null) {
                    adapter.onBindTitleViewHolder(holder, row.title, position);
                }
            } else if (row.type == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.item.entity, position);
            } else {
                row.header.onBindContentViewHolder(holder, row.data);
            }
        }
    }

    /** The letter column on the right. */
    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();
        private final float dp;

        IndexBar(Context context) {
            super(context);
            dp = context.getResources().getDisplayMetrics().density;
            paint.setTextSize(12 * dp);
            paint.setColor(Color.rgb(0x66, 0x66, 0x66));
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = (int) (24 * dp);
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }

        private float rowHeight() {
            return letters.isEmpty() ? 0f : Math.min(paint.getTextSize() * 1.5f, getHeight() / (float) letters.size());
        }

        private float top() {
            return (getHeight() - rowHeight() * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = rowHeight();
            float top = top();
            for (int i = 0; i < letters.size(); i++) {
                float y = top + h * i + h / 2f - (paint.ascent() + paint.descent()) / 2f;
                canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    int i = (int) ((event.getY() - top()) / rowHeight());
                    i = Math.max(0, Math.min(i, letters.size() - 1));
                    String letter = letters.get(i);
                    scrollToLetter(letter);
                    if (centerOverlay != null) {
                        centerOverlay.setText(letter);
                        centerOverlay.setVisibility(View.VISIBLE);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (centerOverlay != null) {
                        centerOverlay.setVisibility(View.GONE);
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
