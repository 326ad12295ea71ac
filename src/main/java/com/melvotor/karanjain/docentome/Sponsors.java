/*
 * Holds one sponsor as name, type and image string. SponsorAdapter shows the type in the row's
 * tagline view and calls isEmpty on the image string, so it must be non-null; an empty string
 * selects a fallback drawable.
 */
package com.melvotor.karanjain.docentome;

public class Sponsors {
    private String sponsor_name;
    private String sponsor_type;
    private String sponsor_image;

    public Sponsors(String sponsor_name, String sponsor_type, String sponsor_image) {
        setSponsorName(sponsor_name);
        setSponsorType(sponsor_type);
        setSponsorImage(sponsor_image);
    }

    public String getSponsorName() {
        return sponsor_name;
    }

    public void setSponsorName(String sponsor_name) {
        this.sponsor_name = sponsor_name;
    }

    public String getSponsorType() {
        return sponsor_type;
    }

    public void setSponsorType(String sponsor_type) {
        this.sponsor_type = sponsor_type;
    }

    public String getSponsorImage() {
        return sponsor_image;
    }

    public void setSponsorImage(String sponsor_image) {
        this.sponsor_image = sponsor_image;
    }
}
