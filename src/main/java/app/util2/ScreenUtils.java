/*
 * Static helpers for screen metrics, dp/sp/px conversion, status and navigation bar detection,
 * soft keyboard control and toasts, built on the application context. Screen width, height and
 * density are cached in static fields when first read and never refreshed by this class. showToast
 * posts through a Handler that initHandler must create first, and it reuses one shared Toast.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dalmelia.firstpage.application.BelnelixApplicationContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * Zero means not yet read; getScreenDensity fills it, along with the width and height.
     */
    private static float screenDensity;
    private static Handler handler;
    private static int screenHeight;
    private static int screenWidth;
    private static DisplayMetrics displayMetrics;
    /**
     * One Toast is reused, so a new message replaces the text of the current toast instead of
     * queuing another.
     */
    private static Toast toastInstance;

    public static Toast getToast() {
        return toastInstance;
    }

    public static Toast setToast(Toast toast) {
        toastInstance = toast;
        return toastInstance;
    }

    // 获取是否存在NavigationBar
    public static boolean hasNavigationBar(Context context) {
        // Starts from the framework's config_showNavigationBar value, which the emulator property
        // below can override.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" forces no navigation bar and "0" forces one; any other value, or a reflection
            // failure, keeps the resource value.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: at density 2.75, 10dp gives 27.5 + 0.5
        // = 28px.
        return (int) (dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    // 系统内部方法,反射获取StatusBar高度
    public static int getStatusBarHeightReflect() {
        // Any failure in the reflective lookup is printed and 0 is returned.
        int statusBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // Reads the resource id stored in the internal dimen field, then resolves it to
            // pixels.
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = ResourceUtils2.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 获取此应用程序的上下文
     *
     * @return 应用程序上下文
     */
    public static Context getContext() {
        return BelnelixApplicationContext.getContext();
    }

    public static DisplayMetrics getDisplayMetrics() {
        // Fetched once; later calls return the same DisplayMetrics object.
        if (displayMetrics == null) {
            displayMetrics = ScreenUtils.getContext().getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Returns 0 unless the dimension exists and hasNavigationBar reports a bar.
        if (resourceId > 0) {
            //获取NavigationBar的高度
            if (hasNavigationBar(context)) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static float getScreenDensity() {
        // The first call fills the height, width and density together; getScreenHeight and
        // getScreenWidth fill only the first two, so density stays unset until this runs.
        if (screenDensity <= 0) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
            screenDensity = dm.density;
        }
        return screenDensity;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        // The cached size reflects the display at the first read; nothing here updates it after a
        // rotation.
        if (screenHeight <= 0) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
        }
        return screenHeight;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        if (screenWidth <= 0) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform does not define the dimension.
        if (resourceId > 0) {
            statusBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 使得软键盘消失
     *
     * @param view View
     */
    public static void hideKeyboard(final View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
    }

    public static void initHandler() {
        // A Handler created with no arguments binds to the calling thread's Looper; showToast
        // dereferences this field, so this call must come first, on a thread that has a Looper.
        handler = new Handler();
    }

    //判断手机是否有navigationbar
    public static boolean checkHasNavigationBar(Activity activity) {
        boolean hasNavigationBar;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //4.2以上
            Display db = activity.getWindowManager().getDefaultDisplay();
            Point displaySize = new Point();
            Point realSize = new Point();
            db.getSize(displaySize);
            db.getRealSize(realSize);
            // A navigation bar takes up screen space, so the real height exceeding the usable
            // height means one is present, e.g. real 1920 against usable 1794.
            hasNavigationBar = realSize.y != displaySize.y;
        } else {
            // Before API 17, a bar is assumed only when there is neither a permanent menu key nor
            // a hardware back key.
            hasNavigationBar = !ViewConfiguration.get(activity).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        }
        return hasNavigationBar;
    }

    public static int px2dp(int pxValue) {
        // Divides by density with the same round-to-nearest: 30px at density 3.0 gives 10.5,
        // truncated to 10dp.
        return (int) (pxValue / getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setViewGone(View view, boolean visible) {
        if (view == null) {
            return;
        }
        // Inverted sense: true hides the view with GONE and false shows it; a null view is
        // ignored.
        if (visible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setViewVisibility(View view, int visibility) {
        // Calls setVisibility only when the value changes; the view must not be null.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 使软键盘显示
     *
     * @param view 当前View
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, not a user-forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 显示Toast,
     *
     * @param message String
     */
    public static void showToast(final String message) {
        // Posting to the handler lets callers on any thread show a toast, because the toast is
        // created and shown on the handler's thread.
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (getToast() == null) {
                    setToast(Toast.makeText(getContext(), message, Toast.LENGTH_SHORT));
                } else {
                    getToast().setText(message);
                    getToast().setDuration(Toast.LENGTH_SHORT);
                }
                getToast().show();
            }
        });
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font scale, so sp values grow with the font-size
        // setting.
        return (int) (spValue * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** 手动显示或关闭软键盘 */
    public static void toggleKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
