/*
 * Renders each tab of the main activity with native graphics so that views draw to real bitmaps.
 * For each action-bar tab it selects the tab, drains the main looper, dumps the visible texts
 * depth-first and saves the window's decor view as a PNG.
 */
package tno.wouter.playoutdiff;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the README's start command runs it. It starts MeasurePlayOutDiff in Robolectric,
 * shows each tab in turn, prints the texts on screen and writes target/tab-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// visible() attaches the window so the decor view gets laid out and has a size for the
		// bitmap created from it.
		MeasurePlayOutDiff activity = Robolectric.buildActivity(MeasurePlayOutDiff.class).setup().visible().get();
		ActionBar bar = activity.getSupportActionBar();
		for (int i = 0; i < bar.getTabCount(); i++) {
			bar.selectTab(bar.getTabAt(i));
			// Selecting a tab posts the fragment switch; idling runs it so the texts and the
			// drawing show the new tab.
			shadowOf(Looper.getMainLooper()).idle();
			View decor = activity.getWindow().getDecorView();
			System.out.println("== Tab " + i + ": " + bar.getTabAt(i).getText());
			printTexts(activity.findViewById(android.R.id.content));
			Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(b));
			// FileOutputStream does not create the target directory, so the write throws if that
			// directory is missing.
			try (FileOutputStream out = new FileOutputStream("target/tab-" + i + ".png")) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		// Only the most recent toast is printed, once, after all tabs have been shown.
		System.out.println("== Toast: " + ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Walks depth-first and skips a view that is not VISIBLE, together with its whole subtree. A
	 * TextView with text prints that text, and a Spinner with a selected item prints the item in
	 * brackets. Otherwise a ViewGroup's children are visited, which includes a Spinner with no
	 * selection, since a Spinner is a ViewGroup. A TextView with empty text prints nothing.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
			System.out.println("  [" + ((Spinner) view).getSelectedItem() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
