/*
 * One purchasable VIP pack: identity, title, level, validity unit and step, prices, a validity
 * flag and a local selected flag. getOriPrice does not read the OriginalPrice field. It derives a
 * fixed amount from VipValidityStep alone, so the two "original price" getters can disagree. The
 * four-argument constructor leaves title, level, OriginalPrice, Valid and selected at their
 * defaults.
 */
package com.dalmelia.firstpage.modules.vipcenter.domain.net;

import com.dalmelia.firstpage.base.domain.BaseDomain;

public class VipPackInfo extends BaseDomain {
    /**
     * Selection state kept on the object; toString leaves it out.
     */
    private boolean           selected;
    private int               VipLevel;
    private String            Identity;
    private String            Title;
    private int               ValidityUnit;
    private int               VipValidityStep;
    private float             OriginalPrice;
    private float Price;
    private boolean Valid;

    public VipPackInfo() {
    }

    /**
     * The int price is widened to float, so a value of 25 is stored as 25.0.
     */
    public VipPackInfo(String identity, int validityUnit, int vipValidityStep, int price) {
        Identity = identity;
        ValidityUnit = validityUnit;
        VipValidityStep = vipValidityStep;
        Price = price;
    }

    public String getIdentity() {
        return Identity;
    }

    // Fixed original price for each known validity step, 0 otherwise
    public int getOriPrice() {
        int tempprice = 0;
        // Only steps 1, 3, 6 and 12 map to a price. For example, step 6 gives 128, while step 2 or
        // 0 falls through and returns 0. ValidityUnit is not consulted.
        switch (VipValidityStep) {
            case 1:
                tempprice = 25;
                break;
            case 3:
                tempprice = 68;
                break;
            case 6:
                tempprice = 128;
                break;
            case 12:
                tempprice = 248;
                break;
        }
        return tempprice;
    }

    /**
     * Returns the stored field, which is independent of getOriPrice's table.
     */
    public float getOriginalPrice() {
        return OriginalPrice;
    }

    public float getPrice() {
        return Price;
    }

    public String getTitle() {
        return Title;
    }

    public int getValidityUnit() {
        return ValidityUnit;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public int getVipValidityStep() {
        return VipValidityStep;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isValid() {
        return Valid;
    }

    public void setIdentity(String identity) {
        Identity = identity;
    }

    public void setOriginalPrice(float originalPrice) {
        OriginalPrice = originalPrice;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setValid(boolean valid) {
        Valid = valid;
    }

    public void setValidityUnit(int validityUnit) {
        ValidityUnit = validityUnit;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }

    public void setVipValidityStep(int vipValidityStep) {
        VipValidityStep = vipValidityStep;
    }

    @Override
    public String toString() {
        // Prints only Identity, ValidityUnit, VipValidityStep and Price, so two packs that differ
        // in title, level, OriginalPrice, Valid or selected can print the same.
        return "VipPackInfo{" +
                "Identity='" + Identity + '\'' +
                ", ValidityUnit=" + ValidityUnit +
                ", VipValidityStep=" + VipValidityStep +
                ", Price=" + Price +
                '}';
    }
}
