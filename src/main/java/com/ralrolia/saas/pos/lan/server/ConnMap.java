/*
 * Serializable holder for a HashMap from ConnectionMsg to Boolean; the no-argument constructor
 * leaves the map null until setMap supplies one.
 */
package com.ralrolia.saas.pos.lan.server;

import java.io.Serializable;
import java.util.HashMap;

public class ConnMap implements Serializable {
    private HashMap<ConnectionMsg, Boolean> map;

    public ConnMap() {
    }

    public ConnMap(HashMap<ConnectionMsg, Boolean> map) {
        this.map = map;
    }

    public HashMap<ConnectionMsg, Boolean> getMap() {
        return map;
    }

    public void setMap(HashMap<ConnectionMsg, Boolean> map) {
        this.map = map;
    }
}
