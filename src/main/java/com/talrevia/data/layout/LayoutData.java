package com.talrevia.data.layout;

import java.util.List;

/**
 * A page layout (template) as the server describes it: the page size and its pictures and texts
 * in layout units, plus the scales from layout units to the view.
 */
public class LayoutData {
    private PayloadBean payload;
    private float pageWidthScale;
    private float pageHeightScale;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public float getPageWidthScale() {
        return pageWidthScale;
    }

    public void setPageWidthScale(float pageWidthScale) {
        this.pageWidthScale = pageWidthScale;
    }

    public float getPageHeightScale() {
        return pageHeightScale;
    }

    public void setPageHeightScale(float pageHeightScale) {
        this.pageHeightScale = pageHeightScale;
    }

    public static class PayloadBean {
        private List<Integer> size;
        private List<LayoutImage> picture;
        private List<LayoutText> text;

        public List<Integer> getSize() {
            return size;
        }

        public void setSize(List<Integer> size) {
            this.size = size;
        }

        public List<LayoutImage> getPicture() {
            return picture;
        }

        public void setPicture(List<LayoutImage> picture) {
            this.picture = picture;
        }

        public List<LayoutText> getText() {
            return text;
        }

        public void setText(List<LayoutText> text) {
            this.text = text;
        }
    }
}
