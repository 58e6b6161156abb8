package app.util2;

import android.app.Activity;
import android.view.View;

import b.c.b.f0;
import b.c.b.g0;
import b.c.o.q.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionUtils {

    /**
     * Null views are skipped so that missing system bars add no pair.
     */
    private static void addTransitionPair(View view,
            List<l_2> target) {
        if (view == null) return;
        target.add(new l_2(view, view.getTransitionName()));
    }

    /**
     * Builds shared-element pairs for the status and navigation bar backgrounds, then appends
     * custom pairs. The status bar is included only when doTranslucentStatus is set.
     */
    public static l_2<View, String>[] getTransitionPairs(@f0 Activity context,
            boolean doTranslucentStatus, @g0 l_2... custom) {
        // 窗口中的装饰布局
        final View decor = context.getWindow().getDecorView();
        // 状态栏背景View
        final View statusBar;
        if (doTranslucentStatus) {
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        } else {
            statusBar = null;
        }
        // 虚拟导航栏背景View
        final View navBar = decor.findViewById(android.R.id.navigationBarBackground);
        // 将上面的View都加到pairs集合中方便以后判断是否覆盖
        List<l_2> pairs = new ArrayList<>(3);
        addTransitionPair(statusBar, pairs);
        addTransitionPair(navBar, pairs);
        // 判断是否有自定义的需要覆盖的View，如果有添加到集合中，系统的View在同名的情况下就可以覆盖之前的View(上面加入的)了
        // 当然上面的View有一个不成立也可以覆盖
        if (custom != null && (custom.length != 1 || custom[0] != null)) {
            pairs.addAll(Arrays.asList(custom));
        }
        // 转换成数组返回
        final l_2<View, String>[] result = pairs.toArray(new l_2[pairs.size()]);
        return result;
    }
}
