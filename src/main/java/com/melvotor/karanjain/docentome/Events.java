/*
 * Holds four strings for one event: title, dates, location and image, which EventAdapter copies
 * into a list row.
 */
package com.melvotor.karanjain.docentome;

//model class for events
public class Events {
    private String event_title;
    /**
     * The dates are kept as a single free-form string and shown as given; nothing here parses or
     * orders them.
     */
    private String event_dates;
    private String event_location;
    /**
     * EventAdapter calls isEmpty on this value, so it needs a non-null value; an empty string
     * selects the placeholder drawable.
     */
    private String event_image;

    public Events(String event_title, String event_dates, String event_location, String event_image)
    {
        setEventTitle(event_title);
        setEventDates(event_dates);
        setEventLocation(event_location);
        setEventImage(event_image);
    }

    public String getEventTitle() {
        return event_title;
    }

    public void setEventTitle(String event_title) {
        this.event_title = event_title;
    }

    public String getEventDates() {
        return event_dates;
    }

    public void setEventDates(String event_dates) {
        this.event_dates = event_dates;
    }

    public String getEventLocation() {
        return event_location;
    }

    public void setEventLocation(String event_location) { this.event_location = event_location; }

    public String getEventImage() { return event_image; }

    public void setEventImage(String event_image) { this.event_image = event_image; }
}
