/*
 * Holds the same int constants as the library's BR: _all 0, click 1, download 2.
 */
package com.velrimex.tv.movies;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int download = 2;
}
