package com.talrevia.edit.bean;

import java.util.List;

/**
 * One page as the layout script dispatches photos: the layout it chose, the photo indexes it
 * holds and their order.
 */
public class JsDispatchBean {
    private String layout;
    private List<Integer> image;
    private List<Integer> order;

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public List<Integer> getImage() {
        return image;
    }

    public void setImage(List<Integer> image) {
        this.image = image;
    }

    public List<Integer> getOrder() {
        return order;
    }

    public void setOrder(List<Integer> order) {
        this.order = order;
    }
}
