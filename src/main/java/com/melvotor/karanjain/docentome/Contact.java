/*
 * Holds four strings for one contact: full name, tagline, email and image, each with a getter and
 * a setter that store and return the value unchanged.
 */
package com.melvotor.karanjain.docentome;

//model class for Contact
public class Contact {
    private String contact_full_name;
    private String contact_tagline;
    private String contact_email_id;
    /**
     * The image reference is kept as a plain string; its format is not checked here.
     */
    private String contact_image;

    /**
     * Arguments reach the fields through the setters in declaration order; none is validated, so
     * null or empty values are kept as passed.
     */
    public Contact(String contact_full_name, String contact_tagline, String contact_email_id, String contact_image) {
        setContactName(contact_full_name);
        setContactTagline(contact_tagline);
        setContactEmail(contact_email_id);
        setContactImage(contact_image);
    }

    public String getContactName() {
        return contact_full_name;
    }

    public void setContactName(String contact_full_name) {
        this.contact_full_name = contact_full_name;
    }

    public String getContactTagline() {
        return contact_tagline;
    }

    public void setContactTagline(String contact_tagline) {
        this.contact_tagline = contact_tagline;
    }

    public String getContactEmail() {
        return contact_email_id;
    }

    public void setContactEmail(String contact_email_id) {
        this.contact_email_id = contact_email_id;
    }

    public String getContactImage() {
        return contact_image;
    }

    public void setContactImage(String contact_image) {
        this.contact_image = contact_image;
    }
}
