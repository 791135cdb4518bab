package com.telbelia.mscClient.fragments.moduleControl.models;

/**
 * One wired line of a water device as shown in the lists: its number, name and state.
 */
public class WiredSensor {

    private int lineNumber;
    private String name;
    private boolean status;

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
