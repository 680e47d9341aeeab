/*
 * A RecyclerView adapter whose rows all inflate from one data-binding layout held by an ItemView,
 * whose lambda fills each row. setItemView has to run before any row is created or bound, because
 * both paths dereference itemView with !!. ItemView casts the row's binding to its B type and runs
 * the lambda with an ItemScope as receiver.
 */
package com.velrimex.tv.movies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over data-bound rows, built with the ext DSL (buildAdapter, initData, addItem).
 */
class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {
    private val data = ArrayList<T>()
    /**
     * Null until setItemView is called. One ItemView serves every row, so the adapter has a single
     * view type.
     */
    private var itemView: ItemView<T, *>? = null

    fun setData(items: List<T>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    internal fun setItemView(item: ItemView<T, *>) {
        itemView = item
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemView!!.layoutId, parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The binding is read back from the row's view rather than kept in the holder. It is the
        // one DataBindingUtil attached when onCreateViewHolder inflated the row.
        itemView!!.bind(DataBindingUtil.getBinding(holder.itemView)!!, data[position], position, holder)
    }
}

class ItemView<T, B : ViewDataBinding>(@LayoutRes val layoutId: Int) {
    /**
     * Defaults to doing nothing, so rows still inflate and bind if initView is never called.
     */
    private var bindView: ItemScope<B>.(T, Int, BaseViewHolder) -> Unit = { _, _, _ -> }

    fun initView(bind: ItemScope<B>.(data: T, position: Int, holder: BaseViewHolder) -> Unit) {
        bindView = bind
    }

    /**
     * B is erased at run time, so this cast checks nothing itself. A new ItemScope wraps the
     * binding on each bind call.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun bind(binding: ViewDataBinding, data: T, position: Int, holder: BaseViewHolder) =
        ItemScope(binding as B).bindView(data, position, holder)
}

/** One bound row: closures made in initView keep their own row's binding. */
class ItemScope<B>(val itemBinding: B)
