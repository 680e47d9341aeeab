/*
 * Gauge radius and stroke widths read by DashboardView's drawing code.
 */
package com.velrimex.tv.movies.widget.dashboard

import com.velrimex.tv.movies.dp

private val OPEN_ANGLE = 70F
internal val RADIUS = 100F.dp
internal val SOLID_WIDTH = 30F.dp
internal val HOLLOW_WIDTH = 1F.dp
