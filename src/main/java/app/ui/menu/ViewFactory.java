/*
 * Lazy view factory keyed by type: 0 builds a ViewPair, 1 a CloseButtonItem, and any other type a
 * RecyclerView with null attributes, each from the Context the fragment's G() returns.
 */
package app.ui.menu;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewPair;

import kotlin.jvm.functions.Function0;

public final class ViewFactory implements Function0 {
	public final int type;
	public final MenuFragment fragment;

	@Override
	public Object invoke() {
		switch (this.type) {
			case 0:
				Context context = this.fragment.G();
				return new ViewPair(context);
			case 1:
				Context context2 = this.fragment.G();
				return new CloseButtonItem(context2);

			default:
				return new RecyclerView(this.fragment.G(), null);
		}
	}

	public ViewFactory(MenuFragment menuFragment, int type) {
		this.type = type;
		this.fragment = menuFragment;
	}
}
