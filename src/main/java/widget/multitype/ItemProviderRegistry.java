/*
 * Maps view types to ItemProvider instances. A null provider throws NullItemProviderException, and
 * only the first provider for a given getItemViewType is kept; later ones with the same type are
 * ignored.
 */
package widget.multitype;

import android.util.SparseArray;

import widget.provider.ItemProvider;

/**
 * ItemProvider注册表
 */
public class ItemProviderRegistry {

    private SparseArray<ItemProvider> providers = new SparseArray<>();

    public SparseArray<ItemProvider> getProviders() {
        return providers;
    }

    public void addItemProvider(ItemProvider provider) {
        if (provider == null) {
            throw new NullItemProviderException("ItemProvider can not be null");
        }
        int type = provider.getItemViewType();
        if (providers.get(type) == null) {
            providers.put(type, provider);
        }
    }
}
