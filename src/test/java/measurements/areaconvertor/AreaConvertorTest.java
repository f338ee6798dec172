/*
 * Drives a freshly built AreaConvertor under Robolectric by typing into the value field and
 * clicking unit buttons, the settings dialog and the contact button. Results are read back from
 * shown text, toast text, saved preferences, started intents and the resource ids that view
 * backgrounds were created from. Theme checks sample three views; ACRE carries the highlighted
 * drawable until another unit is pressed.
 */
package measurements.areaconvertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.admob.android.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaConvertorTest {

	AreaConvertor activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AreaConvertor.class).setup().get();
	}

	/**
	 * Gives the drawable resource id that the view's background was created from, so themes are
	 * compared by resource.
	 */
	private static int drawable(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private int background(int id) {
		return drawable(activity.findViewById(id));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void enter(String value) {
		((TextView) activity.findViewById(R.id.value)).setText(value);
	}

	/**
	 * After launch ACRE is the selected unit, so it shows the roll variant while SQKM shows the
	 * plain button.
	 */
	private void assertTheme(int background, int button, int roll) {
		assertEquals(background, background(R.id.myimage));
		assertEquals(button, background(R.id.SQKM));
		assertEquals(roll, background(R.id.ACRE));
	}

	@Test
	public void startShowsAdAndThemeOne() {
		assertTrue(activity.findViewById(R.id.ad) instanceof AdView);
		assertTheme(R.drawable.theme1, R.drawable.theme1button, R.drawable.theme1buttonroll);
		assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.sqyard_label)).getCurrentTextColor());
	}

	@Test
	public void unitPressConvertsAndHighlightsIt() {
		enter("2");
		activity.findViewById(R.id.SQMETER).performClick();
		// Two square meters, shown to four significant figures, are 21.53 sq ft, 2.392 sq yd and
		// 0.0004942 acres.
		assertEquals("21.53", text(R.id.sqfoot));
		assertEquals("2.392", text(R.id.sqyard));
		assertEquals("0.0004942", text(R.id.acre));
		assertEquals(R.drawable.theme1buttonroll, background(R.id.SQMETER));
		assertEquals(R.drawable.theme1button, background(R.id.ACRE));

		enter("");
		activity.findViewById(R.id.HECTARE).performClick();
		// An empty entry shows a toast and leaves the fields at 0.000 instead of converting.
		assertEquals("Please Enter A Number", ShadowToast.getTextOfLatestToast());
		assertEquals("0.000", text(R.id.sqmeter));
	}

	@Test
	public void typingRecalculatesWithLastUnit() {
		enter("1");
		activity.findViewById(R.id.SQKM).performClick();
		// Setting the text without a click converts again with the last pressed unit: 3 sq km
		// gives 741.3 acres.
		enter("3");
		assertEquals("741.3", text(R.id.acre));
		// Text that does not parse shows 0.000.
		enter("3x");
		assertEquals("0.000", text(R.id.acre));
	}

	private Dialog openSettings() {
		activity.findViewById(R.id.settings).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private String savedTheme() {
		return PreferenceManager.getDefaultSharedPreferences(activity).getString("theme_selected", null);
	}

	@Test
	public void themeDialogSavesAndAppliesChoice() {
		Dialog dialog = openSettings();
		// Cancel closes the dialog without writing theme_selected or changing the theme.
		dialog.findViewById(R.id.button_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(null, savedTheme());
		assertTheme(R.drawable.theme1, R.drawable.theme1button, R.drawable.theme1buttonroll);

		// A row click stores the theme number as a string preference and applies that theme's
		// three drawables.
		openSettings().findViewById(R.id.TableRow03).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("3", savedTheme());
		assertTheme(R.drawable.theme3, R.drawable.theme3button, R.drawable.theme3buttonroll);

		openSettings().findViewById(R.id.theme5).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("5", savedTheme());
		assertTheme(R.drawable.theme5, R.drawable.theme5button, R.drawable.theme5buttonroll);

		// Rebuilding the activity shows that the saved theme is read back at startup.
		start();
		assertTheme(R.drawable.theme5, R.drawable.theme5button, R.drawable.theme5buttonroll);
	}

	@Test
	public void contactUsOpensPage() {
		activity.findViewById(R.id.contactus).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The contact button hands the page to the system as a VIEW intent.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.appmaker.example/", intent.getDataString());
	}

	@Test
	public void themeAdapterShowsActivityThemesInOrder() {
		// The adapter is built over the activity's own ThemesList, so a reorder made through the
		// activity changes what the adapter returns.
		ThemeAdapter adapter = new ThemeAdapter(activity, R.layout.adv_themelist, activity.ThemesList);
		View row = adapter.getView(0, null, null);
		assertEquals("THEME1", ((TextView) row.findViewById(R.id.ThemeLabel)).getText());
		assertEquals(R.drawable.icontheme1, drawable(row.findViewById(R.id.ThemeIcon)));

		// After the (5, 4) move the list still holds 7 themes, THEME6 comes first and THEME5 sits
		// at index 6; passing the old row checks that a reused view is refilled.
		activity.change_order_ofListItems(5, 4);
		assertEquals(7, adapter.getCount());
		row = adapter.getView(0, row, null);
		assertEquals("THEME6", ((TextView) row.findViewById(R.id.ThemeLabel)).getText());
		assertEquals(R.drawable.icontheme6, drawable(row.findViewById(R.id.ThemeIcon)));
		assertEquals("THEME5", adapter.getItem(6).getlabel());
	}
}
