package com.telbelia.mscClient.apmode.view;

/**
 * String resource ids of the two AP-mode steps, shared by the fragment, the presenter and the
 * binding: step 1 is shown as the title, step 2 as the description. Both stay 0 until set.
 */
public class ApModeInstructions {
    private int title;
    private int description;

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public void setStep1Instruction(int step1Instruction) {
        this.title = step1Instruction;
    }

    public void setStep2Instruction(int step2Instruction) {
        this.description = step2Instruction;
    }
}
