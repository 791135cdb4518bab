/*
 * Packs a device id and a group id into an argument Bundle for a new GroupModuleControlFragment,
 * and later copies them back onto that fragment's fields; both sides rely on the same "deviceId"
 * and "groupId" keys, so renaming one key means renaming it in both places.
 */
package com.telbelia.mscClient.groupcontrol.view;

import android.os.Bundle;

public final class ModuleControlFragmentBuilder {
    private final Bundle args = new Bundle();


    public ModuleControlFragmentBuilder(int deviceId, int groupId) {
        this.args.putInt("deviceId", deviceId);
        this.args.putInt("groupId", groupId);
    }

    public GroupModuleControlFragment build() {
        GroupModuleControlFragment fragment = new GroupModuleControlFragment();
        fragment.setArguments(this.args);
        return fragment;
    }

    public static final void injectArguments(GroupModuleControlFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            // groupId is checked and assigned before deviceId, so with both keys absent the
            // groupId error is thrown, and with only deviceId absent groupId is already set when
            // the exception is raised.
            if (!args.containsKey("groupId")) {
                throw new IllegalStateException("required argument groupId is not set");
            } else {
                fragment.groupId = args.getInt("groupId");
                if (!args.containsKey("deviceId")) {
                    throw new IllegalStateException("required argument deviceId is not set");
                } else {
                    fragment.deviceId = args.getInt("deviceId");
                }
            }
        }
    }
}
