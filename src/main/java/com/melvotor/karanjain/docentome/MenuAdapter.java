/*
 * Feeds Menu items to a list view, inflating menu_row_layout for each row and filling four
 * TextViews from a Menu's getters. Items go through add(Menu), which stores them both in
 * ArrayAdapter and in the local list; getCount and getItem read only the local list, so what is
 * shown is exactly what that add received. Rows are recycled through a MenuHolder kept in the
 * view's tag.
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

public class MenuAdapter extends ArrayAdapter {

    /**
     * Backs getCount and getItem; an object passed to ArrayAdapter's own add(Object) skips this
     * list and is not displayed.
     */
    List list = new ArrayList();

    public MenuAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public void add(Menu object){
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
        MenuHolder menuHolder;
        if (row == null)
        {
            LayoutInflater layoutInflater  = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.menu_row_layout,parent,false);
            menuHolder = new MenuHolder();
            menuHolder.food_title = (TextView) row.findViewById(R.id.menu_list_name);
            menuHolder.food_course = (TextView) row.findViewById(R.id.menu_course);
            menuHolder.food_meat = (TextView) row.findViewById(R.id.menu_meat);
            menuHolder.food_description = (TextView) row.findViewById(R.id.menu_description);
            // Stores the holder so a recycled row can skip the findViewById lookups; the else
            // branch relies on every inflated row carrying this tag.
            row.setTag(menuHolder);
        }
        else {
            menuHolder = (MenuHolder) row.getTag();
        }
        Menu menu = (Menu) this.getItem(position);
        menuHolder.food_title.setText(menu.getFoodTitle());
        menuHolder.food_course.setText(menu.getFoodCourse());
        menuHolder.food_meat.setText(menu.getFoodMeat());
        menuHolder.food_description.setText(menu.getFoodDescription());
        return row;
    }

    static class MenuHolder {
        TextView food_title, food_course, food_meat, food_description;
    }
}
