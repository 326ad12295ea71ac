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

    /**
     * getCount and getItem read only this local list, so only entries added through this overload
     * appear. The base adapter's copy is kept in step.
     */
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
        // This local variable shares its name with the holder class. In the new expression and in
        // the cast, that name still refers to the type.
        TransportationHolder TransportationHolder;
        if (row == null)
        {
            LayoutInflater layoutInflater  = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the list view attaches the row itself.
            row = layoutInflater.inflate(R.layout.transportation_row_layout,parent,false);
            TransportationHolder = new TransportationHolder();
            TransportationHolder.transportation_title = (TextView) row.findViewById(R.id.transportation_list_name);
            TransportationHolder.transportation_tagline = (TextView) row.findViewById(R.id.transportation_list_tagline);
            TransportationHolder.transportation_desc = (TextView) row.findViewById(R.id.transportation_list_desc);
            row.setTag(TransportationHolder);
        }
        else {
            // A recycled row always carries the holder set when it was first inflated.
            TransportationHolder = (TransportationHolder) row.getTag();
        }
        Transportation transportation = (Transportation) this.getItem(position);
        TransportationHolder.transportation_title.setText(transportation.getTransportationTitle());
        TransportationHolder.transportation_tagline.setText(transportation.getTransportationTagline());
        TransportationHolder.transportation_desc.setText(transportation.getTransportationDesc());
        return row;
    }

    static class TransportationHolder {
        TextView transportation_title, transportation_tagline, transportation_desc;
    }
}
