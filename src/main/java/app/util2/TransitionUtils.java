/*
 * Builds the shared-element pairs for an activity transition. The system status bar background
 * (only when requested) and the navigation bar background come first, followed by any
 * caller-supplied pairs. Views that are not found are skipped, and each pair uses the view's own
 * transition name.
 */
package app.util2;

import android.app.Activity;
import android.view.View;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionUtils {

    /**
     * Pairs the view with its current transition name; a null view, such as a bar background
     * absent from the window, adds nothing.
     */
    private static void addTransitionPair(View view,
            List<Pair> target) {
        if (view == null) return;
        target.add(new Pair(view, view.getTransitionName()));
    }

    public static Pair<View, String>[] getTransitionPairs(@NonNull Activity context,
            boolean doTranslucentStatus, @Nullable Pair... custom) {
        // 窗口中的装饰布局
        final View decor = context.getWindow().getDecorView();
        // 状态栏背景View
        final View statusBar;
        // The status bar background is looked up only for translucent-status transitions;
        // otherwise it is left out.
        if (doTranslucentStatus) {
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        } else {
            statusBar = null;
        }
        // 虚拟导航栏背景View
        final View navBar = decor.findViewById(android.R.id.navigationBarBackground);
        // 将上面的View都加到pairs集合中方便以后判断是否覆盖
        List<Pair> pairs = new ArrayList<>(3);
        addTransitionPair(statusBar, pairs);
        addTransitionPair(navBar, pairs);
        // 判断是否有自定义的需要覆盖的View，如果有添加到集合中，系统的View在同名的情况下就可以覆盖之前的View(上面加入的)了
        // 当然上面的View有一个不成立也可以覆盖
        if (custom != null && (custom.length != 1 || custom[0] != null)) {
            // Custom pairs are skipped when the varargs array is null or is a single null element,
            // as when a caller passes one null; with two or more elements they are all added.
            pairs.addAll(Arrays.asList(custom));
        }
        // 转换成数组返回
        final Pair<View, String>[] result = pairs.toArray(new Pair[pairs.size()]);
        // Order is status bar, then navigation bar, then custom pairs, each present only if found
        // or supplied.
        return result;
    }
}
