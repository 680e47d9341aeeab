/*
 * Builds an update prompt on BaseDialog.Builder. The setters fill in the version title and change
 * log and store the download link and how to fetch it; a forced update removes the close button
 * and blocks cancelling. Tapping update either queues the APK with Aria into the app's download
 * directory or sends the link to whatever app views it. Afterwards the dialog closes only while
 * the close button is visible, so a forced prompt stays up.
 */
package com.velrimex.tv.movies.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.hjq.toast.ToastUtils;
import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.utils.PathHelper;
import com.wall.dialog.BaseDialog;

import java.io.File;

/**
 * desc   : 升级对话框
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mNameView;
        private final TextView mContentView;
        private final TextView mCloseView;
        private final TextView mUpdateView;

        private String mDownloadUrl;
        // true: the APK downloads in the app; false: the browser opens the link
        private boolean mAppUpdate;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_update);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mCloseView = findViewById(R.id.tv_update_close);
            mUpdateView = findViewById(R.id.tv_update_update);
            // Both views route taps to this builder's onClick, which tells them apart by identity.
            setOnClickListener(mCloseView, mUpdateView);
        }

        public Builder setVersionName(CharSequence name) {
            mNameView.setText(getContext().getString(R.string.update_version, name));
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            mContentView.setText(text);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        public Builder setAppUpdate(boolean appUpdate) {
            mAppUpdate = appUpdate;
            return this;
        }

        /** A forced update has no close button and cannot be cancelled. */
        public Builder setForceUpdate(boolean force) {
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                dismiss();
            } else if (view == mUpdateView) {
                if (mAppUpdate) {
                    // The file takes the link's last path segment as its name, so a link ending in
                    // /tv.apk downloads to tv.apk in the download directory.
                    File apk = new File(PathHelper.INSTANCE.getDownloadDirectory(), Uri.parse(mDownloadUrl).getLastPathSegment());
                    Aria.download(getContext()).load(mDownloadUrl).setFilePath(apk.getAbsolutePath(), true).create();
                    ToastUtils.show(getString(R.string.update_downloading));
                } else {
                    // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context that need
                    // not be an Activity.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                // The close button's visibility carries the force flag, which is not stored
                // anywhere else: after setForceUpdate(true) it is GONE, so the dialog stays.
                if (mCloseView.getVisibility() == View.VISIBLE) {
                    dismiss();
                }
            }
        }
    }
}
