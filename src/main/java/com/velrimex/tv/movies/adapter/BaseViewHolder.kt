/*
 * Wraps a data binding's root view as a RecyclerView holder.
 */
package com.velrimex.tv.movies.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
