/*
 * Holds the name, type and image string of one funspot, which FunspotAdapter shows as a row.
 */
package com.melvotor.karanjain.docentome;

//model class for funspots
public class Funspots {
    private String funspot_name;
    /**
     * FunspotAdapter shows this value in the row's tagline view.
     */
    private String funspot_type;
    /**
     * FunspotAdapter reads this with isEmpty, so null is not allowed; an empty string falls back
     * to the placeholder drawable.
     */
    private String funspot_image;

    public Funspots(String funspot_name, String funspot_type, String funspot_image) {
        setFunspotName(funspot_name);
        setFunspotType(funspot_type);
        setFunspotImage(funspot_image);
    }

    public String getFunspotName() {
        return funspot_name;
    }

    public void setFunspotName(String funspot_name) {
        this.funspot_name = funspot_name;
    }

    public String getFunspotType() {
        return funspot_type;
    }

    public void setFunspotType(String funspot_type) {
        this.funspot_type = funspot_type;
    }

    public String getFunspotImage() {
        return funspot_image;
    }

    public void setFunspotImage(String funspot_image) {
        this.funspot_image = funspot_image;
    }
}
