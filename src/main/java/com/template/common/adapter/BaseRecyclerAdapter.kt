/*
 * Base adapter for RecyclerView lists: subclasses supply a row layout and bind rows by position
 * from mDatas. This class creates holders, forwards row clicks to an optional listener and swaps
 * the whole list in updateData.
 */
package com.template.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of T inflated from getItemLayoutId() and bound by onBindView; updateData replaces them all.
 */
abstract class BaseRecyclerAdapter<T>(context: Context) : RecyclerView.Adapter<BaseRecyclerHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private val inflater = LayoutInflater.from(context)
    private var listener: OnItemClickListener? = null
    protected val mDatas = ArrayList<T>()
    /**
     * Read-only view of mDatas, so callers see later updates without holding the mutable list.
     */
    val datas: List<T> get() = mDatas

    abstract fun getItemLayoutId(): Int

    abstract fun onBindView(holder: BaseRecyclerHolder, position: Int)

    fun updateData(data: List<T>) {
        mDatas.clear()
        mDatas.addAll(data)
        // Redraws every row, not just the changed ones.
        notifyDataSetChanged()
    }

    fun seOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = mDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder {
        val holder = BaseRecyclerHolder(inflater.inflate(getItemLayoutId(), parent, false))
        // Position is read at click time, so it follows the row after moves; with no listener set,
        // clicks do nothing.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) = onBindView(holder, position)
}
