/*
 * Feeds Speakers to a list view, one speaker_row_layout row each, showing name and tagline as text
 * and loading the image string through Picasso. As in the other adapters, add(Speakers) writes to
 * ArrayAdapter and to a local list, and getCount and getItem answer from the local list only. A
 * SpeakersHolder in each row's tag lets recycled rows reuse their looked-up views.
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

public class SpeakerAdapter extends ArrayAdapter {

    List list = new ArrayList();

    public SpeakerAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public void add(Speakers object){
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
        SpeakersHolder speakersHolder;
        if (row == null)
        {
            LayoutInflater layoutInflater  = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.speaker_row_layout,parent,false);
            speakersHolder = new SpeakersHolder();
            speakersHolder.speaker_name = (TextView) row.findViewById(R.id.speaker_list_name);
            speakersHolder.speaker_tagline = (TextView) row.findViewById(R.id.speaker_list_tagline);
            speakersHolder.speaker_image = (ImageView) row.findViewById(R.id.speaker_list_image);
            row.setTag(speakersHolder);
        }
        else {
            speakersHolder = (SpeakersHolder) row.getTag();
        }
        Speakers speakers = (Speakers) this.getItem(position);
        speakersHolder.speaker_name.setText(speakers.getSpeakerName());
        speakersHolder.speaker_tagline.setText(speakers.getSpeakerTagline());

        // The image string must be non-null because isEmpty is called on it; an empty string loads
        // the bundled ic_error_speaker drawable instead of a URL or path.
        if(!speakers.getSpeakerImage().isEmpty()) {
            // Picasso scales the decoded image to 70 by 70 pixels before setting it on the
            // ImageView; the request targets the recycled view, so its result replaces the image
            // the row showed before.
            Picasso.with(getContext()).load(speakers.getSpeakerImage())
                    .resize(70, 70)
                    .into(speakersHolder.speaker_image);
        } else {
            Picasso.with(getContext()).load(R.drawable.ic_error_speaker)
                    .resize(70, 70)
                    .into(speakersHolder.speaker_image);
        }
        return row;
    }

    static class SpeakersHolder {
        TextView speaker_name, speaker_tagline; ImageView speaker_image;
    }
}
