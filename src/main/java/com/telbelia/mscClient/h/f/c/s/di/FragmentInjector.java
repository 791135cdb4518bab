package com.telbelia.mscClient.h.f.c.s.di;

import com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragment;

/**
 * Injects the dependencies of NeptunControlFragment.
 */
public interface FragmentInjector {

    /**
     * Fills the fragment's injected members on an instance that already exists.
     */
    void inject(NeptunControlFragment fragment);
}
