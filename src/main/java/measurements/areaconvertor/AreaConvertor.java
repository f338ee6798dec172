/*
 * Runs the converter screen. The user types a number and picks a unit button, and the equivalent
 * in every unit appears in seven text views. Both a unit button click and any later edit of the
 * text send the number and the current unit code in button_clicked through AreaCalculator, then
 * through show_result. The chosen theme is kept as a number string in the default
 * SharedPreferences; getPreference reads it into theme_setted, and setSelectedTheme uses it to
 * index parallel drawable arrays for the background, the normal buttons and the highlighted
 * button. The settings button opens a managed dialog whose theme entries, via Dialoglistner or
 * onRowClick, save a new theme, reapply it and close the dialog.
 */
package measurements.areaconvertor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

import java.util.ArrayList;

public class AreaConvertor extends Activity implements View.OnClickListener {
	Button acre_button;
	Button sqkm_button;
	Button sqmile_button;
	Button hectare_button;
	Button sqfoot_button;
	Button sqmeter_button;
	Button sqyard_button;
	Button settings;

	TextView acre;
	TextView sqkm;
	TextView sqmile;
	TextView hectare;
	TextView sqfoot;
	TextView sqmeter;
	TextView sqyard;
	EditText input;

	/**
	 * Dialog id of the theme picker, shared with Dialoglistner so it can dismiss the same managed
	 * dialog.
	 */
	static final int Showpreference = 45;
	SharedPreferences pref;
	int clicked_id = 0;
	/**
	 * Theme number from 1 to 7 used to index the drawable arrays; onCreate replaces the initial 7
	 * when getPreference reads the stored value.
	 */
	private int theme_setted = 7;
	/**
	 * Seven Themes in display order: setListOfThemes fills it in array order, and
	 * change_order_ofListItems rotates it.
	 */
	ArrayList<Themes> ThemesList = new ArrayList<Themes>();
	final Themes setofthems[] = { new Themes(R.drawable.icontheme1, "THEME1"),
			new Themes(R.drawable.icontheme2, "THEME2"),
			new Themes(R.drawable.icontheme3, "THEME3"),
			new Themes(R.drawable.icontheme4, "THEME4"),
			new Themes(R.drawable.icontheme5, "THEME5"),
			new Themes(R.drawable.icontheme6, "THEME6"),
			new Themes(R.drawable.icontheme7, "THEME7") };

	ImageView imageview_background;
	Toast toast = null;
	/**
	 * Unit code of the last unit button pressed. It starts at acre, so typing converts from acres
	 * before any button is pressed, and it decides which button highlightClicked marks.
	 */
	private int button_clicked = Result.ACRE;
	public ListView themes;
	public AlertDialog themeDialog;
	AlertDialog.Builder alert_box;

	private static final int theme1 = 0X01;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		toast = new Toast(this);
		acre_button = (Button) findViewById(R.id.ACRE);
		sqkm_button = (Button) findViewById(R.id.SQKM);
		sqmile_button = (Button) findViewById(R.id.SQMILE);
		hectare_button = (Button) findViewById(R.id.HECTARE);
		sqfoot_button = (Button) findViewById(R.id.SQFOOT);
		sqmeter_button = (Button) findViewById(R.id.SQMETER);
		sqyard_button = (Button) findViewById(R.id.SQYARD);
		settings = (Button) findViewById(R.id.settings);

		input = (EditText) findViewById(R.id.value);
		AdView adView = (AdView) findViewById(R.id.ad);
		AdManager.setPublisherId("YOUR_PUBLISHER_ID");
		adView.requestFreshAd();
		imageview_background = ((ImageView) findViewById(R.id.myimage));
		// pref must be set before Change_According_to_pref, which reads the theme from it and also
		// fills theme_setted for later clicks.
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		Change_According_to_pref();
		ThemesList.clear();
		setListOfThemes();

