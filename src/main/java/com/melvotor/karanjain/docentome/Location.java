/*
 * Holds the title, tagline and description of one location as plain strings, each with a getter
 * and a setter.
 */
package com.melvotor.karanjain.docentome;

//model class for Locations
public class Location {
    private String location_title;
    private String location_tagline;
    private String location_desc;

    /**
     * The constructor assigns through the setters, so every field is set before the object is
     * used; values are stored without checks, null included.
     */
    public Location(String location_title, String location_tagline, String location_desc)
    {
        setLocationTitle(location_title);
        setLocationTagline(location_tagline);
        setLocationDesc(location_desc);
    }

    public String getLocationTitle() {
        return location_title;
    }

    public void setLocationTitle(String location_title) {
        this.location_title = location_title;
    }

    public String getLocationTagline() {
        return location_tagline;
    }

    public void setLocationTagline(String location_tagline) {
        this.location_tagline = location_tagline;
    }

    public String getLocationDesc() {
        return location_desc;
    }

    public void setLocationDesc(String location_desc) {
        this.location_desc = location_desc;
    }
}
