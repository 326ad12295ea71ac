/*
 * Holds one meal entry as three plain strings for its type, date and time; the constructor routes
 * each value through its setter, so any check added to a setter later also applies at
 * construction.
 */
package com.melvotor.karanjain.docentome;

public class Meals {
    private String meal_type;
    private String meal_date;
    private String meal_time;

    public Meals(String meal_type,String meal_date,String meal_time) {
        setMealType(meal_type);
        setMealDate(meal_date);
        setMealTime(meal_time);
    }

    public String getMealType() {
        return meal_type;
    }

    public void setMealType(String meal_type) {
        this.meal_type = meal_type;
    }

    public String getMealDate() {
        return meal_date;
    }

    public void setMealDate(String meal_date) {
        this.meal_date = meal_date;
    }

    public String getMealTime() {
        return meal_time;
    }

    public void setMealTime(String meal_time) {
        this.meal_time = meal_time;
    }
}
