/*
 * Button that opens PermissionActivity directly for the presenter's current work. It passes the
 * list position it was built with, plus the work's access level and password.
 */
package com.dalmelia.firstpage.modules.workdialog.operate.itemholder;

import android.content.Context;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperatePresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.activity.PermissionActivity;
import com.talrevia.edit.bean.webreturn.MyWork;

public class PerHolder extends OPWBaseHolder {
    /**
     * List position given at construction and forwarded unchanged to PermissionActivity.
     */
    private final int position;
    public PerHolder(Context context, WorkOperatePresenter workOperatePresenter, int p) {
        super(context, workOperatePresenter, "谁能看", false);
        this.position = p;
    }

    @Override
    public void doShare() {
        if (mPresenter != null) {
            WorkInfo workInfo = mPresenter.getWorkInfo();
            // A missing authority is replaced by a new one at level 4 with no password, so a level
            // can always be read below.
            MyWork.ItemsBean.AuthorityBean authority = workInfo == null ? null : workInfo.getAuthority();
            if(authority==null){
                authority = new MyWork.ItemsBean.AuthorityBean();
                authority.setLevel(Integer.parseInt("4"));
            }
            // Without work info there is no ID to open, so a toast is shown instead.
            if(workInfo==null)
                UIUtils.showToastSafe("请刷新列表重试");
            else{
                // A null password is sent as an empty string.
                PermissionActivity.open(context, workInfo.ID, 1, position, authority.getPassword()==null?"":authority.getPassword(), authority.getLevel());
            }
        }
    }

}
