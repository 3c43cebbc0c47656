/*
 * An ImageView that rebuilds its background on every layout. It first fits background's corner
 * radius to the new frame, so a ratio-based corner follows size changes.
 */
package app.ui.menu;

import android.content.Context;
import android.widget.ImageView;

import gradient.RippleBackground;
import views.ViewLayout;

/**
 * An image whose background is drawn from a RippleBackground fitted to its frame on every layout.
 */
public final class IconView extends ImageView {
	public RippleBackground background;

	/**
	 * 0 or more rounds the corners from the frame's shorter side; a negative value keeps the explicit
	 * corners.
	 */
	public final void setNormalizedCornerRadius(float ratio) {
		this.background.cornerRatio = ratio;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Must run before createDrawable; otherwise the drawable keeps the radius of the previous
		// frame.
		this.background.applyCornerRadius(ViewLayout.frameOf(this));
		setBackground(this.background.createDrawable());
	}

	public IconView(Context context) {
		super(context);
	}
}
