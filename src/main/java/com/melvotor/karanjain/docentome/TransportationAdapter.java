/*
 * Feeds Transportation items to a list view, inflating transportation_row_layout per row and
 * copying title, tagline and description into three TextViews. add(Transportation) stores each
 * item in ArrayAdapter and in the local list; getCount and getItem answer from the local list, so
 * the visible rows are those added through that overload, in insertion order. A
 * TransportationHolder in the row's tag spares recycled rows the findViewById lookups.
 */
package com.melvotor.karanjain.docentome;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TransportationAdapter extends ArrayAdapter {

    List list = new ArrayList();

    public TransportationAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public void add(Transportation object){
        super.add(object);
        list.add(object);
    }

    @Override
    public int getCount(){
        return list.size();
    }

    @Nullable
    @Override
    public Object getItem(int position){
        return list.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View row = convertView;
        TransportationHolder transportationHolder;
        if (row == null)
        {
            // Inflating with the parent but attachToRoot false lets the row take the parent's
            // layout parameters while leaving attachment to the list view itself.
            LayoutInflater layoutInflater  = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.transportation_row_layout,parent,false);
            transportationHolder = new TransportationHolder();
            transportationHolder.transportation_title = (TextView) row.findViewById(R.id.transportation_list_name);
            transportationHolder.transportation_tagline = (TextView) row.findViewById(R.id.transportation_list_tagline);
            transportationHolder.transportation_desc = (TextView) row.findViewById(R.id.transportation_list_desc);
            row.setTag(transportationHolder);
        }
        else {
            transportationHolder = (TransportationHolder) row.getTag();
        }
        Transportation transportation = (Transportation) this.getItem(position);
        // All three fields are set on every call, recycled or not, so a reused row never keeps
        // text from the item it showed before.
        transportationHolder.transportation_title.setText(transportation.getTransportationTitle());
        transportationHolder.transportation_tagline.setText(transportation.getTransportationTagline());
        transportationHolder.transportation_desc.setText(transportation.getTransportationDesc());
        return row;
    }

    static class TransportationHolder {
        TextView transportation_title, transportation_tagline, transportation_desc;
    }
}
