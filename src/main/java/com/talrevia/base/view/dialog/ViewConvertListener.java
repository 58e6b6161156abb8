package com.talrevia.base.view.dialog;

/**
 * Binds the views of a dialog's content once it is created.
 */
public abstract class ViewConvertListener {

    public abstract void convertView(ViewHolder holder, BasePopWindowDialog dialog);
}
