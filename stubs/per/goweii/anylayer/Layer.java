// Stand-in for AnyLayer's Layer (library not served): a layer's content, its click-to-dismiss views and data binders.
package per.goweii.anylayer;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class Layer {

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    private final Activity activity;
    private final SparseArray<OnClickListener> clickToDismiss = new SparseArray<>();
    private final List<DataBinder> dataBinders = new ArrayList<>();
    private View contentView;

    protected Layer(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** A view of the shown content; null before show(). */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return contentView == null ? null : (V) contentView.findViewById(id);
    }

    /** A tap on each of these views dismisses the layer, then calls the listener. */
    public Layer onClickToDismiss(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            clickToDismiss.put(id, listener);
        }
        return this;
    }

    /** Binders run on every show(), once the content is inflated. */
    public Layer bindData(DataBinder binder) {
        dataBinders.add(binder);
        return this;
    }

    public abstract void show();

    public abstract void dismiss();

    /** Inflates the content into parent, wires the click-to-dismiss views and runs the binders. */
    protected View createContent(int layoutId, ViewGroup parent) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        for (int i = 0; i < clickToDismiss.size(); i++) {
            OnClickListener listener = clickToDismiss.valueAt(i);
            View view = contentView.findViewById(clickToDismiss.keyAt(i));
            if (view != null) {
                view.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) listener.onClick(this, v);
                });
            }
        }
        for (DataBinder binder : dataBinders) {
            binder.bindData(this);
        }
        return contentView;
    }
}
