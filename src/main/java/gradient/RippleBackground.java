/*
 * Holds a view background's gradient colors, corner radii and ripple settings, and builds
 * drawables from them. createDrawable returns the gradient shape alone, or wrapped in a
 * RippleDrawable when the ripple is enabled. Shapes keep a reference to this object and read its
 * colors and corners when drawn or resized. As a result, setColor and applyCornerRadius also
 * affect drawables that were already made.
 */
package gradient;

import kotlin.jvm.internal.Intrinsics;

import holder.TaggedHolder;

import geometry.Constraints;
import geometry.Span;

import ripple.RippleConfig;

import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.emoji2.text.m_2;

public final class RippleBackground {
    public final GradientSettings gradientConfig;
    public final TaggedHolder gradientHolder;
    public final CornerRadii corners = new CornerRadii();
    /**
     * A negative value selects the per-corner radii in corners; zero or more gives one radius,
     * that fraction of half the shorter side.
     */
    public float cornerRatio = -1.0f;
    public final RippleConfig rippleConfig;
    /** Opacity of the drawable that a view makes from this background, 0 to 1. */
    public float alpha = 1.0f;

    {
        this.gradientHolder = new TaggedHolder(27);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        new PointF(0.0f, 0.0f);
        GradientSettings settings = new GradientSettings();
        settings.source = new m_2(19);
        this.gradientConfig = settings;

        RippleConfig ripple = new RippleConfig();
        int defaultColor = -7829368;
        ColorStateList rippleColor = ColorStateList.valueOf(defaultColor);
        Intrinsics.checkNotNullExpressionValue(rippleColor, "valueOf(...)");
        // Ripple defaults are this color, a radius of 50 and enabled.
        ripple.color = rippleColor;
        ripple.radius = 50;
        ripple.enabled = true;
        this.rippleConfig = ripple;
    }

    public final Drawable createDrawable() {
        RippleConfig ripple = this.rippleConfig;
        if (ripple.enabled) {
            // Each call builds a fresh shape, so no two returned drawables share a shape instance.
            RippleDrawable rippleDrawable = new RippleDrawable((ColorStateList) ripple.color, createShape(), null);
            rippleDrawable.setRadius(ripple.radius);
            return rippleDrawable;
        }
        return createShape();
    }

    public final GradientShapeDrawable createShape() {
        GradientShapeDrawable gradientShapeDrawable = new GradientShapeDrawable();
        gradientShapeDrawable.setShape(GradientDrawable.RECTANGLE);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        gradientShapeDrawable.setOrientation(orientation);
        gradientShapeDrawable.owner = new RippleBackground();
        gradientShapeDrawable.owner = this;
        // The shape starts from the current colors, and its draw rereads them later.
        gradientShapeDrawable.setColors((int[]) ((m_2) this.gradientConfig.source).u);
        return gradientShapeDrawable;
    }

    public final void setColor(int color) {
        // One color is stored as two equal stops, so the gradient renders as a flat fill.
        int[] colors = {color, color};
        ((m_2) this.gradientConfig.source).u = colors;
    }

    public final void applyCornerRadius(Constraints constraints) {
        // Acts only in ratio mode, where every corner becomes the shorter constraint side; 300 by
        // 120 gives 120, which onBoundsChange passes to setCornerRadii.
        if (this.cornerRatio >= 0.0f) {
            Span span = constraints.size;
            float radius = Math.min(span.width, span.height);
            CornerRadii cornerRadii = this.corners;
            cornerRadii.topLeft = radius;
            cornerRadii.topRight = radius;
            cornerRadii.bottomLeft = radius;
            cornerRadii.bottomRight = radius;
        }
    }
}
