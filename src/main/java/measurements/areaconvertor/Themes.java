/*
 * Pairs an int, which ThemeAdapter passes to setBackgroundResource, with the label text shown
 * beside it.
 */
package measurements.areaconvertor;

public class Themes{
	
	int value;
	String label;
	
	public Themes(int thevalue, String labelvalue){
		value = thevalue;
		label = labelvalue;
	}
	
	public int getvalue(){
		return value;
	}
	
	public String getlabel(){
		return label;
	}
}
