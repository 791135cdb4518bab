// Stand-in for com.bignerdranch.android:expandablerecyclerview's model.Parent (the library is built
// on the old support RecyclerView): a list entry that holds child entries.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
