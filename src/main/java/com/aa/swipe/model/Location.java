/*
 * Mutable holder for a place: city, country, state or province and postal code as text, plus
 * coordinates. Every field is public and also reachable through final getters and setters, which
 * assign and return values without checks. No field is set at construction, so each stays null
 * until assigned.
 */
package com.aa.swipe.model;

public class Location extends BaseModel {

    public String city;
    public String country;
    /**
     * Coordinates are boxed Double, so an unknown position is null rather than 0.0.
     */
    public Double latitude;
    public Double longitude;
    public String stateProvince;
    public String zipCode;

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final String getStateProvince() {
        return stateProvince;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
