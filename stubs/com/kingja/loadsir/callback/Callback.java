// Stand-in for the LoadSir library (not served): one state page (loading, error, empty...) shown over a registered target.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state page. */
    public abstract int onCreateView();

    /** Called on a tap on the page; true keeps the tap from reloading. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
