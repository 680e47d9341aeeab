/*
 * Declares a view model with no state beyond what BaseViewModel provides.
 */
package com.velrimex.tv.movies.viewModel.status

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FindViewModel: BaseViewModel() {
}
