/*
 * Binds session rows (title, dates, start and end time) from Schedule objects into
 * schedule_row_layout views for a ListView. Sessions enter through add(Schedule), and getView asks
 * getItem for the Schedule at each position. getView recycles rows: a newly inflated row gets a
 * ScheduleHolder stored as its tag, and a recycled row reuses that holder, so the four TextView
 * lookups happen once per inflated row rather than on every bind.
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

public class ScheduleAdapter extends ArrayAdapter {

    /**
     * Raw list of Schedule objects in insertion order; position n in the ListView is element n
     * here.
     */
    List list = new ArrayList();

    public ScheduleAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    /**
     * getCount and getItem read only this local list, so only sessions added through this overload
     * appear. The base adapter's copy is kept in step.
     */
    public void add(Schedule object){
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
        ScheduleHolder scheduleHolder;
        if (row == null)
        {
            LayoutInflater layoutInflater  = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false gives the row the parent's layout
            // parameters while leaving the ListView to attach the row itself.
            row = layoutInflater.inflate(R.layout.schedule_row_layout,parent,false);
            scheduleHolder = new ScheduleHolder();
            scheduleHolder.session_title = (TextView) row.findViewById(R.id.schedule_list_title);
            scheduleHolder.session_dates = (TextView) row.findViewById(R.id.schedule_list_date);
            scheduleHolder.session_start_time = (TextView) row.findViewById(R.id.schedule_list_start_time);
            scheduleHolder.session_end_time = (TextView) row.findViewById(R.id.schedule_list_end_time);
            row.setTag(scheduleHolder);
        }
        else {
            // Only rows inflated above carry a ScheduleHolder tag, so this cast holds for every
            // row this adapter created.
            scheduleHolder = (ScheduleHolder) row.getTag();
        }
        Schedule schedule = (Schedule) this.getItem(position);
        scheduleHolder.session_title.setText(schedule.getSessionTitle());
        scheduleHolder.session_dates.setText(schedule.getSessionDates());
        scheduleHolder.session_start_time.setText(schedule.getSessionStartTime());
        scheduleHolder.session_end_time.setText(schedule.getSessionEndTime());
        return row;
    }

    static class ScheduleHolder {
        TextView session_title, session_dates, session_start_time, session_end_time;
    }
}
