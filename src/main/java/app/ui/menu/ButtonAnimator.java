/*
 * Press feedback for the close button's title: each instance is bound to a CloseButtonItem and an
 * animation type, and CloseButtonItem registers type 0 for touch down, 1 for release inside and 2
 * for release outside. Type 0 grows the title; the other types spring it back.
 */
package app.ui.menu;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.ui.TextButton;
import util.NullChecks;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonAnimator implements Function1 {
	public final CloseButtonItem owner;
	public final int type;

	/**
	 * The argument is only null-checked; in every case the animated view is the owner's close
	 * button title, not the view passed in.
	 */
	@Override
	public Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		NullChecks.checkParameter("it", (TextButton) obj);

		switch (this.type) {

			case 0:
				TextButton closeButton = owner.button.button;
				NullChecks.checkParameter("button", closeButton);
				// Scales the title from 1.0 to 1.24 on both axes in 100 ms, so it ends at the
				// enlarged size.
				ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(closeButton.getTitle(),
						PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.24f),
						PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.24f));
				animator.setDuration(100L);
				animator.start();
				return unit;

			case 1:
				TextButton closeButton2 = owner.button.button;
				NullChecks.checkParameter("button", closeButton2);
				// Keyframes start at the pressed size 1.24, drop to 1.0, bounce to 1.1 and settle
				// at 1.0 over 240 ms with an overshoot curve.
				float[] scales = {1.24f, 1.0f, 1.1f, 1.0f};
				ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(closeButton2.getTitle(),
						PropertyValuesHolder.ofFloat(View.SCALE_X, Arrays.copyOf(scales, scales.length)),
						PropertyValuesHolder.ofFloat(View.SCALE_Y, scales.length == 0 ? scales : Arrays.copyOf(scales, scales.length)));
				NullChecks.checkExpression("ofPropertyValuesHolder(...)", animator2);
				animator2.setDuration(240L);
				animator2.setInterpolator(new OvershootInterpolator());
				animator2.start();
				return unit;

			// A release outside the button plays the same spring-back as a release inside.
			default:
				TextButton closeButton3 = owner.button.button;
				NullChecks.checkParameter("button", closeButton3);
				float[] scales2 = {1.24f, 1.0f, 1.1f, 1.0f};
				ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(closeButton3.getTitle(),
						PropertyValuesHolder.ofFloat(View.SCALE_X, Arrays.copyOf(scales2, scales2.length)),
						PropertyValuesHolder.ofFloat(View.SCALE_Y, scales2.length == 0 ? scales2 : Arrays.copyOf(scales2, scales2.length)));
				NullChecks.checkExpression("ofPropertyValuesHolder(...)", animator3);
				animator3.setDuration(240L);
				animator3.setInterpolator(new OvershootInterpolator());
				animator3.start();
				return unit;
				
		}
	}
	
	public ButtonAnimator(CloseButtonItem closeButtonItem, int type) {
		this.type = type;
		this.owner = closeButtonItem;
	}
}
