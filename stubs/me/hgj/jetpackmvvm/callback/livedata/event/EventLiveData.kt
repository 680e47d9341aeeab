// Stand-in for JetpackMvvm (not served): LiveData for events; an observer gets only values set after it subscribed.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observe(activity, EventObserver(observer))
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, EventObserver(observer))
    }

    private inner class EventObserver(private val observer: Observer<in T>) : Observer<T> {
        private val subscribedAt = version

        override fun onChanged(value: T) {
            if (version > subscribedAt) {
                observer.onChanged(value)
            }
        }
    }
}
