/*
 * Declares an empty request manager class with no members.
 */
package com.velrimex.tv.movies.repository.request

class HttpRequestManger {

}
