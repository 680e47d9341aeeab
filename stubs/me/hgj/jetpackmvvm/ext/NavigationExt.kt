// Stand-in for JetpackMvvm (not served): Navigation helpers.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    // Navigates on every call and lets navigate throw, unlike the library, which ignores calls
    // that come within its interval and swallows the error.
    navigate(resId, bundle)
}
