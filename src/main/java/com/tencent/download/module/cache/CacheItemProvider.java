/*
 * Supplies a snapshot of TaskCache's entries, copied while holding the entry map's lock so callers
 * can iterate without it.
 */
package com.tencent.download.module.cache;

import com.tencent.download.module.cache.model.CacheEntry;
import com.tencent.download.module.cache.model.TaskStore;

import java.util.ArrayList;
import java.util.Collection;

public final class CacheItemProvider implements TaskStore.Provider {
    @Override
    public final Collection<CacheEntry> getItems() {
        Collection<CacheEntry> items = null;
        synchronized (TaskCache.getEntries()) {
            // Returns null, not an empty collection, when the cache has no entries.
            if (TaskCache.getEntries().size() > 0) {
                items = new ArrayList<>(TaskCache.getEntries().values());
            }
        }
        return items;
    }
}
