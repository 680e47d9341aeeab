/*
 * Shows a dimmed popup, anchored to a view, that lists downloadable entries in a grid and reports
 * the user's choice through a listener. The constructor sets the layout, touch and key
 * interception and swipe dismissal. When the layer binds its data, it builds the adapter from the
 * list, picks the grid's column count from the first entry's type, and forwards item clicks as a
 * name and href pair. A separate see-downloads control closes the popup and calls the listener.
 */
package com.velrimex.tv.movies.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.adapter.DownloadListAdapter;
import com.velrimex.tv.movies.data.model.bean.PlayResponse;

import java.util.List;

import per.goweii.anylayer.popup.PopupLayer;

public class DownloadPopup extends PopupLayer {
    public DownloadPopup(View target, List<PlayResponse> playList, OnQuickClickListener onQuickClickListener) {
        super(target);
            contentView(R.layout.download_window)
                    .outsideInterceptTouchEvent(true)
                    .interceptKeyEvent(true)
                    .backgroundDimDefault()
                    .swipeDismiss(8)
                    .onClickToDismiss((layer,v)->{
                        // The listener may be null; the click still dismisses the popup either
                        // way.
                        if (onQuickClickListener != null){
                            onQuickClickListener.onSeeDownload();
                        }
                    },R.id.rl_see_download)
                    .bindData(layer -> {
                        RecyclerView recyclerView = layer.getView(R.id.rv_list);
                        DownloadListAdapter adapter = new DownloadListAdapter(playList);
                        adapter.setItemClick((view, holder, position) -> {
                            if (onQuickClickListener != null){
                                // The href and name are read from the adapter at the clicked
                                // position and passed as the play URL and title.
                                onQuickClickListener.onDownload(adapter.getItem(position).getHref(),adapter.getItem(position).getName());
                            }
                            // The click callback must return a value, so null is returned after
                            // forwarding the click.
                            return null;
                        });
                        // Only the first entry's type is read, so the list must hold at least one
                        // item and every entry shares one column count. The first three type
                        // labels give five columns and the variety label gives two.
                        switch (playList.get(0).getType()) {
                            case "动漫":
                            case "电影":
                            case "电视剧":
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                                break;
                            case "综艺":
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                break;
                        }
                        recyclerView.setAdapter(adapter);
                    });

    }

    public interface OnQuickClickListener {
        void onSeeDownload();

        void onDownload(String playUrl,String title);
    }
}
