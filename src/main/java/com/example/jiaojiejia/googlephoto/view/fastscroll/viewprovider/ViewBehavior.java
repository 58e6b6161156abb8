/*
 * Hooks called when scrolling starts or ends and when the handle is grabbed or released.
 */
package com.example.jiaojiejia.googlephoto.view.fastscroll.viewprovider;

public interface ViewBehavior {

    void onScrollStarted();

    void onScrollFinished();

    void onHandleGrabbed();

    void onHandleReleased();
}
