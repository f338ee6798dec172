/*
 * Turns a click on one of the seven theme views in the picker dialog into a theme number from 1 to
 * 7. It then saves that number on the owning AreaConvertor, reapplies the theme and closes the
 * dialog; clicks on other views do nothing.
 */
package measurements.areaconvertor;

import android.view.View;

/***
 * Handles selection of a theme from the list in the preference dialog
 */
public class Dialoglistner implements View.OnClickListener {

	AreaConvertor Area;

	Dialoglistner(AreaConvertor Area) {
		this.Area = Area;
	}

	public void onClick(View v) {
		int pos = 0;
		switch (v.getId()) {
		case R.id.theme1:
			pos = 1;
			break;
		case R.id.theme2:
			pos = 2;
			break;
		case R.id.theme3:
			pos = 3;
			break;
		case R.id.theme4:
			pos = 4;
			break;
		case R.id.theme5:
			pos = 5;
			break;
		case R.id.theme6:
			pos = 6;
			break;
		case R.id.theme7:
			pos = 7;
			break;

		}
		if (pos != 0) {
			Area.setPreference(pos);
			Area.Change_According_to_pref();
			Area.dismissDialog(AreaConvertor.Showpreference);
		}
	}

}
