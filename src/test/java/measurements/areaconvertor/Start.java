package measurements.areaconvertor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, which plain test runs leave out: starts the manifest's launcher activity in
 * Robolectric, types -Dvalue, presses the button of -Dunit (ACRE .. SQYARD) and prints the seven
 * results as the screen shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(
				launch.getComponent().getClassName()), launch).setup().get();
		((TextView) activity.findViewById(R.id.value)).setText(System.getProperty("value", ""));
		activity.findViewById(id(activity, System.getProperty("unit", "ACRE"))).performClick();
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println(ShadowToast.getTextOfLatestToast());
		for (String unit : new String[] { "acre", "sqkm", "sqmile", "hectare", "sqfoot", "sqmeter", "sqyard" })
			System.out.println(((TextView) activity.findViewById(id(activity, unit))).getText() + " "
					+ ((TextView) activity.findViewById(id(activity, unit + "_label"))).getText());
	}

	private static int id(Activity activity, String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}
}
