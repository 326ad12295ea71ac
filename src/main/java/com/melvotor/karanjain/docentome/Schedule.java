/*
 * Holds one session as four strings: title, dates, start time and end time. Times are kept as text
 * with no parsing, so ordering or comparing sessions needs a conversion first, and nothing here
 * checks that the end follows the start.
 */
package com.melvotor.karanjain.docentome;

public class Schedule {
    private String session_title;
    private String session_dates;
    private String session_start_time;
    private String session_end_time;

    /**
     * Arguments go through the setters in declaration order; each setter simply stores its value,
     * so null is accepted.
     */
    public Schedule(String session_title, String session_dates, String session_start_time, String session_end_time) {
        setSessionTitle(session_title);
        setSessionDates(session_dates);
        setSessionStartTime(session_start_time);
        setSessionEndTime(session_end_time);
    }

    public String getSessionTitle() {
        return session_title;
    }

    public void setSessionTitle(String session_title) {
        this.session_title = session_title;
    }

    public String getSessionDates() {
        return session_dates;
    }

    public void setSessionDates(String session_dates) {
        this.session_dates = session_dates;
    }

    public String getSessionStartTime() {
        return session_start_time;
    }

    public void setSessionStartTime(String session_start_time) {
        this.session_start_time = session_start_time;
    }

    public String getSessionEndTime() {
        return session_end_time;
    }

    public void setSessionEndTime(String session_end_time) {
        this.session_end_time = session_end_time;
    }
}
