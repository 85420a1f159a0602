/*
 * Keeps the row objects of a swipeable list in an ArrayList and keeps the RecyclerView in step:
 * each mutating method changes the list and then sends a notify call. Binding hands
 * getItem(position) to SwipeViewHolder.bindViewHolder, and every position here is an index into
 * data.
 */
package com.elneria.smarthome.base

import com.libra.superrecyclerview.swipe.BaseSwipeAdapter
import java.util.Collections

abstract class SwipeAdapter : BaseSwipeAdapter<SwipeViewHolder>() {

    /**
     * Starts non-null, and the mutators dereference it with !!.
     */
    internal var data: ArrayList<Any>? = ArrayList()

    override fun onBindViewHolder(viewHolder: SwipeViewHolder, position: Int) {
        viewHolder.bindViewHolder(position, getItem(position))
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(objects: ArrayList<*>) {
        data!!.clear()
        append(objects)
    }

    fun append(objects: ArrayList<*>) {
        val postion = data!!.size
        val itemCount = objects.size
        data!!.addAll(objects)
        // Appending 3 items to 5 existing ones sends a range insert at 5 with count 3. Appending
        // into an empty list, or appending nothing, falls back to a full refresh.
        if (postion > 0 && itemCount > 0) {
            notifyItemRangeInserted(postion, itemCount)
        } else {
            notifyDataSetChanged()
        }


    }

    fun add(obj: Any) {
        data!!.add(obj)

        notifyDataSetChanged()
    }

    fun insert(index: Int, obj: Any) {
        data!!.add(index, obj)

        notifyDataSetChanged()
    }

    fun set(index: Int, obj: Any) {
        // -1 is what index() returns for an absent object, so set(index(x), y) does nothing when x
        // is missing.
        if (index == -1) {
            return
        }
        data!!.set(index, obj)
        notifyDataSetChanged()
    }


    fun remove(obj: Any) {
        data!!.remove(obj)

        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        data!!.removeAt(position)

        notifyDataSetChanged()
    }

    fun index(`object`: Any): Int {
        return data!!.indexOf(`object`)
    }

    fun clear() {
        data!!.clear()

        notifyDataSetChanged()
    }

    fun contains(o: Any): Boolean {
        return data?.contains(o) == true
    }

    fun getItem(position: Int): Any? {
        // Out-of-range positions return null instead of throwing.
        return if (data != null && position in 0..(itemCount - 1)) data!![position] else null
    }

    fun getData(): ArrayList<Any>? {
        return data
    }

    fun swap(fromPos: Int, toPos: Int) {
        // Swaps only the list and sends no notification, so the caller has to update the view.
        Collections.swap(data, fromPos, toPos)
    }

    fun topData(postion: Int){
        // Moves one item to the front: with [a, b, c], topData(2) gives [c, a, b]. Positions at or
        // past the size are ignored.
        if (postion >= itemCount) return
        val data:Any? = this.data?.removeAt(postion)
        this.data?.add(0, data!!)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes whenever it moves.
        return position.toLong()
    }


}
