/*
 * Holds the name, tagline and image string of one exhibitor; ExhibitorAdapter reads all three to
 * fill a row.
 */
package com.melvotor.karanjain.docentome;

//model class for exhibitors
public class Exhibitors {
    private String exhibitor_name;
    private String exhibitor_tagline;
    /**
     * Must be non-null for ExhibitorAdapter, which calls isEmpty on it; an empty string shows the
     * placeholder, and any other value is passed to Picasso as the image to load.
     */
    private String exhibitor_image;

    public Exhibitors(String exhibitor_name, String exhibitor_tagline, String exhibitor_image) {
        setExhibitorName(exhibitor_name);
        setExhibitorTagline(exhibitor_tagline);
        setExhibitorImage(exhibitor_image);
    }

    public String getExhibitorName() {
        return exhibitor_name;
    }

    public void setExhibitorName(String exhibitor_name) {
        this.exhibitor_name = exhibitor_name;
    }

    public String getExhibitorTagline() {
        return exhibitor_tagline;
    }

    public void setExhibitorTagline(String exhibitor_tagline) {
        this.exhibitor_tagline = exhibitor_tagline;
    }

    public String getExhibitorImage() {
        return exhibitor_image;
    }

    public void setExhibitorImage(String exhibitor_image) {
        this.exhibitor_image = exhibitor_image;
    }
}
