/*
 * Holds four strings for one inbox entry: full name, tagline, email and date; InboxAdapter copies
 * each into its own text view in a row.
 */
package com.melvotor.karanjain.docentome;

//model class for inbox
public class Inbox {
    private String inbox_full_name;
    private String inbox_tagline;
    private String inbox_email_id;
    /**
     * The date is stored and shown as text, so entries are not sorted or compared by it here.
     */
    private String inbox_date;

    /**
     * Each value goes through its setter unchanged, and null is accepted.
     */
    public Inbox(String inbox_full_name, String inbox_tagline, String inbox_email_id, String inbox_date)
    {
        setInboxName(inbox_full_name);
        setInboxTagline(inbox_tagline);
        setInboxEmail(inbox_email_id);
        setInboxDate(inbox_date);
    }

    public String getInboxName() {
        return inbox_full_name;
    }

    public void setInboxName(String inbox_full_name) {
        this.inbox_full_name = inbox_full_name;
    }

    public String getInboxTagline() {
        return inbox_tagline;
    }

    public void setInboxTagline(String inbox_tagline) {
        this.inbox_tagline = inbox_tagline;
    }

    public String getInboxEmail() {
        return inbox_email_id;
    }

    public void setInboxEmail(String inbox_email_id) {
        this.inbox_email_id = inbox_email_id;
    }

    public String getInboxDate() {
        return inbox_date;
    }

    public void setInboxDate(String inbox_date) {
        this.inbox_date = inbox_date;
    }
}
