// Stand-in for the LoadSir library (not served): the frame that holds the target's content and the state pages over it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State pages stay as hidden children once inflated, and only their visibility changes; a type
 * must be among those given to LoadSir.
 */
public class LoadLayout extends FrameLayout {

    private final View mContent;
    private final List<Class<? extends Callback>> mCallbackTypes;
    private final Callback.OnReloadListener mOnReloadListener;
    private final Map<Class<? extends Callback>, View> mViews = new HashMap<>();

    private LoadLayout(Context context, View content, List<Class<? extends Callback>> callbackTypes,
                       Callback.OnReloadListener onReloadListener) {
        super(context);
        mContent = content;
        mCallbackTypes = callbackTypes;
        mOnReloadListener = onReloadListener;
    }

    static LoadLayout wrap(Object target, List<Class<? extends Callback>> callbackTypes,
                           Callback.OnReloadListener onReloadListener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("LoadSir registers an Activity or a View, not " + target);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        LoadLayout layout = new LoadLayout(content.getContext(), content, callbackTypes, onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    void setCallBack(Class<? extends Callback> type, Transport transport) {
        transport.order(getContext(), obtainView(type));
    }

    void showCallback(Class<? extends Callback> type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(type));
            return;
        }
        if (type != SuccessCallback.class) {
            obtainView(type);
        }
        mContent.setVisibility(type == SuccessCallback.class ? VISIBLE : INVISIBLE);
        for (Map.Entry<Class<? extends Callback>, View> entry : mViews.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == type ? VISIBLE : GONE);
        }
    }

    private View obtainView(Class<? extends Callback> type) {
        View view = mViews.get(type);
        if (view != null) {
            return view;
        }
        if (!mCallbackTypes.contains(type)) {
            throw new IllegalArgumentException(type.getSimpleName() + " was not added to LoadSir");
        }
        Callback callback;
        try {
            // Each page comes from the type's no-argument constructor, while the library copies
            // the Callback instances given to its builder, so a Callback without such a
            // constructor fails only in this stub.
            callback = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
        View page = LayoutInflater.from(getContext()).inflate(callback.onCreateView(), this, false);
        page.setOnClickListener(v -> {
            if (!callback.onReloadEvent(getContext(), v) && mOnReloadListener != null) {
                mOnReloadListener.onReload(v);
            }
        });
        page.setVisibility(GONE);
        addView(page);
        mViews.put(type, page);
        return page;
    }
}
