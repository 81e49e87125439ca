/*
 * Row type for the Parent2Song table, linking a parent id and type to a song id.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseParent2Song;

public class Parent2Song extends BaseParent2Song {
    protected static MAutoDBInfo info = initAutoDBInfo(Parent2Song.class);

    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }
}
