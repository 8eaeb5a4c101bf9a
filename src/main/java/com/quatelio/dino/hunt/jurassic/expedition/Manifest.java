/*
 * Exposes a single permission name as a constant string inside a nested permission class.
 */
package com.quatelio.dino.hunt.jurassic.expedition;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quatelio.dino.hunt.jurassic.expedition.permission.C2D_MESSAGE";
    }
}
