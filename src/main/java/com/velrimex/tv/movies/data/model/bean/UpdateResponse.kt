/*
 * Holds five String fields; isMust is typed String rather than Boolean.
 */
package com.velrimex.tv.movies.data.model.bean

data class UpdateResponse(
    var version: String,
    var context: String,
    var isMust: String,
    var url: String,
    var type: String
)
