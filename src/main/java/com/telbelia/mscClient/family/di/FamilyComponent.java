/*
 * Declares the injection entry point that supplies a FamilyFragment's dependencies.
 */
package com.telbelia.mscClient.family.di;

import com.telbelia.mscClient.family.view.FamilyFragment;

public interface FamilyComponent {
    void inject(FamilyFragment familyFragment);
}
