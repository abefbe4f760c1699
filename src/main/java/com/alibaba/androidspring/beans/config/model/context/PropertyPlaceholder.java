/*
 * Accumulates location strings in insertion order, keeping duplicates; getLocations returns the
 * backing list itself, so callers' edits change this object.
 */
package com.alibaba.androidspring.beans.config.model.context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the location value of each context:property-placeholder element.
 */
public class PropertyPlaceholder {
    private List<String> locations = new ArrayList<>();

    public void addLocation(String location) {
        locations.add(location);
    }

    public List<String> getLocations() {
        return locations;
    }
}
