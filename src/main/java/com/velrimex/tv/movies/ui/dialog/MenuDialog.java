/*
 * Builds a menu dialog whose rows come from strings, string resources or any list of objects, with
 * a cancel row beneath that slides in from the bottom by default. The builder owns a recycler view
 * backed by a private adapter. Setting the list arms a one-shot layout listener that, after the
 * next layout, posts a height check capping the list at three quarters of the screen. Row taps and
 * cancel taps both dismiss first when auto-dismiss is on, then report to the listener.
 */
package com.velrimex.tv.movies.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.adapter.AppAdapter;
import com.velrimex.tv.movies.adapter.BaseRecyclerViewAdapter;
import com.wall.dialog.BaseAdapter;
import com.wall.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 菜单列表对话框
 */
public final class MenuDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener,
            View.OnLayoutChangeListener,
            Runnable, BaseRecyclerViewAdapter.OnItemClickListener {

        private final RecyclerView mRecyclerView;
        private final TextView mCancelView;

        /**
         * Defaults to true, so every row or cancel tap closes the dialog unless this is turned
         * off.
         */
        private boolean mAutoDismiss = true;

        private final MenuAdapter mAdapter;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.menu_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            mRecyclerView = findViewById(R.id.rv_menu_list);
            mCancelView = findViewById(R.id.tv_menu_cancel);

            // Routes cancel-view taps to this builder's onClick.
            setOnClickListener(mCancelView);

            mAdapter = new MenuAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        }

        @Override
        public Builder setGravity(int gravity) {
            // A centred menu clears the cancel text and switches to the scale animation. Other
            // gravities keep the cancel text and the bottom animation set in the constructor.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setCancel(null);
                setAnimStyle(BaseDialog.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        public Builder setList(final int... ids) {
            List<Object> data = new ArrayList<>(ids.length);
            // Each resource id is resolved to its string immediately, keeping the order given.
            for (int id : ids) {
                data.add(getString(id));
            }
            return setList(data);
        }

        public Builder setList(final String... data) {
            return setList(Arrays.asList(data));
        }

        public Builder setList(final List data) {
            mAdapter.setData(data);
            // Registering here makes the height check run after the new rows are laid out. Because
            // onLayoutChange removes the listener again, the check runs once per setList call.
            mRecyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        public Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The dialog is dismissed before any callback runs.
            if (mAutoDismiss) {
                dismiss();
            }
            // Only the cancel view triggers onCancel; any other view routed here only dismisses.
            if (view == mCancelView) {
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The listener removes itself so later layouts do not repeat the check. The
            // measurement is posted so it runs after the current layout pass.
            mRecyclerView.removeOnLayoutChangeListener(this);
            post(this);
        }

        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            // The division comes before the multiplication, so a 1920 pixel screen gives 480 × 3 =
            // 1440 pixels, and a 1921 pixel screen gives the same.
            final int maxHeight = getScreenHeight() / 4 * 3;
            // A list taller than the cap is fixed at the cap; a shorter one goes back to wrap
            // content. The params are only reassigned when the height differs, which avoids an
            // extra layout request.
            if (mRecyclerView.getHeight() > maxHeight) {
                if (layoutParams.height != maxHeight) {
                    layoutParams.height = maxHeight;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        private int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }
    }

    @SuppressWarnings("unused")
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         *
         * @param position      条目索引
         * @param data          条目数据
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    private static final class MenuAdapter extends AppAdapter<Object> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuAdapter.ViewHolder();
        }

        /**
         * Each row holder is inflated from the menu item layout and has a text view and a divider
         * line.
         */
        private final class ViewHolder extends AppAdapter<?>.ViewHolder {
            private final TextView mTextView;
            private final View mLineView;

            ViewHolder() {
                super(R.layout.menu_item);
                mTextView = findViewById(R.id.tv_menu_text);
                mLineView = findViewById(R.id.v_menu_line);
            }

            @Override
            public void onBindView(int position) {
                // Rows are matched on their string form: the delete resource text is red, the
                // play-video label uses the primary colour, and everything else is black.
                if (getItem(position).toString().equals(getString(R.string.delete))) {
                    mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                } else if (getItem(position).toString().equals("播放视频")){
                    mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else {
                    mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                }
                mTextView.setText(getItem(position).toString());
                // The divider shows under every row except the last, so a single-row list has
                // none. The first row needs the count check because it is also the last row when
                // only one exists.
                if (position == 0) {
                    if (getItemCount() == 1) {
                        mLineView.setVisibility(View.GONE);
                    } else {
                        mLineView.setVisibility(View.VISIBLE);
                    }
                } else if (position == (getItemCount() - 1)) {
                    mLineView.setVisibility(View.GONE);
                } else {
                    mLineView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
