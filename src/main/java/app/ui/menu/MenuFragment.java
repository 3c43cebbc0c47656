/*
 * Views are created lazily through ViewFactory kinds 0–2 on first access, then live for the
 * fragment. setupViews adds the two backdrops under the header and list; setupBindings colors them
 * and attaches a MenuAdapter over items. setupData fills items and wires the header's close
 * button, and onLayoutDone places everything on each layout pass.
 */
package app.ui.menu;

import android.graphics.Insets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.LocalizedText;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.ViewPair;
import geometry.Anchor;
import geometry.Constraints;
import geometry.ConstraintsBuilder;
import geometry.Span;
import holders.ListenerHolder;
import metrics.Dimens;
import views.ViewLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The menu overlay: a close (x) header over a list of rows for sharing the app, the privacy page
 * and the privacy settings.
 */
public final class MenuFragment extends BaseFragment {
	public final Lazy backdrops = LazyKt.lazy(new ViewFactory(this, 0));
	public final Lazy header = LazyKt.lazy(new ViewFactory(this, 1));
	public final Lazy list = LazyKt.lazy(new ViewFactory(this, 2));
	public final ColorScheme colors = new ColorScheme();
	public final List<BaseItem> items = new ArrayList<>();
	public final ListenerHolder handlerSlot = new ListenerHolder();

	@Override
	public final void setupViews() {
		// Backdrops are added first, so the header and list draw over them.
		ViewLayout.addSubviews(getContentView(), getBackdrops().first, getBackdrops().second, getHeader(), getList());
	}

	@Override
	public final void setupBindings() {
		// The header and the margins are dark under the white x; the list sits on the accent color.
		getContentView().getBackdrop().setColor(this.colors.normalColors.left);
		getBackdrops().first.getBackdrop().setColor(this.colors.normalColors.left);
		getBackdrops().second.getBackdrop().setColor(this.colors.accentColors.top);
		// The adapter shares items, so entries added in setupData appear after the notify there.
		getList().setLayoutManager(new LinearLayoutManager(G()));
		getList().setAdapter(new MenuAdapter(this.items, this.colors));
	}

	@Override
	public final void setupData() {
		this.items.add(new TextItem(text("Menu", "メニュー"), 0));
		// Action rows go through row, which enables them and sets their listener, so BaseRow makes
		// them clickable.
		this.items.add(row(text("Share this app", "このアプリを共有"), new ShareAction(this, 1)));
		this.items.add(row(text("Privacy policy", "プライバシーポリシー"), new MenuLambda(3)));
		this.items.add(row(text("Privacy settings", "プライバシー設定"), new ShareAction(this, 2)));
		getList().getAdapter().notifyDataSetChanged();
		// The close button acts on a release inside it, through ShareAction kind 0.
		getHeader().button.button.addUpInsideListener(new ShareAction(this, 0));
	}

	/**
	 * Inside the safe insets, top to bottom: the 50 dp header, then the list; each over its backdrop.
	 */
	@Override
	public final void onLayoutDone() {
		f.h activity = F();
		// Outside a BaseActivity no insets are applied.
		Insets insets = activity instanceof BaseActivity ? ((BaseActivity) activity).getSafeInsets() : Insets.NONE;
		Constraints frame = ViewLayout.frameOf(getContentView());
		// With a 1080 × 2400 frame and insets left 0, top 100, right 0, bottom 60, the column
		// starts at (0, 100) and is 1080 × 2240.
		Constraints column = new Constraints(new Anchor(insets.left, insets.top),
				new Span(frame.size.width - insets.left - insets.right, frame.size.height - insets.top - insets.bottom), true);
		ConstraintsBuilder backdrops = new ConstraintsBuilder();
		backdrops.add(getBackdrops().first, Dimens.dp(50), null);
		backdrops.add(getBackdrops().second, Integer.MIN_VALUE, null);
		// Both passes fill the same two slots, so each backdrop lies exactly under the header or
		// the list.
		column.layoutRow(backdrops.items, null);
		ConstraintsBuilder parts = new ConstraintsBuilder();
		parts.add(getHeader(), Dimens.dp(50), null);
		parts.add(getList(), Integer.MIN_VALUE, null);
		column.layoutRow(parts.items, null);
	}

	private static BaseItem row(String label, Function1 listener) {
		TextItem item = new TextItem(label, 1);
		item.enabled = true;
		item.listener = listener;
		return item;
	}

	/**
	 * Languages other than English and Japanese fall back to English.
	 */
	private static String text(String english, String japanese) {
		LocalizedText text = new LocalizedText();
		text.english = english;
		text.japanese = japanese;
		return text.resolve();
	}

	public final ViewPair getBackdrops() {
		return (ViewPair) this.backdrops.getValue();
	}

	public final CloseButtonItem getHeader() {
		return (CloseButtonItem) this.header.getValue();
	}

	public final RecyclerView getList() {
		return (RecyclerView) this.list.getValue();
	}
}
