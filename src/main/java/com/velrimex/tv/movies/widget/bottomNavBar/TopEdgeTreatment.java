package com.velrimex.tv.movies.widget.bottomNavBar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class TopEdgeTreatment extends EdgeTreatment {

    private final int menuSize;
    private final int fabMenuIndex;
    private final float fabMargin;
    private final float roundedCornerRadius;
    private final float cradleVerticalOffset;

    private float fabDiameter;

    public TopEdgeTreatment(int menuSize, int fabMenuIndex, float fabMargin, float roundedCornerRadius, float cradleVerticalOffset) {
        this.menuSize = menuSize;
        this.fabMenuIndex = fabMenuIndex;
        this.fabMargin = fabMargin;
        this.roundedCornerRadius = roundedCornerRadius;
        this.cradleVerticalOffset = cradleVerticalOffset;
        // Runs after the fields are set; only negative offsets are rejected, zero is accepted.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        super.getEdgePath(length, center, interpolation, shapePath);
        // fabDiameter stays 0 until setFabDiameter is called, so the edge is flat until then.
        if (fabDiameter == 0) { // Just add the straight edge
            shapePath.lineTo(length, 0);
            // If there is no FAB then we do not need cradle positioning maths.
            return;
        }

        // Calculate the cradle size
        float verticalOffset = cradleVerticalOffset;
        // E.g. fabDiameter 56 and fabMargin 8 give diameter 72, radius 36.
        float cradleDiameter = fabMargin * 2 + fabDiameter;
        float cradleRadius = cradleDiameter / 2f;

        float roundedCornerRadius = interpolation * this.roundedCornerRadius;
        // menuSize must be nonzero; float division by zero gives Infinity, not an exception.
        float menuItemWidth = length / (float) menuSize;
        // Centre of the FAB's slot, e.g. length 500, menuSize 5, index 2 gives width 100, centre
        // 250.
        float cradleCenterOffsetX = menuItemWidth * ((float) fabMenuIndex) + (menuItemWidth / 2f);
        // Interpolation 1 gives depth verticalOffset; interpolation 0 gives depth cradleRadius,
        // which the check below draws flat.
        float cradleDepth = (verticalOffset * interpolation) + ((1 - interpolation) * cradleRadius);

        // If the cradle is at least as deep as its radius there is no indent to draw.
        if (cradleDepth / cradleRadius >= 1) {
            shapePath.lineTo(length, 0);
            return;
        }

        float r1Squared = cradleRadius + roundedCornerRadius;
        r1Squared *= r1Squared;
        float verticalOffsetPlusRadius = cradleDepth + roundedCornerRadius;
        verticalOffsetPlusRadius *= verticalOffsetPlusRadius;

        // Horizontal offset of each corner circle's centre from the cradle centre; the root is
        // real because cradleDepth is below cradleRadius here.
        float intersectionX = (float) Math.sqrt(r1Squared - verticalOffsetPlusRadius);


        float intersectionLeftX = cradleCenterOffsetX - intersectionX;
        float intersectionRightX = cradleCenterOffsetX + intersectionX;

        float intersectionRightAngle = (float) Math.toDegrees(Math.atan(intersectionX / (cradleDepth + roundedCornerRadius)));
        float cradleAngle = 90f - intersectionRightAngle;

        shapePath.lineTo(intersectionLeftX - roundedCornerRadius, 0);
        // Creates the arc before the start of the cradle indent.
        shapePath.addArc(
                intersectionLeftX - roundedCornerRadius,
                0,
                intersectionLeftX + roundedCornerRadius,
                roundedCornerRadius * 2,
                270,
                intersectionRightAngle);
        // Creates the cradle indent by inverting the centre of the circle and sweeping between the
        // cradleAngle towards 180.
        shapePath.addArc(
                cradleCenterOffsetX - cradleRadius,
                -cradleRadius - cradleDepth,
                cradleCenterOffsetX + cradleRadius,
                cradleRadius - cradleDepth,
                180f - cradleAngle,
                (cradleAngle * 2f) - 180f);
        // Creates the arc after the end of the cradle indent.
        shapePath.addArc(
                intersectionRightX - roundedCornerRadius,
                0,
                intersectionRightX + roundedCornerRadius,
                roundedCornerRadius * 2,
                270 - intersectionRightAngle,
                intersectionRightAngle);

        shapePath.lineTo(length, 0);
    }

    public void setFabDiameter(Float fabDiameter) {
        // Unboxes the Float, so a null argument throws NullPointerException.
        this.fabDiameter = fabDiameter;
    }
}
