/*
 * Holds one layout's extra settings: an ID, a label, an AllowCustom flag and a nested Attribute
 * with animation, color, cover, layout type, performance and padding values. Each value is reached
 * through a plain getter and setter.
 */
package com.dalmelia.firstpage.domain;

import java.io.Serializable;

public class LayoutExtra implements Serializable {

    private int Id;
    private boolean AllowCustom;
    private String Label;
    /**
     * The field has the same name as the nested type; Java keeps field and type names in separate
     * namespaces, so both uses compile.
     */
    private Attribute Attribute;

    public LayoutExtra.Attribute getAttribute() {
        return Attribute;
    }

    public void setAttribute(LayoutExtra.Attribute attribute) {
        Attribute = attribute;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public boolean isAllowCustom() {
        return AllowCustom;
    }

    public void setAllowCustom(boolean allowCustom) {
        AllowCustom = allowCustom;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    /**
     * Attribute is a non-static inner class, so each instance keeps a reference to its enclosing
     * LayoutExtra. Java serialization of an Attribute also writes that outer object, and creating
     * one outside LayoutExtra needs an existing instance, as in extra.new Attribute().
     */
    public class Attribute implements Serializable {

        public String getAnimationPriority() {
            return AnimationPriority;
        }

        public void setAnimationPriority(String animationPriority) {
            AnimationPriority = animationPriority;
        }

        private String AnimationPriority;

        public boolean isAllowSwitch() {
            return AllowSwitch;
        }

        public void setAllowSwitch(boolean allowSwitch) {
            AllowSwitch = allowSwitch;
        }

        private boolean AllowSwitch;


        public String getInverseColor() {
            return InverseColor;
        }

        public void setInverseColor(String inverseColor) {
            InverseColor = inverseColor;
        }

        private String InverseColor;

        public String getOffLineUri() {
            return OffLineUri;
        }

        public void setOffLineUri(String offLineUri) {
            OffLineUri = offLineUri;
        }

        private String OffLineUri;

        public String getCoverType() {
            return CoverType;
        }

        public void setCoverType(String coverType) {
            CoverType = coverType;
        }

        private String CoverType;

        public int getLayoutType() {
            return LayoutType;
        }

        public void setLayoutType(int layoutType) {
            LayoutType = layoutType;
        }

        private int LayoutType;

        public String getPerformace() {
            return Performace;
        }

        public void setPerformace(String performace) {
            Performace = performace;
        }

        private String Performace;

        /**
         * Returns the stored array itself, not a copy, so writes to its elements change this
         * Attribute; setPadding keeps the caller's array the same way.
         */
        public float[] getPadding() {
            return Padding;
        }

        public void setPadding(float[] padding) {
            Padding = padding;
        }

        private float[] Padding;
    }


}
