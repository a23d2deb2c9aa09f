/*
 * Holds the custom maps permission name as a constant string.
 */
package com.belbetra.toledobusinfo;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.belbetra.permission.MAPS_RECEIVE";
    }
}
