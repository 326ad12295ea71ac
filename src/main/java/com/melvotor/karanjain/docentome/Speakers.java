/*
 * Holds one speaker as name, tagline and an image string. SpeakerAdapter treats an empty image
 * string as a request for its fallback drawable and otherwise hands it to Picasso as the image
 * location, so this value must not be null.
 */
package com.melvotor.karanjain.docentome;

public class Speakers {
    private String speaker_name;
    private String speaker_tagline;
    private String speaker_image;

    public Speakers(String speaker_name, String speaker_tagline, String speaker_image) {
        setSpeakerName(speaker_name);
        setSpeakerTagline(speaker_tagline);
        setSpeakerImage(speaker_image);
    }

    public String getSpeakerName() {
        return speaker_name;
    }

    public void setSpeakerName(String speaker_name) {
        this.speaker_name = speaker_name;
    }

    public String getSpeakerTagline() {
        return speaker_tagline;
    }

    public void setSpeakerTagline(String speaker_tagline) {
        this.speaker_tagline = speaker_tagline;
    }

    public String getSpeakerImage() {
        return speaker_image;
    }

    public void setSpeakerImage(String speaker_image) {
        this.speaker_image = speaker_image;
    }
}
