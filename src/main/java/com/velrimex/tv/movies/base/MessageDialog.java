/*
 * Builds a message dialog from the dialog_message layout, with a title, a message, and cancel and
 * confirm buttons. The Builder's setters fill the views and return the builder for chaining, and
 * setTitle is the only place the title view is made visible. Either button dismisses the dialog
 * and then, if a listener is set, reports which one was pressed. Implementing onCancel is
 * optional.
 */
package com.velrimex.tv.movies.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velrimex.tv.movies.R;
import com.wall.dialog.BaseDialog;

/**
 * desc   : 消息对话框
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_message);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            // Both buttons route to this builder's onClick.
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            // Visibility is set only here, so the title stays as the layout defines it unless
            // setTitle is called.
            mTitleView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismisses before any callback, so the dialog closes even when no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
