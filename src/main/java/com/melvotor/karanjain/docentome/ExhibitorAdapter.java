package com.melvotor.karanjain.docentome;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The count and items come from the local list only, so exhibitors must be added through
 * add(Exhibitors) to appear.
 */
public class ExhibitorAdapter extends ArrayAdapter {

    //creating a list and adding arraylist for input in list
    List list = new ArrayList();

    //create view holder for grabbing the views
    static class ExhibitorHolder {
        TextView exhibitor_name, exhibitor_tagline;
        ImageView exhibitor_image;
    }

    //array adapter constructor for populating the views required
    public ExhibitorAdapter(Context context, int resource) {
        super(context, resource);
    }

    //adding exhibitor objects to the list
    public void add(Exhibitors object) {
        // By default the ArrayAdapter's add notifies the attached view, which redraws the list.
        super.add(object);
        list.add(object);
    }

    //returns the size of list holding arraylist
    @Override
    public int getCount() {
        return list.size();
    }

    //returns the object at specified position
    @Nullable
    @Override
    public Object getItem(int position) {
        // Positions outside 0..size-1 throw IndexOutOfBoundsException.
        return list.get(position);
    }

    //inserting views to the row_layout using view and view holder for better performance
    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ExhibitorHolder exhibitorHolder;
        // Inflation and view lookups happen only for new rows, and recycled rows reuse the holder
        // kept in their tag.
        if(row == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.exhibitor_row_layout,parent,false);
            exhibitorHolder = new ExhibitorHolder();
            exhibitorHolder.exhibitor_name = (TextView) row.findViewById(R.id.exhibitor_list_name);
            exhibitorHolder.exhibitor_tagline = (TextView) row.findViewById(R.id.exhibitor_list_tagline);
            exhibitorHolder.exhibitor_image = (ImageView) row.findViewById(R.id.exhibitor_list_image);
            row.setTag(exhibitorHolder);
        } else{
            exhibitorHolder = (ExhibitorHolder) row.getTag();
        }
        // Every entry is expected to be an Exhibitors object, and the cast fails otherwise.
        Exhibitors exhibitorObject = (Exhibitors) getItem(position);
        exhibitorHolder.exhibitor_name.setText(exhibitorObject.getExhibitorName());
        exhibitorHolder.exhibitor_tagline.setText(exhibitorObject.getExhibitorTagline());
        // The image string must be non-null, and an empty one selects the bundled error drawable.
        // Both paths are resized to 70x70 so rows stay the same size.
        if(!exhibitorObject.getExhibitorImage().isEmpty()) {
            Picasso.with(this.getContext()).load(exhibitorObject.getExhibitorImage()).resize(70,70).into(exhibitorHolder.exhibitor_image);
        }
        else {
            Picasso.with(this.getContext()).load(R.drawable.ic_error_exhibitor).resize(70,70).into(exhibitorHolder.exhibitor_image);
        }
        return row;
    }
}
