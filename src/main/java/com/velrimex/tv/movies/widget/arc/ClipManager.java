/*
 * Declares how to build a sized clip mask path, with its paint, bitmap need and shadow outline
 * path.
 */
package com.velrimex.tv.movies.widget.arc;

import android.graphics.Paint;
import android.graphics.Path;

public interface ClipManager {

    void setupClipLayout(int width, int height);

    Path createMask(int width, int height);

    boolean requiresBitmap();

    Paint getPaint();

    Path getShadowConvexPath();

}
