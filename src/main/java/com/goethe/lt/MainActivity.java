package com.goethe.lt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.android.utils.StringUtils;
import com.custom.tab.AbstractTabActivity;
import com.custom.tab.AbstractTabRootManager;

/**
 * The launcher activity: the tab bar with one tab per header of activity_main.
 */
public class MainActivity extends AbstractTabActivity {

	public static final String FONT_REGULAR = "fonts/DejaVuSans.ttf";
	public static final String FONT_BOLD = "fonts/DejaVuSans-Bold.ttf";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This runs before the base onCreate so that StringUtils has resources before any tab is
		// built.
		StringUtils.init(getResources());
		// The order of the ids sets the tab indexes: 0 shows Slides and 1 shows Word order, as the
		// tests check.
		onCreate(savedInstanceState, new int[] { R.id.tab_slides, R.id.tab_word_order },
				R.layout.activity_main, R.id.tab_header_pane, R.id.tab_content, FONT_REGULAR,
				FONT_BOLD, true);
	}

	/**
	 * The tab's page shows the label of its header.
	 */
	@Override
	public AbstractTabRootManager getTabRootManager(LayoutInflater inflater, int tabIndex,
			ViewAnimator viewAnimator) {
		// tabHeaderList follows the same index order as the ids array in onCreate.
		final TextView header = (TextView) tabHeaderList.get(tabIndex);
		return new TabPageManager(viewAnimator, header.getText());
	}
}
