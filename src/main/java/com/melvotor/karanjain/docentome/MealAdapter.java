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
 * The count and items come only from the local list, so meals must be added through add(Meals) to
 * appear.
 */
public class MealAdapter extends ArrayAdapter {

    //creating a list and adding arraylist for input in list
    List list = new ArrayList();

    //create view holder for grabbing the views
    static class MealsHolder {
        TextView meal_type, meal_date, meal_time;
    }

    //array adapter constructor for populating the views required
    public MealAdapter(Context context, int resource) {
        super(context, resource);
    }

    //adding meal objects to the list
    public void add(Meals object) {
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
        MealsHolder mealsHolder;
        // Only new rows are inflated, and recycled rows reuse the holder stored in their tag.
        if(row == null){
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.meal_row_layout,parent,false);
            mealsHolder = new MealsHolder();
            // The meal type is shown in the row's title view.
            mealsHolder.meal_type = (TextView) row.findViewById(R.id.meal_list_title);
            mealsHolder.meal_date = (TextView) row.findViewById(R.id.meal_date);
            mealsHolder.meal_time = (TextView) row.findViewById(R.id.meal_time);
            row.setTag(mealsHolder);
        } else{
            mealsHolder = (MealsHolder) row.getTag();
        }
        // Every entry is expected to be a Meals object, and the cast fails otherwise.
        Meals mealObject = (Meals) getItem(position);
        mealsHolder.meal_type.setText(mealObject.getMealType());
        mealsHolder.meal_date.setText(mealObject.getMealDate());
        mealsHolder.meal_time.setText(mealObject.getMealTime());
        return row;
    }
}
