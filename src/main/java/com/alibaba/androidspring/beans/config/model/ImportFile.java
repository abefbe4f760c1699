/*
 * Keeps import resource strings in the order added, duplicates included; getResource returns the
 * live list, so callers' edits change this object.
 */
package com.alibaba.androidspring.beans.config.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the resource value of each import element, in document order.
 */
public class ImportFile {
    private List<String> resource = new ArrayList<>();

    public void addResource(String resource) {
        this.resource.add(resource);
    }

    public List<String> getResource() {
        return resource;
    }
}
