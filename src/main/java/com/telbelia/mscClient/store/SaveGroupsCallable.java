/*
 * Transaction body used by saveGroupsInTransaction that replaces the whole group table with the
 * given items. call clears the table before the bulk create, and it returns the list. Exceptions
 * propagate so the surrounding transaction can roll back.
 */
package com.telbelia.mscClient.store;

import com.telbelia.mscClient.common.ormDB.dao.GroupDao;

import java.util.List;
import java.util.concurrent.Callable;

    public final class SaveGroupsCallable implements Callable {
        public final GroupDao dao;
        public final List items;

        public SaveGroupsCallable(GroupDao dao, List items) {
            this.dao = dao;
            this.items = items;
        }

        @Override
        public final Object call() throws Exception {
            GroupDao dao = this.dao;
            List items = this.items;
            dao.clear();
            dao.create(items);
            return items;
        }
    }
