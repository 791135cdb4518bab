/*
 * Abstract binding base for a module settings layout built from custom setting rows, switch rows,
 * title views and a zones container, all stored in non-null public final fields. The constructor
 * receives views under positional names and stores several of them under different field names, so
 * a view's parameter position, not its field name, decides where it lands. Subclasses must pass
 * the seventeen views in constructor order.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleLayoutBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingSwitchView buttonLock;
    /**
     * Holds the view passed as switchTwo, the second view argument.
     */
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingSwitchView closingTaps;
    @NonNull
    public final android.widget.LinearLayout containerZones;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingOne;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingTwo;
    @NonNull
    public final com.telbelia.mscClient.libraries.ModuleTitleView titleView;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingThree;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingModuleInSlot1;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingModuleInSlot2;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingModuleInSlot3;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingModuleInSlot4;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingEight;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingNine;
    /**
     * Holds the view passed as switchThree, which sits between settingNine and settingTen in the
     * parameter list.
     */
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingSwitchView twoZones;
    @NonNull
    public final com.telbelia.mscClient.libraries.NeptunSettingView settingTen;
    @NonNull
    public final com.telbelia.mscClient.libraries.ModuleTitleView titleTwo;
    @NonNull
    public final com.telbelia.mscClient.libraries.ModuleTitleView titleThree;

    /**
     * Parameter names differ from field names for several views: switchOne, switchTwo, container,
     * settingFour to settingSeven and switchThree feed buttonLock, closingTaps, containerZones,
     * the four module slot fields and twoZones.
     */
    protected ModuleLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.telbelia.mscClient.libraries.NeptunSettingSwitchView switchOne
        , com.telbelia.mscClient.libraries.NeptunSettingSwitchView switchTwo
        , android.widget.LinearLayout container
        , com.telbelia.mscClient.libraries.NeptunSettingView settingOne
        , com.telbelia.mscClient.libraries.NeptunSettingView settingTwo
        , com.telbelia.mscClient.libraries.ModuleTitleView titleView
        , com.telbelia.mscClient.libraries.NeptunSettingView settingThree
        , com.telbelia.mscClient.libraries.NeptunSettingView settingFour
        , com.telbelia.mscClient.libraries.NeptunSettingView settingFive
        , com.telbelia.mscClient.libraries.NeptunSettingView settingSix
        , com.telbelia.mscClient.libraries.NeptunSettingView settingSeven
        , com.telbelia.mscClient.libraries.NeptunSettingView settingEight
        , com.telbelia.mscClient.libraries.NeptunSettingView settingNine
        , com.telbelia.mscClient.libraries.NeptunSettingSwitchView switchThree
        , com.telbelia.mscClient.libraries.NeptunSettingView settingTen
        , com.telbelia.mscClient.libraries.ModuleTitleView titleTwo
        , com.telbelia.mscClient.libraries.ModuleTitleView titleThree
    ) {
        super(bindingComponent, root, localFieldCount);
        // Only these assignments link parameters to fields; reordering the parameters without
        // updating them would put, for example, the closing taps row into the button lock field.
        this.buttonLock = switchOne;
        this.closingTaps = switchTwo;
        this.containerZones = container;
        this.settingOne = settingOne;
        this.settingTwo = settingTwo;
        this.titleView = titleView;
        this.settingThree = settingThree;
        // Slot numbering is offset by three: settingFour goes to slot 1, settingFive to slot 2,
        // settingSix to slot 3 and settingSeven to slot 4.
        this.settingModuleInSlot1 = settingFour;
        this.settingModuleInSlot2 = settingFive;
        this.settingModuleInSlot3 = settingSix;
        this.settingModuleInSlot4 = settingSeven;
        this.settingEight = settingEight;
        this.settingNine = settingNine;
        this.twoZones = switchThree;
        this.settingTen = settingTen;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
    }


}
