package com.talrevia.edit.bean;

import java.util.List;

/**
 * Result of the layout script's "matrix" call: a row x column matrix, row by row.
 */
public class JsExifReturnData {
    private List<Double> items;
    private int column;
    private int row;

    public List<Double> getItems() {
        return items;
    }

    public void setItems(List<Double> items) {
        this.items = items;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }
}
