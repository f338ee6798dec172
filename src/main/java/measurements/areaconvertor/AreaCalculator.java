/*
 * Converts an area given in one of seven units into all seven units at once, and turns doubles
 * into text with a fixed number of decimals. calculate creates a new Result in the shared field
 * result_passed and picks the helper for the source unit. That helper overwrites all seven fields
 * of the same object and returns it, so the field must be set before the helper runs.
 */
package measurements.areaconvertor;

import java.text.DecimalFormat;

public class AreaCalculator {

	/**
	 * Holds the Result being filled by the current calculate call; each call replaces it, so a
	 * Result returned earlier is not changed by later conversions.
	 */
	Result result_passed;

	public AreaCalculator() {

	}

	/**
	 * A unit code that matches none of the seven cases runs no helper, and the freshly created
	 * Result is returned unfilled. Example: calculate(2, Result.HECTARE) gives acre 4.942002276,
	 * sqkm 0.02 and sqmeter 20000.
	 */
	public Result calculate(double doublevalue, int button_clicked) {
		result_passed = new Result();
		switch (button_clicked) {
		case Result.ACRE:
			result_passed = calculate_from_acre(doublevalue);
			break;
		case Result.SQKM:
			result_passed = calculate_from_sqkm(doublevalue);
			break;
		case Result.SQMILE:
			result_passed = calculate_from_sqmile(doublevalue);
			break;
		case Result.HECTARE:
			result_passed = calculate_from_hectare(doublevalue);
			break;
		case Result.SQFOOT:
			result_passed = calculate_from_sqfoot(doublevalue);
			break;
		case Result.SQMETER:
			result_passed = calculate_from_sqmeter(doublevalue);
			break;
		case Result.SQYARD:
			result_passed = calculate_from_sqyard(doublevalue);
			break;

		}

		return result_passed;
	}

	private Result calculate_from_sqmeter(double value) {

		// Each field is the input times the size of one square meter in that unit. The other
		// helpers follow the same layout with their own factors, and the source unit's own field
		// always gets a factor of 1.
		result_passed.acre = 0.00024710538 * value;
		result_passed.sqkm = 0.000001 * value;
		result_passed.sqmile = 0.00000038610216 * value;
		result_passed.hectare = 0.0001 * value;
		result_passed.sqfoot = 10.76391 * value;
		result_passed.sqyard = 1.1959905 * value;
		result_passed.sqmeter = 1 * value;

		return result_passed;
	}

	private Result calculate_from_sqyard(double value) {

		result_passed.acre = 0.00020661148 * value;
		result_passed.sqkm = 0.000000836127 * value;
		result_passed.sqmile = 0.00000032283044 * value;
		result_passed.hectare = 0.0000836127 * value;
		result_passed.sqfoot = 8.9999961 * value;
		result_passed.sqyard = 1 * value;
		result_passed.sqmeter = 0.836127 * value;

		return result_passed;
	}

	private Result calculate_from_sqfoot(double value) {

		result_passed.acre = 0.000022956841 * value;
		result_passed.sqkm = 0.00000009290304 * value;
		result_passed.sqmile = 0.000000035870064 * value;
		result_passed.hectare = 0.000009290304 * value;
		result_passed.sqfoot = 1 * value;
		result_passed.sqyard = 0.11111116 * value;
		result_passed.sqmeter = 0.09290304 * value;

		return result_passed;
	}

	private Result calculate_from_hectare(double value) {

		result_passed.acre = 2.471001138 * value;
		result_passed.sqkm = 0.01 * value;
		result_passed.sqmile = 0.0038610216 * value;
		result_passed.hectare = 1 * value;
		result_passed.sqfoot = 107639.1 * value;
		result_passed.sqyard = 11959.906 * value;
		result_passed.sqmeter = 10000 * value;

		return result_passed;
	}

	private Result calculate_from_sqmile(double value) {

		result_passed.acre = 640 * value;
		result_passed.sqkm = 2.5899881 * value;
		result_passed.sqmile = 1 * value;
		result_passed.hectare = 258.99881 * value;
		result_passed.sqfoot = 27878400 * value;
		result_passed.sqyard = 3097601.3 * value;
		result_passed.sqmeter = 2589988.1 * value;

		return result_passed;
	}

	private Result calculate_from_sqkm(double value) {

		result_passed.acre = 247.10538 * value;
		result_passed.sqkm = 1 * value;
		result_passed.sqmile = 0.38610216 * value;
		result_passed.hectare = 100 * value;
		result_passed.sqfoot = 10763910 * value;
		result_passed.sqyard = 1195990.6 * value;
		result_passed.sqmeter = 1000000 * value;

		return result_passed;
	}

	private Result calculate_from_acre(double value) {

		result_passed.acre = 1 * value;
		result_passed.sqkm = 0.0040468564 * value;
		result_passed.sqmile = 0.0015625 * value;
		result_passed.hectare = 0.40468564 * value;
		result_passed.sqfoot = 43559.999 * value;
		result_passed.sqyard = 4840.002 * value;
		result_passed.sqmeter = 4046.8564 * value;

		return result_passed;
	}

	/**
	 * Negative values go to round_my_float (twenty decimals, no grouping) and positive ones to
	 * formatDecimal (ten decimals with grouping). Zero and NaN fail both tests, so null is
	 * returned.
	 */
	public String decToStr(double d) {
		String convertedToStd = null;
		if (d < 0)
			convertedToStd = round_my_float(d);

		else if (d > 0) {

			convertedToStd = formatDecimal(d);
		}
		return convertedToStd;
	}

	/**
	 * With precision fixed at 10, the pattern becomes ###,###,###,###,##0. followed by ten zeros,
	 * so 1234.5 prints as 1,234.5000000000 using the default locale's separators.
	 */
	public static String formatDecimal(double myvalue) {
		String myformat = "###,###,###,###,##0";
		int precision = 10;

		if (precision != 0) {

			myformat = "###,###,###,###,##0.";
			for (int x = 0; x < precision; x++) { // add one 0 per decimal
				// place to be shown
				myformat = myformat + "0";
			}
			DecimalFormat df = new DecimalFormat(myformat);
			return df.format(myvalue);
		} else {
			DecimalFormat df = new DecimalFormat(myformat);
			return df.format(myvalue);
		}
	}

	/**
	 * Builds the pattern 0. followed by twenty zeros: at least one integer digit, exactly twenty
	 * fraction digits and no grouping, so -1.5 prints as -1.50000000000000000000.
	 */
	public static String round_my_float(Double f) {

		int places = 20;
		String precision = "0";
		if (places == 0)
			precision = "0";
		else
			precision = "0.";

		for (int y = 0; y < places; y++) { // add precision such as 0 to
			// indicate 20 decimal need to be
			// shown
			precision = precision + "0";
		}

		DecimalFormat df = new DecimalFormat(precision);
		return df.format(f);
	}
}
