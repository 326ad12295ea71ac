/*
 * Feeds Sponsors to a list view, inflating sponsor_row_layout for each row, writing name and type
 * into two TextViews and loading the image string with Picasso. add(Sponsors) records each item in
 * ArrayAdapter and in the local list, while getCount and getItem read the local list alone, so
 * only items added through that overload appear. Recycled rows reuse the SponsorHolder stored in
 * their tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SponsorAdapter extends ArrayAdapter {

    List list = new ArrayList();

    public SponsorAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public void add(Sponsors object){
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
        SponsorHolder sponsorHolder;
        if (row == null)
        {
            LayoutInflater layoutInflater  = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.sponsor_row_layout,parent,false);
            sponsorHolder = new SponsorHolder();
            sponsorHolder.sponsor_name = (TextView) row.findViewById(R.id.sponsor_list_name);
            // The type is written into the view with id sponsor_list_tagline; the holder field
            // name and the layout id differ, so renaming either one needs both kept in step.
            sponsorHolder.sponsor_type = (TextView) row.findViewById(R.id.sponsor_list_tagline);
            sponsorHolder.sponsor_image = (ImageView) row.findViewById(R.id.sponsor_list_image);
            row.setTag(sponsorHolder);
        }
        else {
            sponsorHolder = (SponsorHolder) row.getTag();
        }
        Sponsors sponsors = (Sponsors) this.getItem(position);
        sponsorHolder.sponsor_name.setText(sponsors.getSponsorName());
        sponsorHolder.sponsor_type.setText(sponsors.getSponsorType());

        // isEmpty requires a non-null image string; an empty one makes Picasso load the bundled
        // ic_error_sponsor drawable, and both branches resize the image to 70 by 70 pixels.
        if(!sponsors.getSponsorImage().isEmpty()) {
            Picasso.with(getContext()).load(sponsors.getSponsorImage())
                    .resize(70, 70)
                    .into(sponsorHolder.sponsor_image);
        } else {
            Picasso.with(getContext()).load(R.drawable.ic_error_sponsor)
                    .resize(70, 70)
                    .into(sponsorHolder.sponsor_image);
        }
        return row;
    }

    static class SponsorHolder {
        TextView sponsor_name, sponsor_type; ImageView sponsor_image;
    }
}
