/*
 * Adds a backing list to the layout-id adapter base. The item count and getItem read that list,
 * and setData replaces its contents and redraws every row. Row holders still inflate by layout id
 * through the base class.
 */
package com.velrimex.tv.movies.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 持有一个数据列表的 RecyclerView 适配器
 */
public abstract class AppAdapter<T> extends BaseRecyclerViewAdapter<BaseRecyclerViewAdapter<?>.ViewHolder> {

    private final List<T> mData = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return mData.get(position);
    }

    /**
     * A null list leaves the adapter empty. The elements are copied into mData, so later changes
     * to the caller's list do not show until setData is called again.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public abstract class ViewHolder extends BaseRecyclerViewAdapter<?>.ViewHolder {

        public ViewHolder(int layoutId) {
            super(layoutId);
        }
    }
}
