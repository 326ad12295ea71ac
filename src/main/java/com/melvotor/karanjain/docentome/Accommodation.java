/*
 * Holds the three text values of one accommodation entry, which are its title, tagline and
 * description; each value is read and replaced through its own getter and setter.
 */
package com.melvotor.karanjain.docentome;

//model class for Accommodation
public class Accommodation {
    private String accommodation_title;
    private String accommodation_tagline;
    private String accommodation_desc;

    public Accommodation(String accommodation_title, String accommodation_tagline, String accommodation_desc)
    {
        // The constructor routes each value through its setter, so any check later added to a
        // setter also applies at construction; nothing is checked now, and null is stored as
        // given.
        setAccommodationTitle(accommodation_title);
        setAccommodationTagline(accommodation_tagline);
        setAccommodationDesc(accommodation_desc);
    }

    public String getAccommodationTitle() {
        return accommodation_title;
    }

    public void setAccommodationTitle(String accommodation_title) {
        this.accommodation_title = accommodation_title;
    }

    public String getAccommodationTagline() {
        return accommodation_tagline;
    }

    public void setAccommodationTagline(String accommodation_tagline) {
        this.accommodation_tagline = accommodation_tagline;
    }

    public String getAccommodationDesc() {
        return accommodation_desc;
    }

    public void setAccommodationDesc(String accommodation_desc) {
        this.accommodation_desc = accommodation_desc;
    }
}
