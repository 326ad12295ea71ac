package com.melvotor.karanjain.docentome;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are served from the local list, so accommodations must be added through add(Accommodation)
 * to be counted and shown.
 */
public class AccommodationAdapter extends ArrayAdapter {

    //creating a list and adding arraylist for input in list
    List list = new ArrayList();

    //create view holder for grabbing the views
    static class AccommodationHolder {
        TextView accommodation_title, accommodation_tagline,accommodation_desc;
    }

    //array adapter constructor for populating the views required
    public AccommodationAdapter(Context context, int resource) {
        super(context, resource);
    }

    //adding accommodation objects to the list
    public void add(Accommodation object) {
        // By default the ArrayAdapter's add notifies the attached list view, which makes the new
        // row get drawn.
        super.add(object);
        list.add(object);
    }

    //returns the size of list holding arraylist
    @Override
    public int getCount() {
        // Only the local list decides the row count, so items put in through other ArrayAdapter
        // methods are not counted.
        return list.size();
    }

    //returns the object at specified position
    @Nullable
    @Override
    public Object getItem(int position) {
        // Positions outside 0..size-1 throw IndexOutOfBoundsException from the list.
        return list.get(position);
    }

    //inserting views to the row_layout using view and view holder for better performance
    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AccommodationHolder accommodationHolder;
        // A recycled row already carries its holder in its tag, so inflating and the findViewById
        // lookups happen only for new rows.
        if(row == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.accommodation_row_layout,parent,false);
            accommodationHolder = new AccommodationHolder();
            accommodationHolder.accommodation_title = (TextView) row.findViewById(R.id.accommodation_list_name);
            accommodationHolder.accommodation_tagline = (TextView) row.findViewById(R.id.accommodation_list_tagline);
            accommodationHolder.accommodation_desc = (TextView) row.findViewById(R.id.accommodation_list_desc);
            row.setTag(accommodationHolder);
        } else{
            accommodationHolder = (AccommodationHolder) row.getTag();
        }
        // Every entry is expected to be an Accommodation, and the cast fails for anything else.
        Accommodation accommodationObject = (Accommodation) getItem(position);
        accommodationHolder.accommodation_title.setText(accommodationObject.getAccommodationTitle());
        accommodationHolder.accommodation_tagline.setText(accommodationObject.getAccommodationTagline());
        accommodationHolder.accommodation_desc.setText(accommodationObject.getAccommodationDesc());
        return row;
    }
}
