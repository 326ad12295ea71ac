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
 * Rows come from the local list, so inbox entries must be added through add(Inbox) to be counted
 * and shown.
 */
public class InboxAdapter extends ArrayAdapter {

    //creating a list and adding arraylist for input in list
    List list = new ArrayList();

    //create view holder for grabbing the views
    static class InboxHolder {
        TextView inbox_full_name, inbox_tagline, inbox_email_id, inbox_date;
    }

    //array adapter constructor for populating the views required
    public InboxAdapter(Context context, int resource) {
        super(context, resource);
    }

    //adding inbox objects to the list
    public void add(Inbox object) {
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
        InboxHolder inboxHolder;
        // Inflation and the four view lookups happen only for new rows, and recycled rows reuse
        // the holder in their tag.
        if(row == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.inbox_row_layout,parent,false);
            inboxHolder = new InboxHolder();
            inboxHolder.inbox_full_name = (TextView) row.findViewById(R.id.inbox_list_name);
            inboxHolder.inbox_tagline = (TextView) row.findViewById(R.id.inbox_list_tagline);
            inboxHolder.inbox_email_id = (TextView) row.findViewById(R.id.inbox_list_email);
            inboxHolder.inbox_date = (TextView) row.findViewById(R.id.inbox_list_date);
            row.setTag(inboxHolder);
        } else{
            inboxHolder = (InboxHolder) row.getTag();
        }
        // Every entry is expected to be an Inbox object, and the cast fails otherwise.
        Inbox inboxObject = (Inbox) getItem(position);
        inboxHolder.inbox_full_name.setText(inboxObject.getInboxName());
        inboxHolder.inbox_tagline.setText(inboxObject.getInboxTagline());
        inboxHolder.inbox_email_id.setText(inboxObject.getInboxEmail());
        inboxHolder.inbox_date.setText(inboxObject.getInboxDate());
        return row;
    }
}
