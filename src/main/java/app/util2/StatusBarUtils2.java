/*
 * Switches a window's status bar icons between dark and light through window APIs that exist only
 * on some vendor builds, reached by reflection. Each method returns true only when every
 * reflective step succeeded; a null window or any exception yields false, and the exception is
 * swallowed.
 */
package app.util2;

import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils2 {

    /** 设置魅族手机状态栏字体图标颜色 */
    public static boolean setMeizuDarkStatusBarIcon(Window window, boolean flag) {
        if (window == null) return false;
        boolean result = false;
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag bit is a static field, so the receiver is null; the current flags come from
            // this window's LayoutParams instance.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // OR sets only the flag bit, and AND with its complement clears only that bit, leaving
            // the other flags untouched.
            if (flag) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Writing the modified LayoutParams back is what applies the change to the window.
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /** 设置小米手机状态栏字体图标颜色 */
    public static boolean setMiuiDarkStatusBarIcon(Window window, boolean flag) {
        if (window == null) return false;
        boolean result = false;
        Class niuiClass = window.getClass();
        try {
            int darkFlag = 0;
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // Reads the static flag constant; the receiver argument is ignored for a static field.
            darkFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method extraFlagField = niuiClass.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes the new value and then a mask: passing the flag as both sets the
            // bit, and passing 0 with the flag as mask clears only that bit.
            if (flag) {
                extraFlagField.invoke(window, darkFlag, darkFlag);//黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkFlag);//清除黑色字体
            }
            result = true;
        } catch (Exception e) {
        }

        return result;
    }
}
