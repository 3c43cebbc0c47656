package views;

import android.view.View;
import android.view.ViewGroup;

import app.ui.menu.BaseRow;

import geometry.Anchor;
import geometry.Constraints;
import geometry.Span;

/**
 * Frame-based layout helpers for the app's views.
 */
public final class ViewLayout {
    private ViewLayout() {
    }

    /**
     * The view's own bounds, in its own coordinates.
     */
    public static Constraints frameOf(View view) {
        return new Constraints(new Anchor(0, 0), new Span(view.getWidth(), view.getHeight()), false);
    }

    /**
     * Measures the view at exactly the frame's size and lays it out at the frame's origin.
     */
    public static void place(View view, Constraints constraints) {
        int width = Math.max(0, constraints.size.width);
        int height = Math.max(0, constraints.size.height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(constraints.origin.x, constraints.origin.y, constraints.origin.x + width, constraints.origin.y + height);
    }

    public static void addSubviews(ViewGroup parent, View... views) {
        for (View view : views) {
            parent.addView(view);
        }
    }

    /**
     * Puts the row's background view beneath its other children.
     */
    public static void prepare(BaseRow row) {
        row.addView(row.getBackgroundView(), 0);
    }
}
