package com.dalmelia.firstpage.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.talrevia.data.utils.Format;

import java.util.ArrayList;
import java.util.List;

/**
 * View, keyboard, brightness and color helpers shared by the screens.
 */
public class CommonUtils {
    private static final String FILE_SCHEME = "file://";

    /**
     * Sets the visibility only when it changes.
     */
    public static void updateVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * True when the context is an Activity that is finishing or destroyed, or there is none.
     */
    public static boolean isActivityDestory(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * A color of the editor ("#RRGGBB", "#AARRGGBB", "rgb(...)" or "rgba(...)") as an int; "" or an
     * unknown form gives transparent.
     */
    public static int getColorWithAlpha(String color) {
        return Format.getBackgroudColor(color);
    }

    public static float getRadianByAngle(float angle) {
        return (float) (angle * Math.PI / 180);
    }

    public static void removeSelfFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Every view inside the given one, depth first, the given view itself left out.
     */
    public static List<View> getAllViews(View view) {
        List<View> views = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                views.add(child);
                views.addAll(getAllViews(child));
            }
        }
        return views;
    }

    /**
     * The system brightness, 0 to 255.
     */
    public static int getScreenBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 255;
        }
    }

    /**
     * Brightness of this window, 0 to 255.
     */
    public static void setScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Gives the local image paths of the page's medias the file scheme, so the web page can load
     * them.
     */
    public static Page changeLocalPicture(Page page) {
        if (page == null || page.getMedias() == null) {
            return page;
        }
        for (Media media : page.getMedias()) {
            String uri = media.getUri();
            if (!Format.isEmpty(uri) && uri.startsWith("/")) {
                media.setUri(FILE_SCHEME + uri);
            }
        }
        return page;
    }

    public static void closeSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void openFrontSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
