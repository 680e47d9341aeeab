/*
 * Singleton no-argument callback whose invocation does nothing, because onInvoked has an empty
 * body.
 */
package com.velrimex.tv.movies.ui.fragment

object InitViewAction : Function0<Unit> {
    override fun invoke() {
        onInvoked()
    }

    private fun onInvoked() {}
}
