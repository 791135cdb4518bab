/*
 * Mutable form and progress state for the setup screen, shared by the fragment and presenter and
 * bound to the layout through binding.setDetailsPresenter. The saving flag decides both isIdle and
 * which resource id getStatusResId returns. The countdown runs from 60 down to 0 and is also kept
 * as text. Nothing here notifies the binding of changes, so the fragment sets the object on the
 * binding again after each change.
 */
package com.telbelia.mscClient.smartsetup.view;

public class PairingState {

    private String deviceName = "";
    private String ssid = "";
    private String bssid = "";
    private String password = "";
    private String buttonLabel;
    private boolean saving;

    private int savingResId;
    private int idleResId;

    private int secondsLeft = 60;
    private String countdownText;

    public PairingState(int savingResId, int animationResId, int idleResId) {
        this.savingResId = savingResId;
        this.idleResId = idleResId;
        this.countdownText = String.valueOf(secondsLeft);
    }

    public boolean isIdle() {
        return !saving;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCountdownText() {
        return countdownText;
    }

    public String getBssid() {
        return bssid;
    }

    public String getPassword() {
        return password;
    }

    public String getSsid() {
        return ssid;
    }

    /**
     * Returns savingResId while saving and idleResId otherwise, with the ids given to the
     * constructor.
     */
    public int getStatusResId() {
        return saving ? savingResId : idleResId;
    }

    /**
     * Called by startPairing before each new countdown, so a second attempt starts again from 60.
     */
    public void resetCountdown() {
        secondsLeft = 60;
        countdownText = String.valueOf(secondsLeft);
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSaving(boolean saving) {
        this.saving = saving;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void tickCountdown() {
        // Stops at zero: from 1 a tick gives 0, and later ticks leave 0 and the text "0".
        secondsLeft = (secondsLeft > 0) ? secondsLeft - 1 : secondsLeft;
        countdownText = String.valueOf(secondsLeft);
    }
}
