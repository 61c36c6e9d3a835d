/*
 * Mutable set of profile fields for a user edit, created with only an id and filled through
 * setters. equals compares fields one by one through null-aware isSame overloads for strings,
 * string lists, Gender and Date, and returns false at the first mismatch. Location, photos and
 * relationshipStatus are never compared, so two updates that differ only there count as equal.
 */
package com.aa.swipe.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserUpdate extends BaseModel {

    public String id;
    public String firstName;
    public String lastName;
    public String email;
    public Date birthday;
    public Gender gender;
    public Gender seekingGender;
    public String occupation;
    public String faithStatement;
    public String education;
    public String aboutMe;
    public Location location;
    public List<Image> photos;
    public String relationshipStatus;
    public Boolean visible;

    public ArrayList<String> arrayRoots;
    public ArrayList<String> arrayDenominations;

    /**
     * Only id is set here; every other field stays null until its setter is called.
     */
    public UserUpdate(String id) {
        this.id = id;
    }

    /**
     * Two nulls count as equal, one null against a value counts as different, and two values fall
     * back to String.equals.
     */
    private boolean isSame(String old, String current) {
        if (old == null && current == null) {
            return true;
        }

        if (old == null && current != null) {
            return false;
        }

        if (old != null && current == null) {
            return false;
        }

        return old.equals(current);
    }

    /**
     * Order-sensitive and element by element: ["a","b"] against ["b","a"] fails at index 0, and a
     * size mismatch fails before any element is read.
     */
    private boolean isSame(ArrayList<String> old, ArrayList<String> current) {
        if (old == null && current == null) {
            return true;
        }

        if (old == null && current != null) {
            return false;
        }

        if (old != null && current == null) {
            return false;
        }

        if (old.size() != current.size()) {
            return false;
        }

        boolean result = true;
        for (int i = 0; i < old.size(); i++) {
            result =  old.get(i).equals(current.get(i));

            if (result == false) {
                break;
            }
        }

        return result;
    }

    private boolean isSame(Gender old, Gender current) {
        if (old == null && current == null) {
            return true;
        }

        if (old == null && current != null) {
            return false;
        }

        if (old != null && current == null) {
            return false;
        }

        return old.equals(current);
    }

    /**
     * Compares millisecond values, so two distinct Date objects for the same instant are treated
     * as the same.
     */
    private boolean isSame(Date old, Date current) {
        if (old == null && current == null) {
            return true;
        }

        if (old == null && current != null) {
            return false;
        }

        if (old != null && current == null) {
            return false;
        }

        return old.getTime() == current.getTime(); // assume dates would be exact
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is already false for null, so a null argument returns false here.
        if (o instanceof UserUpdate == false || o == null) {
            return false;
        }

        UserUpdate current = (UserUpdate) o;
        if (!isSame(id, current.getId())) {
            return false;
        }

        if (!isSame(this.firstName, current.getFirstName())) {
            return false;
        }

        if (!isSame(this.lastName, current.getLastName())) {
            return false;
        }

        if (!isSame(this.email, current.getEmail())) {
            return false;
        }


        if (!isSame(this.gender, current.getGender())) {
            return false;
        }

        if (!isSame(this.seekingGender, current.getSeekingGender())) {
            return false;
        }

        if (!isSame(this.birthday, current.getBirthday())) {
            return false;
        }

        if (!isSame(this.occupation, current.getOccupation())) {
            return false;
        }

        if (!isSame(this.education, current.getEducation())) {
            return false;
        }

        if (!isSame(this.faithStatement, current.getFaithStatement())) {
            return false;
        }

        if (!isSame(this.aboutMe, current.getAboutMe())) {
            return false;
        }

        if (!isSame(this.id, current.getId())) {
            return false;
        }

        if (!isSame(this.arrayRoots, current.getArrayRoots())) {
            return false;
        }

        if (!isSame(this.arrayDenominations, current.getArrayDenominations())) {
            return false;
        }

        if (visible != current.isVisible()) {
            return false;
        }

        return true;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public ArrayList<String> getArrayDenominations() {
        return arrayDenominations;
    }

    public ArrayList<String> getArrayRoots() {
        return arrayRoots;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getFaithStatement() {
        return faithStatement;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * String concatenation turns a null part into the text "null", so with no last name the result
     * ends in " null".
     */
    public String getFullName() { return firstName + " " + lastName; }

    public Gender getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public Location getLocation() {
        return location;
    }

    public String getOccupation() {
        return occupation;
    }

    public List<Image> getPhotos() {
        return photos;
    }

    public Gender getSeekingGender() {
        return seekingGender;
    }

    /**
     * Returns the boxed value, which is null until setVisible is called.
     */
    public Boolean isVisible() { return visible;}

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setArrayDenominations(ArrayList<String> arrayDenominations) {
        this.arrayDenominations = arrayDenominations;
    }

    public void setArrayRoots(ArrayList<String> arrayRoots) {
        this.arrayRoots = arrayRoots;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String emailAddr) {
        email = emailAddr;
    }

    public void setFaithStatement(String faithStatement) {
        this.faithStatement = faithStatement;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPhotos(List<Image> photos) {
        this.photos = photos;
    }

    public void setSeekingGender(Gender seekingGender) {
        this.seekingGender = seekingGender;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
