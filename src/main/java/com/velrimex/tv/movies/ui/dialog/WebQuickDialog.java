/*
 * Shows a popup anchored to a target view with two actions, copying a link or opening it in a
 * browser, and passes the chosen action to a caller-supplied listener.
 */
package com.velrimex.tv.movies.ui.dialog;

import android.view.View;

import com.velrimex.tv.movies.R;

import per.goweii.anylayer.popup.PopupLayer;

public class WebQuickDialog extends PopupLayer {
    public interface OnQuickClickListener{

        /**
         * 复制链接
         */
        void onCopyLink();

        /**
         * 使用浏览器打开
         */
        void onBrowser();
    }

    public WebQuickDialog(View targetView, final OnQuickClickListener onQuickClickListener) {
        super(targetView);
        contentView(R.layout.dialog_web_quick);
        outsideInterceptTouchEvent(false);
        interceptKeyEvent(false);
        backgroundDimDefault();
        swipeDismiss(2);

        // Tapping a row dismisses the popup and calls the matching listener method; with a null
        // listener the tap only dismisses.
        onClickToDismiss((layer, v) -> {
            if (onQuickClickListener != null) {
                onQuickClickListener.onCopyLink();
            }
        }, R.id.dialog_web_quick_tv_copy_link);

        onClickToDismiss((layer, v) -> {
            if (onQuickClickListener != null) {
                onQuickClickListener.onBrowser();
            }
        }, R.id.dialog_web_quick_tv_browser);


    }
}
