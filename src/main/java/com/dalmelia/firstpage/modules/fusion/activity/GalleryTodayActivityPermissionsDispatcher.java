/*
 * Gates two GalleryTodayActivity actions behind runtime permissions. Each WithCheck method runs
 * its action at once if the permission is held, and otherwise requests it under a fixed request
 * code. onRequestPermissionsResult maps that code back either to the action or to a denial
 * handler. Gallery scanning needs READ_EXTERNAL_STORAGE and the camera needs CAMERA.
 */
package com.dalmelia.firstpage.modules.fusion.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class GalleryTodayActivityPermissionsDispatcher {
  /**
   * Request codes tell the two pending actions apart; results with any other code are ignored.
   */
  private static final int REQUEST_STARTSCANGALLERY = 0;
  private static final int REQUEST_STARTCAMERA = 1;
  private static final String[] PERMISSION_STARTSCANGALLERY = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
  private static final String[] PERMISSION_STARTCAMERA = new String[]{Manifest.permission.CAMERA};
  private GalleryTodayActivityPermissionsDispatcher() {
  }
  public static void onRequestPermissionsResult(GalleryTodayActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSCANGALLERY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startScanGallery();
        } else {
          // After a denial, no rationale to show means the user chose never ask again, so the
          // never-ask handler runs; otherwise the plain denial handler runs.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCANGALLERY)) {
            target.showNeverAskForStorage();
          } else {
            target.showDeniedForStorage();
          }
        }
        break;
      case REQUEST_STARTCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCamera();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  public static void startCameraWithCheck(GalleryTodayActivity target) {
    // If CAMERA is already granted, the camera starts without any dialog.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERA)) {
      target.startCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
    }
  }

  public static void startScanGalleryWithCheck(GalleryTodayActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSCANGALLERY)) {
      target.startScanGallery();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTSCANGALLERY, REQUEST_STARTSCANGALLERY);
    }
  }
}
