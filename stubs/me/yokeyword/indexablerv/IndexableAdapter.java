// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview, not served by the
// registry): the adapter of an IndexableLayout. setDatas computes each item's pinyin (TinyPinyin,
// with the dictionaries given to Pinyin.init), hands it to the item, sorts the items by it and
// groups them under their first letter ("#" for anything that is not a letter). The layout shows a
// title row per letter and a content row per item.
package me.yokeyword.indexablerv;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        /** The items, sorted as the list shows them. */
        void onFinished(List<T> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }

    /** One sorted item: its place in the given list and its index letter. */
    static final class Item<T> {
        final T entity;
        final int originalPosition;
        final String pinyin;
        final String letter;

        Item(T entity, int originalPosition, String pinyin, String letter) {
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.pinyin = pinyin;
            this.letter = letter;
        }
    }

    List<Item<T>> items = new ArrayList<>();
    OnItemContentClickListener<T> contentClickListener;
    OnItemTitleClickListener titleClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle, int position);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity, int position);

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        titleClickListener = listener;
    }

    /** Indexes and shows these items, then calls back (on the main thread). */
    public void setDatas(List<T> datas, final IndexCallback<T> callback) {
        final boolean firstLetterOnly = layout != null && layout.compareMode != IndexableLayout.MODE_ALL_LETTERS;
        final List<Item<T>> sorted = index(datas, firstLetterOnly);
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                items = sorted;
                if (layout != null) {
                    layout.rebuild();
                }
                if (callback != null) {
                    List<T> result = new ArrayList<>(sorted.size());
                    for (Item<T> item : sorted) {
                        result.add(item.entity);
                    }
                    callback.onFinished(result);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            new Handler(Looper.getMainLooper()).post(apply);
        }
    }

    private static <T extends IndexableEntity> List<Item<T>> index(List<T> datas, final boolean firstLetterOnly) {
        List<Item<T>> list = new ArrayList<>();
        if (datas == null) {
            return list;
        }
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            if (entity == null) {
                continue;
            }
            String field = entity.getFieldIndexBy();
            String pinyin = field == null ? "" : Pinyin.toPinyin(field, "").toUpperCase(Locale.ROOT);
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            list.add(new Item<>(entity, i, pinyin, letter));
        }
        Collections.sort(list, new Comparator<Item<T>>() {
            @Override
            public int compare(Item<T> a, Item<T> b) {
                boolean aHash = "#".equals(a.letter);
                boolean bHash = "#".equals(b.letter);
                if (aHash != bHash) {
                    return aHash ? 1 : -1;
                }
                int c = a.letter.compareTo(b.letter);
                if (c != 0 || firstLetterOnly) {
                    return c;
                }
                return a.pinyin.compareTo(b.pinyin);
            }
        });
        return list;
    }
}
