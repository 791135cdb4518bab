/*
 * Mutable holder for the two smart adding steps, each with an image resource id and an instruction
 * string resource id. Every field starts at 0 until the presenter copies the values from a device.
 * bindTextRes skips an id of 0, so an unfilled instruction leaves the text view as it was.
 */
package com.telbelia.mscClient.smart.adding.view;

public class SmartAddingState {
    private int smartAddImageStep1;
    private int step1InstructionId;
    private int smartAddImageStep2;
    private int step2InstructionId;

    public int getSmartAddImageStep1() {
        return smartAddImageStep1;
    }

    public int getStep1InstructionId() {
        return step1InstructionId;
    }

    public int getSmartAddImageStep2() {
        return smartAddImageStep2;
    }

    public int getStep2InstructionId() {
        return step2InstructionId;
    }

    public void setSmartAddImageStep1(int smartAddImageStep1) {
        this.smartAddImageStep1 = smartAddImageStep1;
    }

    public void setStep1InstructionId(int step1InstructionId) {
        this.step1InstructionId = step1InstructionId;
    }

    public void setSmartAddImageStep2(int smartAddImageStep2) {
        this.smartAddImageStep2 = smartAddImageStep2;
    }

    public void setStep2InstructionId(int step2InstructionId) {
        this.step2InstructionId = step2InstructionId;
    }
}
