// Stand-in for the hjq Toast library (not served): lets the app drop a toast before it is shown.
package com.hjq.toast;

public interface IToastInterceptor {

    /** Returns true to drop the toast. */
    boolean intercept(CharSequence text);
}
