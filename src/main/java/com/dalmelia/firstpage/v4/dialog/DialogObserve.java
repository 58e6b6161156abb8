/*
 * Receives MssageDialog click events and sends each to a handler: subclasses must handle the right
 * button and may override left. With the true constructor, the dialog is dismissed before either
 * handler runs. Subscription, error and completion are ignored.
 */
package com.dalmelia.firstpage.v4.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DialogObserve implements Observer<MssageDialog.MssageDialogClick> {
    private boolean isEnableDismiss;
    public DialogObserve(boolean isEnableDismiss){
        this.isEnableDismiss = isEnableDismiss;
    }
    /**
     * The no-argument form leaves dismissal off, so the dialog's own flags decide whether it
     * closes.
     */
    public DialogObserve(){}
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(MssageDialog.MssageDialogClick value) {
       if(isEnableDismiss){
           value.getDialog().dismiss();
       }
        if(value.getButton() == MssageDialog.Button.LEFT){
            left(value.getDialog());
        }else if (value.getButton() == MssageDialog.Button.RIGHT){
            right(value.getDialog());
        }
    }
    public void left(MssageDialog mMssageDialog) {
        
    }
    public abstract void right(MssageDialog mMssageDialog);


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
