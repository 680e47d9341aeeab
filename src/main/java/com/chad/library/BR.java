/*
 * Holds fixed int constants: _all is 0, click is 1, download is 2.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int download = 2;
}
