/*
 * Map-valued configuration node holding ordered entries. The list stays null until the first
 * addEntry or setEntryList creates it, so getEntryList can return null. Property.getAllRef checks
 * for that null before reading the entries.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.LinkedList;
import java.util.List;

public class MapValue implements ConfigElement {
    private List<MapEntry> entryList;

    public void addEntry(MapEntry entry) {
        if (getEntryList() == null) {
            setEntryList(new LinkedList<MapEntry>());
        }
        getEntryList().add(entry);
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.mapValue;
    }

    public List<MapEntry> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<MapEntry> entryList) {
        this.entryList = entryList;
    }
}
