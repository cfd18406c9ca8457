package com.norvonix.apppermission.tracker.st.objects;

/**
 * A tracker known to the reports API; equal trackers have the same id.
 */
public class Tracker {
    public long id;
    public String name;
    public String description;
    public String website;
    public String codeSignature;
    public String networkSignature;

    @Override
    public boolean equals(Object o) {
        return o instanceof Tracker && ((Tracker) o).id == id;
    }

    @Override
    public int hashCode() {
        // Same as Long.hashCode(id), matching equals on id alone.
        return (int) (id ^ (id >>> 32));
    }
}
