/*
 * Holds one area in seven units as public fields that callers fill in, and getValue reads one
 * field chosen by an integer unit id, so calling code can pick the unit at run time.
 */
package measurements.areaconvertor;

public class Result{
	

	public static final int ACRE = 1;
	public static final int SQKM = 2;
	public static final int SQMILE = 3;
	public static final int HECTARE = 4;
	public static final int SQFOOT = 5;
	public static final int SQMETER = 6;
	public static final int SQYARD = 7;

	public double acre;
	public double sqmile;
	public double sqkm;
	public double sqfoot;
	public double sqmeter;
    public double sqyard;
    public double hectare;
  
    
	public double getValue(int result_id){
		
		double value_returned = 0;
		
		switch (result_id) {
		case Result.ACRE:
			value_returned = acre;
			break;
		case Result.SQKM:
			value_returned = sqkm;
			break;
			case Result.SQMILE:
			value_returned = sqmile;
			break;
		case Result.HECTARE:
			value_returned = hectare;
			break;
			case Result.SQFOOT:
			value_returned = sqfoot;
			break;
		case Result.SQMETER:
			value_returned = sqmeter;
			break;
		case Result.SQYARD:
			value_returned = sqyard;
			break;
		// Any id other than the seven constants leaves the result at 0, which cannot be told apart
		// from a real zero area.
		default:
			break;
		}
		return value_returned;	
	}
	
}
