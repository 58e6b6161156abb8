/*
 * Types text out one character at a time. setText(String) builds each prefix of the text up front,
 * and a new background thread posts each prefix to the main thread every 200 ms. After a further
 * 800 ms it calls the TextCallBack on that background thread.
 */
package com.dalmelia.firstpage.v4.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

public class V4WelconmeTextView extends android.support.v7.widget.AppCompatTextView {

    private Handler mHandler=new Handler(Looper.getMainLooper());
    private TextCallBack mTextCallBack;

    public V4WelconmeTextView(Context context) {
        this(context,null);
    }

    public V4WelconmeTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        // Only this constructor sets the asset font; the one-argument constructor passes through
        // here, but a direct call to the three-argument one does not.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/lntroduce.ttf");
        this.setTypeface(tf);
    }

    public V4WelconmeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For "Hi" the prefixes are "H" and "Hi", shown after about 200 and 400 ms, with the callback
     * at about 1200 ms; an empty text shows nothing and calls back after 800 ms, and a null text
     * throws NullPointerException at length().
     */
    public void setText(String text){
        int length=text.length();
        final String []texts=new String[length];
        for (int i=0;i<length;i++){
            texts[i]=text.substring(0,i+1);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final String string:texts){
                    try {
                        Thread.sleep(200);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The qualified super call reaches TextView's own setText instead
                                // of this overload, so it does not start another thread.
                                V4WelconmeTextView.super.setText(string);
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Runs on the worker thread, so a callback that touches views must switch to the
                // main thread itself.
                if (mTextCallBack!=null){
                    mTextCallBack.complete(V4WelconmeTextView.this);
                }
            }
        }).start();
    }

    public void setTextCallBack(TextCallBack textCallBack) {
        this.mTextCallBack = textCallBack;
    }

    public interface TextCallBack{
        void complete(V4WelconmeTextView textView);
    }
}
