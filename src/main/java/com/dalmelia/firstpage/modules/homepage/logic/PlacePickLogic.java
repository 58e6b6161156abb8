/*
 * Loads the bundled address.json asset with Gson into a ChinaAddress and derives two arrays from
 * it: every province name, and the cities of the first province. initAddressData must run before
 * the getters, which return null until it succeeds.
 */
package com.dalmelia.firstpage.modules.homepage.logic;

import android.content.Context;
import android.content.res.AssetManager;

import com.dalmelia.firstpage.modules.homepage.domain.ChinaAddress;
import com.talrevia.data.utils.Format;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

public class PlacePickLogic {

    private Context mContext;

    private ChinaAddress mData;

    private String[] mProvinces;
    private String[] mCitys;

    /**
     * The context is only used for its assets, when initAddressData runs.
     */
    public PlacePickLogic(Context context) {
        this.mContext = context;
    }

    public String[] getCitys() {
        return mCitys;
    }

    public ChinaAddress getData() {
        return mData;
    }

    public String[] getProvinces() {
        return mProvinces;
    }

    public void initAddressData() {
        AssetManager assets = mContext.getAssets();
        InputStream addressStream = null;
        try {
            addressStream = assets.open("address.json");
            int available = addressStream.available();
            byte[] buffer = new byte[available];
            addressStream.read(buffer);

            String addressJson = new String(buffer, "UTF-8");
            Gson gson = new Gson();
            mData = gson.fromJson(addressJson, ChinaAddress.class);
            // The arrays are rebuilt only when parsing gives data that the Format check accepts;
            // otherwise they keep their earlier values.
            if (mData != null && !Format.isEmpty(mData.getData())) {
                mProvinces = new String[mData.getData().size()];
                for (int i = 0; i < mData.getData().size(); i++) {
                    mProvinces[i] = mData.getData().get(i).getP();
                }

                // Cities come from the province at index 0 only, so mCitys belongs to
                // mProvinces[0].
                mCitys = new String[mData.getData().get(0).getC().size()];
                for (int i = 0; i < mData.getData().get(0).getC().size(); i++) {
                    mCitys[i] = mData.getData().get(0).getC().get(i);
                }
            }
        } catch (IOException e) {
            // A read failure is only logged, leaving the fields unchanged.
            e.printStackTrace();
        } finally {
            if (addressStream != null) {
                try {
                    addressStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
