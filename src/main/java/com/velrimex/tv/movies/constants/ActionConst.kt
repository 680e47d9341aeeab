/*
 * Integer action identifiers 0 through 3, named play, copy, again and delete.
 */
package com.velrimex.tv.movies.constants

class ActionConst {
    companion object {
        const val PLAY = 0x00
        const val COPY = 0x01
        const val AGAIN = 0x02
        const val DELETE = 0x03
    }
}
