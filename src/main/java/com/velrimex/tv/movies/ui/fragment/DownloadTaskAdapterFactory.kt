/*
 * Supplies a new DownTaskAdapter backed by a fresh empty list on each call.
 */
package com.velrimex.tv.movies.ui.fragment

import com.velrimex.tv.movies.adapter.DownTaskAdapter

internal object DownloadTaskAdapterFactory : Function0<DownTaskAdapter> {
    override fun invoke(): DownTaskAdapter {
        return DownTaskAdapter(ArrayList())
    }

}
