// Stand-in for the LoadSir library (not served): the state that shows the target's own content.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {

    @Override
    public int onCreateView() {
        return 0;
    }
}
