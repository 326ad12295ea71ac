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
 * Rows come from the local list, so events must be added through add(Events) to be counted and
 * shown.
 */
public class EventAdapter extends ArrayAdapter {

    //creating a list and adding arraylist for input in list
    List list = new ArrayList();

    //create view holder for grabbing the views
    static class EventHolder {
        TextView event_title, event_dates, event_location;
        ImageView event_image;
    }

    //array adapter constructor for populating the views required
    public EventAdapter(Context context, int resource) {
        super(context, resource);
    }

    //adding event objects to the list
    public void add(Events object) {
        // By default the ArrayAdapter notifies the list view on add, which triggers a redraw.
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
        EventHolder eventHolder;
        // Only new rows are inflated, and recycled rows get their views back from the holder in
        // the tag.
        if(row == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.all_event_row_layout,parent,false);
            eventHolder = new EventHolder();
            eventHolder.event_title = (TextView) row.findViewById(R.id.event_list_title);
            eventHolder.event_dates = (TextView) row.findViewById(R.id.event_list_date);
            eventHolder.event_location = (TextView) row.findViewById(R.id.event_list_address);
            eventHolder.event_image = (ImageView) row.findViewById(R.id.all_event_list_image);
            row.setTag(eventHolder);
        } else{
            eventHolder = (EventHolder) row.getTag();
        }
        // Every entry is expected to be an Events object, and the cast fails otherwise.
        Events eventObject = (Events) getItem(position);
        eventHolder.event_title.setText(eventObject.getEventTitle());
        eventHolder.event_dates.setText(eventObject.getEventDates());
        eventHolder.event_location.setText(eventObject.getEventLocation());
        // The image string must be non-null. A remote image loads at its own size while the
        // fallback drawable is resized to 70x70, so rows with and without an image can differ in
        // picture size.
        if(!eventObject.getEventImage().isEmpty()){
            Picasso.with(this.getContext()).load(eventObject.getEventImage()).into(eventHolder.event_image);
        } else {
            Picasso.with(this.getContext()).load(R.drawable.ic_error_event).resize(70,70).into(eventHolder.event_image);
        }
        return row;
    }
}
