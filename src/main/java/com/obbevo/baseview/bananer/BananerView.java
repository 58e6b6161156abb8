/*
 * ViewPager that moves forward one page per interval, using an RxJava timer observed on the main
 * thread. setDatas stores the list, builds the page adapter from it and the GetView callback,
 * starts the timer, and registers a listener. That listener records the selected page and pauses
 * auto-advance whenever the pager is not idle. Detaching from the window stops a running timer and
 * flags it to restart on the next attach.
 */
package com.obbevo.baseview.bananer;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 自动切换的viewPager
 */
public class BananerView<T> extends ViewPager {

    /**
     * Callback handed to the page adapter, which uses it to obtain the page count and page views.
     */
    public interface GetView{
        int getCount();
        View getView(int position, View view);
    }



    private static final int SCROLL_MSG = 17;
    private List<T> datas;
    /**
     * Index of the last selected page. Each tick pre-increments it, so a pager on page 2 moves to
     * page 3.
     */
    private int currentCount;
    private BananerPageAdapter<T> mPageAdapter;
    /**
     * Milliseconds between ticks. It is read only when startLoop builds a timer, so
     * setIntervalTime takes effect at the next startLoop.
     */
    private int mIntervalTime = 3000;
    private Disposable mDisposable;
    private boolean isAutoScroll = true;
    /**
     * Set only when a detach stopped a live timer, so a loop ended by stopLoop stays stopped
     * across later attach cycles.
     */
    private boolean mResumeOnAttach;


    public BananerView(Context context) {
        this(context, null);
    }

    public BananerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initPager(GetView getView) {
        mPageAdapter = new BananerPageAdapter<>(datas,getView );
        setAdapter(mPageAdapter);
        // The timer starts before the page listener is added, and isAutoScroll begins true, so
        // ticks advance pages right away.
        startLoop();
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentCount = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging and settling both pause ticks. Since setCurrentItem's own scroll also
                // passes through settling, a tick that lands during that animation is skipped.
                if (state == SCROLL_STATE_IDLE) {
                    isAutoScroll = true;
                } else {
                    isAutoScroll = false;
                }
            }
        });
    }


    public List<T> getDatas() {
        return datas;
    }

    public int getIntervalTime() {
        return mIntervalTime;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mResumeOnAttach) {
            // The flag is cleared first, so the loop resumes once per detach/attach pair.
            mResumeOnAttach = false;
            startLoop();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mResumeOnAttach = true;
            stopLoop();
        }
    }

    public void setDatas(List<T> datas,GetView getView) {
        this.datas = datas;
        initPager(getView);
    }

    /**
     * 设置间隔时间
     */
    public void setIntervalTime(int intervalTime) {
        mIntervalTime = intervalTime;
    }

    /**
     * 开启轮播
     */
    public void startLoop() {
        // Any earlier timer is disposed, so only one loop ever drives the pager.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The interval emits its first tick after one full period, then once per period. With 3000
        // ms, pages change at 3 s, 6 s and so on.
        Observable.interval(mIntervalTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isAutoScroll) {
                            // The count is not wrapped here, so it keeps growing past the size of
                            // the data list.
                            setCurrentItem(++currentCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDisposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        mDisposable.dispose();
                    }
                });
    }

    /**
     * 停止轮播
     */
    public void stopLoop() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


}
