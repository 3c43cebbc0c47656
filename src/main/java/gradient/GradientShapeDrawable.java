/*
 * A GradientDrawable that fills its rounded shape with a LinearGradient built from its owner
 * RippleBackground's settings, in place of the base rendering. draw builds the gradient across the
 * bounds and a rounded-rect path, then fills the path. onBoundsChange copies the owner's colors
 * and corner radii into the base drawable. Both read the owner each time they run, so owner must
 * be set before any draw or resize, and later changes to the owner appear on the next draw.
 */
package gradient;

import kotlin.jvm.internal.Intrinsics;

import geometry.RectUtils;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import androidx.emoji2.text.m_2;

public final class GradientShapeDrawable extends GradientDrawable {
    public RippleBackground owner;

    public GradientShapeDrawable() {
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        ColorStateList color = this.getColor();
        int[] colors;
        // A solid color is doubled into two stops because LinearGradient needs at least two
        // colors; with neither a color nor colors, nothing is drawn.
        if (color != null) {
            int defaultColor = color.getDefaultColor();
            colors = new int[]{defaultColor, defaultColor};
        } else {
            colors = this.getColors();
        }
        if (colors != null) {
            RectF rect = new RectF(this.getBounds());
            this.owner.gradientHolder.getClass();
            RectF shaderRect = RectUtils.inset(rect, 0.0f / 2);
            m_2 colorSpec = (m_2) this.owner.gradientConfig.source;
            colorSpec.getClass();
            // Null positions spread the colors evenly along the diagonal from the rect's top-left
            // to its bottom-right.
            LinearGradient linearGradient = new LinearGradient(shaderRect.left, shaderRect.top, shaderRect.right, shaderRect.bottom, (int[]) colorSpec.u, null, (Shader.TileMode) colorSpec.v);
            Rect bounds = getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            Path path = new Path();
            // A non-negative cornerRatio gives every corner one radius scaled from the shorter
            // side; a negative ratio, the default -1, uses the per-corner radii.
            if (this.owner.cornerRatio >= 0.0f) {
                RectF rectF = new RectF(bounds);
                RippleBackground ripple = this.owner;
                ripple.gradientHolder.getClass();
                RectF pathRect = RectUtils.inset(rectF, 0.0f / 2);
                // For bounds of 200 by 100 and a ratio of 0.5, radius is 100 / 2 * 0.5 = 25; a
                // ratio of 1 makes the short sides fully round.
                float radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) * ripple.cornerRatio;
                path.addRoundRect(pathRect, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, Path.Direction.CW);
            } else {
                RectF rectF2 = new RectF(bounds);
                RippleBackground ripple2 = this.owner;
                ripple2.gradientHolder.getClass();
                RectF pathRect2 = RectUtils.inset(rectF2, 0.0f / 2);
                CornerRadii corners = ripple2.corners;
                float topLeft = corners.topLeft;
                float topRight = corners.topRight;
                float bottomRight = corners.bottomRight;
                float bottomLeft = corners.bottomLeft;
                // Radii run clockwise from the top-left corner.
                path.addRoundRect(pathRect2, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
            }
            // super.draw is never called, so this gradient-filled path is all that gets painted.
            Paint paint = new Paint();
            paint.setShader(linearGradient);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
        }
        this.owner.gradientHolder.getClass();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "r");
        super.onBoundsChange(rect);
        // Keeps the base drawable's colors and radii in step with the owner on each resize.
        this.setColors((int[]) ((m_2) this.owner.gradientConfig.source).u);
        CornerRadii corners = this.owner.corners;
        float topLeft = corners.topLeft;
        float topRight = corners.topRight;
        float bottomRight = corners.bottomRight;
        float bottomLeft = corners.bottomLeft;
        this.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }
}
