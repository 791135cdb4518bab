/*
 * Holds one mutable int step value, starting at 0, for the ethernet adding screen's binding.
 */
package com.telbelia.mscClient.ethernet.adding;

public class EthernetAddingProgress {
    private int value;

    public EthernetAddingProgress() {
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
