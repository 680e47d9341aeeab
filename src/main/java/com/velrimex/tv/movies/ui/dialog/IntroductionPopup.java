/*
 * Shows a dimmed popup, anchored to a view, that fills a detail card from one movie details
 * response. The card shows the title, description, cover image, starring, director and type, plus
 * one line that reads as either an episode count or a running time. The views are looked up and
 * filled when the layer binds its data. Tapping the dismiss icon closes the popup and tells the
 * listener, which may be null.
 */
package com.velrimex.tv.movies.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrimex.tv.movies.R;
import com.velrimex.tv.movies.data.model.bean.MovieDetailsResponse;
import com.velrimex.tv.movies.utils.ImageUtils;

import per.goweii.anylayer.popup.PopupLayer;

public class IntroductionPopup extends PopupLayer {

    public IntroductionPopup(View target, MovieDetailsResponse movieDetailsResponse, OnIntroductionClickListener onIntroductionClickListener) {
        super(target);
            contentView(R.layout.introduction_window)
                    .outsideInterceptTouchEvent(true)
                    .interceptKeyEvent(true)
                    .backgroundDimDefault()
                    .swipeDismiss(8)
                    .onClickToDismiss((layer,v)->{
                        if (onIntroductionClickListener != null){
                            onIntroductionClickListener.onDismiss();
                        }
                    },R.id.iv_dismiss)
                    .bindData(layer -> {
                        TextView title = layer.getView(R.id.tv_title);
                        TextView desc = layer.getView(R.id.tv_desc);
                        TextView episodes = layer.getView(R.id.tv_episodes);
                        ImageView imageView = layer.getView(R.id.iv_img);
                        TextView starring = layer.getView(R.id.tv_starring);
                        TextView director = layer.getView(R.id.tv_director);
                        TextView type = layer.getView(R.id.tv_type);
                        // Episode text that starts with the updating prefix, or ends with the
                        // period or complete marker, is shown unchanged under the episodes label.
                        // getEpisodes must be non-null, since every branch calls a method on its
                        // result.
                        if (movieDetailsResponse.getEpisodes().startsWith("更新至")) {
                            episodes.setText("剧集: " + movieDetailsResponse.getEpisodes());
                        } else if (movieDetailsResponse.getEpisodes().endsWith("期") || movieDetailsResponse.getEpisodes().endsWith("全")) {
                            episodes.setText("剧集: " + movieDetailsResponse.getEpisodes());
                        } else {
                            // Any other value is read as a running time: double quotes become the
                            // minutes character and single quotes the seconds character. For
                            // example, 90"30' is shown as 90分30秒 under the duration label.
                            episodes.setText("时长: " + movieDetailsResponse.getEpisodes().replace("\"", "分").replace("'", "秒"));
                        }
                        ImageUtils.INSTANCE.loadPreviewImage(getActivity(), movieDetailsResponse.getImg(), imageView, 2);
                        // Each label is prefixed in code, and the response value is appended as
                        // returned, with no empty or null check.
                        starring.setText("主演: " + movieDetailsResponse.getStarring());
                        director.setText("导演: " + movieDetailsResponse.getDirector());
                        type.setText("类型: " + movieDetailsResponse.getType());
                        title.setText(movieDetailsResponse.getTitle());
                        desc.setText(movieDetailsResponse.getIntroduction());
                    });

    }

    public interface OnIntroductionClickListener {
        void onDismiss();
    }
}
