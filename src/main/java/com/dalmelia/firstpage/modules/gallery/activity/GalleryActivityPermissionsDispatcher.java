/*
 * Runs the gallery's storage scan and camera launch only while the matching runtime permission is
 * held, asking for it otherwise. When the user answers, the stored request code tells which action
 * to resume or which denial handler to call. GalleryActivity forwards its
 * onRequestPermissionsResult here, without which a granted request would never start the action.
 */
package com.dalmelia.firstpage.modules.gallery.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class GalleryActivityPermissionsDispatcher {

  /**
   * The two request codes tell the storage and camera requests apart when their answers return.
   */
  private static final int REQUEST_STARTSCANGALLERY = 3;

  private static final int REQUEST_STARTCAMERA = 4;

  private static final String[] PERMISSION_STARTSCANGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_STARTCAMERA = new String[] {"android.permission.CAMERA"};

  private GalleryActivityPermissionsDispatcher() {
  }

  public static void startScanGalleryWithCheck(GalleryActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSCANGALLERY)) {
      target.startScanGallery();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTSCANGALLERY, REQUEST_STARTSCANGALLERY);
    }
  }

  public static void startCameraWithCheck(GalleryActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERA)) {
      target.startCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
    }
  }

  public static void onRequestPermissionsResult(GalleryActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSCANGALLERY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startScanGallery();
        } else {
          // After a refusal, a false rationale flag is taken to mean the user chose not to be
          // asked again, so the never-ask handler runs; otherwise the plain denial handler runs.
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
      // Request codes not issued by this class are ignored.
      default:
        break;
    }
  }
}
