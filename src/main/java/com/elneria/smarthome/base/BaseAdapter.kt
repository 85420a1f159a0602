/*
 * Keeps one mutable list of untyped items behind a RecyclerView adapter and hands each bound
 * position's item to BaseBindingViewHolder.bindViewHolder. Every mutator changes the list before
 * notifying, so getItemCount already reflects the change when RecyclerView re-queries. Subclasses
 * still supply onCreateViewHolder.
 */
package com.elneria.smarthome.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter:RecyclerView.Adapter<BaseBindingViewHolder>() {

    private var data=ArrayList<Any?>()

    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder, position: Int) {
        viewHolder.bindViewHolder(position, getItem(position))
    }
    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(objects:List<Any?>){
        // No notification here, because append then sees size 0 and calls notifyDataSetChanged.
        data.clear()
        append(objects)
    }

    fun append(objects:List<Any?>){
        // The old size is the first inserted position, so appending 2 items to 3 notifies the
        // range starting at 3 with count 2.
        val s=data.size
        val a=objects.size
        data.addAll(objects)
        // Only a non-empty list can take a range insert; otherwise refresh everything
        if(s>0 && a>0){
            notifyItemRangeInserted(s, a)
        }else {
            notifyDataSetChanged()
        }
    }

    fun add(any: Any){
        data.add(any)
        notifyDataSetChanged()
    }

    fun insert(index:Int, any: Any){
        data.add(index,any)
        notifyDataSetChanged()
    }

    fun set(index:Int, any:Any){
        // A value of -1 is what index returns for an absent item, so set(index(o), x) does nothing
        // when o is missing.
        if(index!=-1) {
            data[index] = any
            notifyItemChanged(index)
        }
    }

    fun remove(any: Any){
        data.remove(any)
        notifyDataSetChanged()
    }

    fun remove(position:Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }

    fun index(o: Any):Int{
        return data.indexOf(o)
    }

    fun clear(){
        data.clear()
        notifyDataSetChanged()
    }

    fun contains(o:Any):Boolean{
        return data.contains(o)
    }

    fun getItem(position: Int):Any?{
        return data[position]
    }

    /**
     * This is the live backing list, and changes made through it send no notification.
     */
    fun getData():ArrayList<*> {
        return data
    }

    /**
     * Ids follow positions, so an item's id changes when earlier items are inserted or removed.
     */
    override fun getItemId(position: Int)=position.toLong()

}
