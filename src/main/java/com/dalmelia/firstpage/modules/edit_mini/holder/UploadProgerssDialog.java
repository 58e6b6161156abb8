/*
 * Shows an upload progress panel by adding its view to a parent container and removing it again,
 * with one label that shows a percentage or free text. Showing and closing both do nothing while
 * mParentsView is null, and the isShowing flag tracks whether the view is attached.
 */
package com.dalmelia.firstpage.modules.edit_mini.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.CommonBaseDialogHolder;
import com.dalmelia.firstpage.modules.workdialog.operate.WorkOperateDialogHolder;
import com.dalmelia.firstpage.util.CommonUtils;

public class UploadProgerssDialog  extends CommonBaseDialogHolder{
    private TextView mTvProgress;
    public UploadProgerssDialog(Context context) {
        super(context);
        initWhenConstruct();
    }

    @Override
    public void closeDialog() {
        if(null == mParentsView){
            return;
        }
        isShowing = false;
        mParentsView.removeView(mDialogView);
    }

    @Override
    public View initDialogView() {
        View inflate = View.inflate(context, R.layout.dialog_upload_pregress,null);
        mTvProgress = (TextView) inflate.findViewById(R.id.tv_progress);
        return inflate;
    }

    @Override
    public WorkOperateDialogHolder showDialog() {
        if(null == mParentsView){
            return null;
        }
        if(isShowing()){
            // Detach first so a repeated showDialog does not add the same view twice, which
            // Android rejects for a view that already has a parent.
            mParentsView.removeView(mDialogView);
        }
        isShowing = true;
        mParentsView.addView(mDialogView);
        return null;
    }

    public void updateProgress(int progress){
        // Zero hides the label instead of showing "0%"; 42 becomes "42%".
        if(progress == 0){
            CommonUtils.updateVisibility(mTvProgress,View.INVISIBLE);
        }else{
            CommonUtils.updateVisibility(mTvProgress,View.VISIBLE);
            mTvProgress.setText(progress+"%");
        }
    }
    public void updateProgress(String text){
        // Leaves visibility alone, so text set after updateProgress(0) stays invisible.
        mTvProgress.setText(text);
    }
}
