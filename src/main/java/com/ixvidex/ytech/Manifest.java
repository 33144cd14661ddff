/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.ixvidex.ytech;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ixvidex.ytech.permission.C2D_MESSAGE";
    }
}
