/*
 * Declares an empty class with no fields or methods.
 */
package measurements.areaconvertor;

public class SetTheme{
	
}
