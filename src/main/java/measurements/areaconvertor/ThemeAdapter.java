package measurements.areaconvertor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ThemeAdapter extends ArrayAdapter<Themes>{
	
	/**
	 * Overwritten on every getView call, so it holds only the most recent row.
	 */
	LinearLayout rootview;  
	
	public ThemeAdapter(Context context, int textViewResourceId, List<Themes> objects) {
        super(context, textViewResourceId, objects);
    } 
	 
	@Override 
	public View getView(int position, View convertView, ViewGroup parent) {
		// assign the view we are converting to a local variable
	    View v = convertView;
	    Themes theme;
	     
	    // first check to see if the view is null. if so, we have to inflate it.
	    // to inflate it basically means to render, or show, the view.
	    if (v == null) {
	    	// The layout is inflated into this LinearLayout, so the findViewById calls below
	    	// search its children. Recycled rows are therefore LinearLayouts too, which the cast
	    	// relies on.
	    	rootview = new LinearLayout(getContext());
	    	LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	inflater.inflate(R.layout.adv_themelist,rootview,true);
	    } else {
	    	// reuse the recycled row instead of the last one created
	    	rootview = (LinearLayout) v;
	    }

	    TextView label = (TextView)rootview.findViewById(R.id.ThemeLabel);
	    ImageView icon = (ImageView)rootview.findViewById(R.id.ThemeIcon);
  
	    // recover the name of the theme
	    theme = getItem(position);
	    
        // set text  value and image
	    label.setText(theme.getlabel());
	    // The theme's value is used as a drawable resource id.
	    icon.setBackgroundResource(theme.getvalue());
	    // and return the view
	    return rootview;
	}
}
