package com.talrevia.edit.bean;

import java.util.List;

/**
 * A page layout of the editor list: its payload of pictures.
 */
public class NewEditWorkListBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {
        private List<PictureBeanX> picture;

        public List<PictureBeanX> getPicture() {
            return picture;
        }

        public void setPicture(List<PictureBeanX> picture) {
            this.picture = picture;
        }

        public static class PictureBeanX {
        }
    }
}
