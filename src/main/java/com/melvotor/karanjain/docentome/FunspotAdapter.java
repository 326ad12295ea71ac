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
 * Rows come only from the local list, so funspots must be added through add(Funspots) to be
 * counted and shown.
 */
public class FunspotAdapter extends ArrayAdapter {

    //creating a list and adding arraylist for input in list
    List list = new ArrayList();

    //create view holder for grabbing the views
    static class FunspotHolder {
        TextView funspot_name, funspot_type;
        ImageView funspot_image;
    }

    //array adapter constructor for populating the views required
    public FunspotAdapter(Context context, int resource) {
        super(context, resource);
    }

    //adding funspot objects to the list
    public void add(Funspots object) {
        // By default the ArrayAdapter's add notifies the attached view, which triggers a redraw.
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
        FunspotHolder funspotHolder;
        // Only new rows are inflated, and recycled rows reuse the holder from their tag.
        if(row == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.funspot_row_layout,parent,false);
            funspotHolder = new FunspotHolder();
            funspotHolder.funspot_name = (TextView) row.findViewById(R.id.funspot_list_name);
            // The funspot type is shown in the row's tagline view.
            funspotHolder.funspot_type = (TextView) row.findViewById(R.id.funspot_list_tagline);
            funspotHolder.funspot_image = (ImageView) row.findViewById(R.id.funspot_list_image);
            row.setTag(funspotHolder);
        } else{
            funspotHolder = (FunspotHolder) row.getTag();
        }
        Funspots funspotObject = (Funspots) getItem(position);
        funspotHolder.funspot_name.setText(funspotObject.getFunspotName());
        funspotHolder.funspot_type.setText(funspotObject.getFunspotType());
        // The image string must be non-null, and an empty one selects the error drawable. Both
        // paths are resized to 70x70.
        if(!funspotObject.getFunspotImage().isEmpty()) {
            Picasso.with(this.getContext()).load(funspotObject.getFunspotImage()).resize(70,70).into(funspotHolder.funspot_image);
        }
        else {
            Picasso.with(this.getContext()).load(R.drawable.ic_error_funspots).resize(70,70).into(funspotHolder.funspot_image);
        }
        return row;
    }
}
