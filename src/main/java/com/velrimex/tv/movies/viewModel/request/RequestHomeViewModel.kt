package com.velrimex.tv.movies.viewModel.request

/** Home's ticker loads the same hot words as search. */
typealias RequestHomeViewModel = RequestSearchViewModel
