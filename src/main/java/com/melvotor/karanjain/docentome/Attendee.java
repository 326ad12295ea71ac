/*
 * Holds four strings for one attendee: full name, tagline, email and image; AttendeeAdapter reads
 * them through the getters to fill one list row.
 */
package com.melvotor.karanjain.docentome;

//model class for Attendee
public class Attendee {
    private String attendee_full_name;
    private String attendee_tagline;
    private String attendee_email_id;
    /**
     * AttendeeAdapter.getView calls isEmpty on this value, so it must not be null; an empty string
     * there shows the placeholder drawable instead of loading an image.
     */
    private String attendee_image;

    public Attendee(String attendee_full_name, String attendee_tagline, String attendee_email_id, String attendee_image) {
        // Each argument goes through its setter, which stores it unchanged.
        setAttendeeName(attendee_full_name);
        setAttendeeTagline(attendee_tagline);
        setAttendeeEmail(attendee_email_id);
        setAttendeeImage(attendee_image);
    }

    public String getAttendeeName() {
        return attendee_full_name;
    }

    public void setAttendeeName(String attendee_full_name) {
        this.attendee_full_name = attendee_full_name;
    }

    public String getAttendeeTagline() {
        return attendee_tagline;
    }

    public void setAttendeeTagline(String attendee_tagline) {
        this.attendee_tagline = attendee_tagline;
    }

    public String getAttendeeEmail() {
        return attendee_email_id;
    }

    public void setAttendeeEmail(String attendee_email_id) {
        this.attendee_email_id = attendee_email_id;
    }

    public String getAttendeeImage() {
        return attendee_image;
    }

    public void setAttendeeImage(String attendee_image) {
        this.attendee_image = attendee_image;
    }
}
