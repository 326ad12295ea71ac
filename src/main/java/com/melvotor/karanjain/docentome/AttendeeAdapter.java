/*
 * Feeds Attendee objects to an Android list view, one row per attendee. add stores each attendee
 * both in ArrayAdapter's storage and in the local list, while getCount and getItem answer only
 * from the local list, so items must come in through add(Attendee). getView inflates a row once,
 * caches its four child views in an AttendeeHolder kept in the row's tag, then on every call, new
 * or recycled, fills the text and starts a Picasso image load.
 */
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

public class AttendeeAdapter extends ArrayAdapter {

    //creating a list and adding arraylist for input in list
    List list = new ArrayList();

    //create view holder for grabbing the views
    static class AttendeeHolder {
        TextView attendee_full_name, attendee_tagline, attendee_email_id;
        ImageView attendee_image;
    }

    //array adapter constructor for populating the views required
    public AttendeeAdapter(Context context, int resource) {
        super(context, resource);
    }

    //adding attendee objects to the list
    public void add(Attendee object) {
        // ArrayAdapter's own add keeps its internal storage in step and, by default, notifies
        // attached views of the change.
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
        // List.get throws IndexOutOfBoundsException for any position outside 0 to getCount()-1.
        return list.get(position);
    }

    //inserting views to the row_layout using view and view holder for better performance
    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AttendeeHolder attendeeHolder;
        // Only a fresh row pays for inflation and findViewById; a recycled row, where convertView
        // is not null, already carries its holder in the tag set below.
        if(row == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.attendee_row_layout,parent,false);
            attendeeHolder = new AttendeeHolder();
            attendeeHolder.attendee_full_name = (TextView) row.findViewById(R.id.attendee_list_name);
            attendeeHolder.attendee_tagline = (TextView) row.findViewById(R.id.attendee_list_tagline);
            attendeeHolder.attendee_email_id = (TextView) row.findViewById(R.id.attendee_list_email);
            attendeeHolder.attendee_image = (ImageView) row.findViewById(R.id.attendee_list_image);
            row.setTag(attendeeHolder);
        } else{
            attendeeHolder = (AttendeeHolder) row.getTag();
        }
        Attendee attendeeObject = (Attendee) getItem(position);
        attendeeHolder.attendee_full_name.setText(attendeeObject.getAttendeeName());
        attendeeHolder.attendee_tagline.setText(attendeeObject.getAttendeeTagline());
        attendeeHolder.attendee_email_id.setText(attendeeObject.getAttendeeEmail());
        // The image string must not be null here; an empty one picks the bundled placeholder, and
        // both paths scale the image to 70 by 70 pixels.
        if(!attendeeObject.getAttendeeImage().isEmpty()) {
            Picasso.with(this.getContext()).load(attendeeObject.getAttendeeImage()).resize(70,70).into(attendeeHolder.attendee_image);
        }
        else {
            Picasso.with(this.getContext()).load(R.drawable.ic_error_speaker).resize(70,70).into(attendeeHolder.attendee_image);
        }
        return row;
    }
}
