// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview, not served by the
// registry): an item of an indexed list: the text it is indexed by, and where its pinyin goes.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
