/*
 * Supplies the ViewModelStore of ownerProducer's current owner, resolved anew on each call.
 */
package com.velrimex.tv.movies.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun BtChildFragment.viewModelStoreProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore =
    { ownerProducer.invoke().viewModelStore }
