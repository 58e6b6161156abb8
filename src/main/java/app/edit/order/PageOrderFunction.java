/*
 * RxJava mapping step that casts each value to Integer, passes it to the activity's
 * saveWorkToDbSafely, and returns it unchanged so the stream continues with it.
 */
package app.edit.order;

import com.dalmelia.firstpage.modules.edit.activity.PageOrderActivity;

import io.reactivex.functions.Function;

public final class PageOrderFunction implements Function {
    public final PageOrderActivity activity;

    public PageOrderFunction(PageOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object input) {
        PageOrderActivity activity = this.activity;
        Integer result = (Integer)input;

        activity.saveWorkToDbSafely(result);
        return result;
    }
}
