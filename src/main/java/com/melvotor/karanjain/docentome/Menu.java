/*
 * Carries one menu item as four strings (title, course, meat, description) that MenuAdapter copies
 * into the matching TextViews of a row; nothing is validated, so null or empty values reach the
 * row unchanged.
 */
package com.melvotor.karanjain.docentome;

public class Menu {
    private String food_title;
    private String food_course;
    private String food_meat;
    private String food_description;

    /**
     * Each argument passes through its setter rather than a direct field write, so the setters
     * stay the single place where a field is assigned.
     */
    public Menu(String food_title,String food_course,String food_meat,String food_description) {
        setFoodTitle(food_title);
        setFoodCourse(food_course);
        setFoodMeat(food_meat);
        setFoodDescription(food_description);
    }

    public String getFoodTitle() {
        return food_title;
    }

    public void setFoodTitle(String food_title) {
        this.food_title = food_title;
    }

    public String getFoodCourse() {
        return food_course;
    }

    public void setFoodCourse(String food_course) {
        this.food_course = food_course;
    }

    public String getFoodMeat() {
        return food_meat;
    }

    public void setFoodMeat(String food_meat) {
        this.food_meat = food_meat;
    }

    public String getFoodDescription() {
        return food_description;
    }

    public void setFoodDescription(String food_description) {
        this.food_description = food_description;
    }
}
