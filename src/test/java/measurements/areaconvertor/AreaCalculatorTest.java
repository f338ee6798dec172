/*
 * Checks AreaCalculator's arithmetic without Android: calculate turns a value and unit code into a
 * Result of per-unit values, and decToStr formats a double by its sign.
 */
package measurements.areaconvertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class AreaCalculatorTest {

	@Test
	public void calculateConvertsKnownUnitsAndZeroesOthers() {
		Result result = new AreaCalculator().calculate(0.5, 3);
		// Half a square mile is 320 acres, so code 3 is read as square miles.
		assertEquals(320, result.getValue(Result.ACRE), 1e-9);
		assertEquals(1.29499405, result.getValue(Result.SQKM), 1e-9);
		assertEquals(0.5, result.getValue(Result.SQMILE), 1e-9);
		assertEquals(0, result.getValue(0), 0);

		Result unknown = new AreaCalculator().calculate(5, 9);
		for (int unit = Result.ACRE; unit <= Result.SQYARD; unit++)
			assertEquals(0, unknown.getValue(unit), 0);
	}

	@Test
	public void decToStrFormatsBySign() {
		// Pinning the US locale fixes the grouping comma and decimal point that the expected
		// strings use.
		Locale.setDefault(Locale.US);
		AreaCalculator calculator = new AreaCalculator();
		assertEquals("-0.50000000000000000000", calculator.decToStr(-0.5));
		assertEquals("1,234.5000000000", calculator.decToStr(1234.5));
		assertNull(calculator.decToStr(0));
	}
}
