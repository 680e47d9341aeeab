/*
 * A RecyclerView adapter base whose holders inflate their own layout by id and bind themselves;
 * onBindViewHolder only forwards the position to the holder. Holders are inner classes. They use
 * the adapter's context to inflate, use its attached RecyclerView as the inflate parent, and send
 * row clicks to the single listener set on the adapter.
 */
package com.velrimex.tv.movies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * desc   : RecyclerView 适配器基类，条目布局由 ViewHolder 按布局 id 加载
 */
public abstract class BaseRecyclerViewAdapter<VH extends BaseRecyclerViewAdapter<?>.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    /**
     * Set in onAttachedToRecyclerView. Holders read it both when inflating and when reporting
     * clicks.
     */
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public Context getContext() {
        return mContext;
    }

    public String getString(int id) {
        return mContext.getString(id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(int layoutId) {
            // Inflating against mRecyclerView with attachToRoot false gives the row the parent's
            // layout params without adding it to the parent. mRecyclerView is still null if a
            // holder is built before the adapter is attached.
            super(LayoutInflater.from(mContext).inflate(layoutId, mRecyclerView, false));
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            // Ignores the click when no listener is set, or when the row's layout position is
            // NO_POSITION, as for a row that is being removed.
            if (mItemClickListener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(mRecyclerView, view, getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
