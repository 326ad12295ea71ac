/*
 * Holds one transport option as title, tagline and description strings, each shown by
 * TransportationAdapter in its own TextView. The constructor assigns through the setters, so
 * values are stored exactly as given, including null or empty text, which the row then displays
 * unchanged.
 */
package com.melvotor.karanjain.docentome;

public class Transportation {
    private String transportation_title;
    private String transportation_tagline;
    private String transportation_desc;
    public Transportation(String transportation_title, String transportation_tagline, String transportation_desc) {
        setTransportationTitle(transportation_title);
        setTransportationTagline(transportation_tagline);
        setTransportationDesc(transportation_desc);
    }

    public String getTransportationTitle() {
        return transportation_title;
    }

    public void setTransportationTitle(String transportation_title) {
        this.transportation_title = transportation_title;
    }

    public String getTransportationTagline() {
        return transportation_tagline;
    }

    public void setTransportationTagline(String transportation_tagline) {
        this.transportation_tagline = transportation_tagline;
    }

    public String getTransportationDesc() {
        return transportation_desc;
    }

    public void setTransportationDesc(String transportation_desc) {
        this.transportation_desc = transportation_desc;
    }
}