		acre_button.setOnClickListener(this);
		sqkm_button.setOnClickListener(this);
		sqmile_button.setOnClickListener(this);
		hectare_button.setOnClickListener(this);
		sqfoot_button.setOnClickListener(this);
		sqmeter_button.setOnClickListener(this);
		sqyard_button.setOnClickListener(this);
		settings.setOnClickListener(this);
		input.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// When the current text contains the word Number, the field is emptied before the
				// edit is applied.
				if ((input.getText().toString() != "")
						&& input.getText().toString().contains("Number"))
					input.setText("");
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Recomputes on every change using the last chosen unit. Text that does not parse,
				// such as a lone minus sign, becomes 0 inside convert_double, so every unit then
				// shows zero.
				if (button_clicked != 0)
					if (input.getText().toString() != "") {
						AreaCalculator calculator = new AreaCalculator();
						Result result_calculated = null;

						try {
							result_calculated = calculator.calculate(
									convert_double(input.getText().toString()),
									button_clicked);
						} catch (NumberFormatException nfe) {
						}

						show_result(result_calculated);

					}

			}
		});

	}

	/**
	 * A settings click skips reading the input. For a unit button, an empty field shows a toast
	 * and converts 0, so every result reads zero.
	 */
	public void onClick(View v) {
		Result result_calculated = new Result();
		double edittextvalue = 0;
		AreaCalculator calculator = new AreaCalculator();

		clicked_id = v.getId();
		if (clicked_id != R.id.settings) {
			String editValue = input.getText().toString();
			if (editValue.equals("")) {
				toast = Toast.makeText(this, "Please Enter A Number", 100);
				toast.show();
			} else
				edittextvalue = convert_double(editValue);
		}

		// All buttons are reset to the theme's normal drawable before button_clicked changes, and
		// highlightClicked runs after the switch, so only the newly chosen unit ends up
		// highlighted; a settings click re-highlights the previous unit.
		setbutton_resources_notfoused(theme_setted);
		switch (clicked_id) {
		case R.id.ACRE:

			result_calculated = calculator.calculate(edittextvalue, Result.ACRE);
			show_result(result_calculated);
			button_clicked = Result.ACRE;
			break;
		case R.id.SQKM:
			result_calculated = calculator.calculate(edittextvalue, Result.SQKM);
			show_result(result_calculated);
			button_clicked = Result.SQKM;
			break;
		case R.id.SQMILE:
			result_calculated = calculator.calculate(edittextvalue, Result.SQMILE);
			show_result(result_calculated);
			button_clicked = Result.SQMILE;
			break;
		case R.id.HECTARE:
			result_calculated = calculator.calculate(edittextvalue, Result.HECTARE);
			show_result(result_calculated);
			button_clicked = Result.HECTARE;
			break;
		case R.id.SQFOOT:
			result_calculated = calculator.calculate(edittextvalue, Result.SQFOOT);
			show_result(result_calculated);
			button_clicked = Result.SQFOOT;
			break;
		case R.id.SQMETER:
			result_calculated = calculator.calculate(edittextvalue, Result.SQMETER);
			show_result(result_calculated);
			button_clicked = Result.SQMETER;
			break;
		case R.id.SQYARD:
			result_calculated = calculator.calculate(edittextvalue, Result.SQYARD);
			show_result(result_calculated);
			button_clicked = Result.SQYARD;
			break;
		case R.id.settings:
			showDialog(Showpreference);
			break;

		}
		highlightClicked(theme_setted);
		hidesoftkeyboard();

	}

	/**
	 * The managed-dialog mechanism calls this once per id and then reuses the dialog, so the theme
	 * click listeners are attached only here; any pending toast is cancelled first.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		if (toast != null)
			toast.cancel();

		switch (id) {

		case (Showpreference): {
			LayoutInflater inflator = LayoutInflater.from(this);
			View list_of_theme = inflator.inflate(R.layout.listofitem, null);

			alert_box = new AlertDialog.Builder(this);
			alert_box.setView(list_of_theme);
			dialog = alert_box.create();
			// Builds the content now, so that onPrepareDialog finds button_cancel.
			dialog.create();
			Dialoglistner listner = new Dialoglistner(this);
			for (int theme : new int[] { R.id.theme1, R.id.theme2, R.id.theme3,
					R.id.theme4, R.id.theme5, R.id.theme6, R.id.theme7 })
				list_of_theme.findViewById(theme).setOnClickListener(listner);

		}

		default:

		}
		return dialog;
	}

	/**
	 * Runs before each showing: it cancels and forgets any toast, then makes the cancel button
	 * dismiss the dialog.
	 */
	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		switch (id) {
		case (Showpreference): {
			AlertDialog themeDialog = (AlertDialog) dialog;

			Button Cancel = (Button) themeDialog
					.findViewById(R.id.button_cancel);
			Cancel.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					dismissDialog(Showpreference);

				}
			});

		}
		}
	}

	/**
	 * Refills ThemesList with all seven themes, starting at firstItem and wrapping around. For
	 * firstItem 3 the order is THEME4 to THEME7, then THEME1 to THEME3.
	 */
	protected void change_order_ofListItems(int firstItem, int lastItem) {

		ThemesList.removeAll(ThemesList);
		int index = firstItem;
		for (int i = 0; i < 7; i++) {

			ThemesList.add(setofthems[index % 7]);
			index++;
		}

	}

	private void setListOfThemes() {

		ThemesList.add(setofthems[0]);
		ThemesList.add(setofthems[1]);
		ThemesList.add(setofthems[2]);
		ThemesList.add(setofthems[3]);
		ThemesList.add(setofthems[4]);
		ThemesList.add(setofthems[5]);
		ThemesList.add(setofthems[6]);
	}

	/**
	 * The theme is written as a decimal string because getPreference reads it back with getString
	 * and Integer.parseInt; commit writes it synchronously.
	 */
	void setPreference(int pos) {
		SharedPreferences.Editor edit = pref.edit();

		edit.putString("theme_selected", "" + pos);

		edit.commit();
	}

	/**
	 * Looks up the seven result views on each call and clears the fields afterwards, so they hold
	 * references only during the call. %.4G keeps four significant digits and switches to exponent
	 * form for large values: one acre shows 1.000 acres and 4.356E+04 square feet.
	 */
	private void show_result(Result result_calculated) {

		acre = (TextView) findViewById(R.id.acre);
		sqkm = (TextView) findViewById(R.id.sqkm);
		sqmile = (TextView) findViewById(R.id.sqmile);
		hectare = (TextView) findViewById(R.id.hectare);
		sqfoot = (TextView) findViewById(R.id.sqfoot);
		sqmeter = (TextView) findViewById(R.id.sqmeter);
		sqyard = (TextView) findViewById(R.id.sqyard);

		acre.setText(String.format("%.4G", result_calculated.getValue(Result.ACRE)));

		sqkm.setText(String.format("%.4G", result_calculated.getValue(Result.SQKM)));

		sqmile.setText(String.format("%.4G", result_calculated.getValue(Result.SQMILE)));

		hectare.setText(String.format("%.4G", result_calculated.getValue(Result.HECTARE)));

		sqfoot.setText(String.format("%.4G", result_calculated.getValue(Result.SQFOOT)));

		sqmeter.setText(String.format("%.4G", result_calculated.getValue(Result.SQMETER)));

		sqyard.setText(String.format("%.4G", result_calculated.getValue(Result.SQYARD)));

		acre = null;
		sqkm = null;
		sqmile = null;
		hectare = null;
		sqfoot = null;
		sqmeter = null;
		sqyard = null;
	}

	/*
	 * Applies a theme: sets the background, the unselected buttons and the
	 * selected button
	 */
	public void setSelectedTheme(int theme_id) {

		changeLabelColor(Color.BLACK);

		// Index 0 repeats theme1 so that theme numbers 1 to 7 index the array directly; a stored
		// value of 3 picks theme3. The arrays in highlightClicked and
		// setbutton_resources_notfoused use the same layout.
		int[] theme = { R.drawable.theme1, R.drawable.theme1,
				R.drawable.theme2, R.drawable.theme3, R.drawable.theme4,
				R.drawable.theme5, R.drawable.theme6, R.drawable.theme7 };

		imageview_background.setBackgroundResource(theme[theme_id]);

		setbutton_resources_notfoused(theme_id);
		highlightClicked(theme_id);

	}

	private void changeLabelColor(int color) {

		TextView value_label = (TextView) findViewById(R.id.value_label);
		TextView acre_label = (TextView) findViewById(R.id.acre_label);
		TextView sqkm_label = (TextView) findViewById(R.id.sqkm_label);
		TextView sqmile_label = (TextView) findViewById(R.id.sqmile_label);
		TextView hectare_label = (TextView) findViewById(R.id.hectare_label);
		TextView sqfoot_label = (TextView) findViewById(R.id.sqfoot_label);
		TextView sqmeter_label = (TextView) findViewById(R.id.sqmeter_label);
		TextView sqyard_label = (TextView) findViewById(R.id.sqyard_label);

		value_label.setTextColor(color);
		acre_label.setTextColor(color);
		sqkm_label.setTextColor(color);
		sqmile_label.setTextColor(color);
		hectare_label.setTextColor(color);
		sqfoot_label.setTextColor(color);
		sqmeter_label.setTextColor(color);
		sqyard_label.setTextColor(color);

	}

	public void setbutton_theme(int id) {

		acre_button.setBackgroundResource(id);
		sqkm_button.setBackgroundResource(id);
		sqmile_button.setBackgroundResource(id);
		hectare_button.setBackgroundResource(id);
		sqfoot_button.setBackgroundResource(id);
		sqmeter_button.setBackgroundResource(id);
		sqyard_button.setBackgroundResource(id);
	}

	/**
	 * Marks only the button for button_clicked with the theme's roll drawable. The other buttons
	 * keep whatever setbutton_resources_notfoused last gave them, so that reset must run first.
	 */
	public void highlightClicked(int themeid) {
		int[] theme_button_roll = { R.drawable.theme1buttonroll,
				R.drawable.theme1buttonroll, R.drawable.theme2buttonroll,
				R.drawable.theme3buttonroll, R.drawable.theme4buttonroll,
				R.drawable.theme5buttonroll, R.drawable.theme6buttonroll,
				R.drawable.theme7buttonroll };

		switch (button_clicked) {

		case Result.ACRE:
			acre_button.setBackgroundResource(theme_button_roll[themeid]);
			break;

		case Result.SQKM:
			sqkm_button.setBackgroundResource(theme_button_roll[themeid]);
			break;

		case Result.SQMILE:
			sqmile_button.setBackgroundResource(theme_button_roll[themeid]);
			break;

		case Result.HECTARE:
			hectare_button.setBackgroundResource(theme_button_roll[themeid]);
			break;

		case Result.SQFOOT:
			sqfoot_button.setBackgroundResource(theme_button_roll[themeid]);
			break;

		case Result.SQMETER:
			sqmeter_button.setBackgroundResource(theme_button_roll[themeid]);
			break;
		case Result.SQYARD:
			sqyard_button.setBackgroundResource(theme_button_roll[themeid]);
			break;

		}

	}

	public void setbutton_resources_notfoused(int themeid) {
		int[] theme_button_normal = { R.drawable.theme1button,
				R.drawable.theme1button, R.drawable.theme2button,
				R.drawable.theme3button, R.drawable.theme4button,
				R.drawable.theme5button, R.drawable.theme6button,
				R.drawable.theme7button };
		setbutton_theme(theme_button_normal[themeid]);
	}

	/**
	 * Returns 0 for any text Double.parseDouble rejects, including an empty string, so callers
	 * never see NumberFormatException from here.
	 */
	public double convert_double(String number) {

		double returnedvalue = 0;
		try {
			returnedvalue = Double.parseDouble(number);
		} catch (NumberFormatException nfe) {
		}
		return returnedvalue;
	}

	void Change_According_to_pref() {
		setSelectedTheme(getPreference("theme_selected", "1"));

	}

	/**
	 * Besides returning the parsed value, this assigns theme_setted, which onClick later uses for
	 * the button drawables. A stored value that is not an integer would make Integer.parseInt
	 * throw.
	 */
	public int getPreference(String name, String intial_value) {

		return theme_setted = Integer.parseInt(pref.getString(name,
				intial_value));
	}

	public void changeButtonColor(int color) {
		acre_button.setTextColor(color);
		sqkm_button.setTextColor(color);
		sqmile_button.setTextColor(color);
		hectare_button.setTextColor(color);
		sqfoot_button.setTextColor(color);
		sqmeter_button.setTextColor(color);
		sqyard_button.setTextColor(color);

	}

	private void hidesoftkeyboard() {

		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(input.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);

	}

	/**
	 * Maps table rows to theme numbers 1 to 7 the same way Dialoglistner maps theme views. Any
	 * other view leaves pos at 0 and nothing changes.
	 */
	public void onRowClick(View v) {
		int pos = 0;
		switch (v.getId()) {
		case R.id.TableRow01:
			pos = 1;
			break;
		case R.id.TableRow02:
			pos = 2;
			break;
		case R.id.TableRow03:
			pos = 3;
			break;
		case R.id.TableRow04:
			pos = 4;
			break;
		case R.id.TableRow05:
			pos = 5;
			break;
		case R.id.TableRow06:
			pos = 6;
			break;
		case R.id.TableRow07:
			pos = 7;
			break;

		}
		if (pos != 0) {
			setPreference(pos);
			Change_According_to_pref();
			dismissDialog(Showpreference);
		}
	}

	/**
	 * Opens the page in whichever app handles ACTION_VIEW; any exception from startActivity, such
	 * as when no app can handle it, is swallowed.
	 */
	public void showMyPage(View v) {
		if (R.id.contactus == v.getId()) {
			try {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.appmaker.example/"));
				startActivity(i);

			} catch (Exception e) {
			}
		}
	}
}
