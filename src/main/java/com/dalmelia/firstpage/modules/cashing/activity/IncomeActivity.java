/*
 * Shows "my income" in a single container and swaps between the income fragment and the
 * receive-record fragment through ViewOperator callbacks that replace the container's content.
 * init creates a fresh income fragment, and initView, which uses it, gives the operator back to
 * any fragment the FragmentManager restored, adding the new income fragment only when the
 * container is empty.
 */
package com.dalmelia.firstpage.modules.cashing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.BaseFragmentActivity;
import com.dalmelia.firstpage.modules.cashing.fragment.MyIncomeFragment;
import com.dalmelia.firstpage.modules.cashing.fragment.ReceiveRecordFragment;

/**
 * 我的收入
 */
public class IncomeActivity extends BaseFragmentActivity {

    /**
     * Starts the screen with no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, IncomeActivity.class);
        context.startActivity(intent);
    }
    private MyIncomeFragment mIncomeFragment;
    /**
     * One operator instance is shared by both fragments, so each can switch to the other.
     */
    private ViewOperator viewOperator = new ViewOperator() {
        @Override
        public void backToIncome() {
            // Puts back whichever income fragment is held, either the one from init or the
            // restored one.
            mFragmentManager.beginTransaction()
                    .replace(R.id.fl_empty, mIncomeFragment)
                    .commit();
        }

        @Override
        public void openReceiveRecord(int alreadyReceived) {
            ReceiveRecordFragment recordFragment = ReceiveRecordFragment.newInstance();
            // Passing the same operator lets the record fragment call backToIncome.
            recordFragment.setViewOperator(this);
            Bundle bundle  = new Bundle();
            // The count goes to the fragment in its arguments under the key "alreadyReceived".
            bundle.putInt("alreadyReceived", alreadyReceived);
            recordFragment.setArguments(bundle);
            // No back-stack entry is added, so the system back key leaves the activity and doesn't
            // return to income.
            mFragmentManager.beginTransaction()
                    .replace(R.id.fl_empty, recordFragment)
                    .commit();
        }
    };

    @Override
    public void init() {
        super.init();

        mIncomeFragment = MyIncomeFragment.newInstance();
        mIncomeFragment.setViewOperator(viewOperator);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_empty);
        // After recreation the container may already hold a restored fragment, and those new
        // instances need the operator set again.
        Object current = mFragmentManager.findFragmentById(R.id.fl_empty);
        if (current instanceof MyIncomeFragment) {
            // Swapping in the restored instance keeps backToIncome from bringing in a second
            // income fragment; when a record fragment is showing, the one from init is kept for
            // later.
            mIncomeFragment = (MyIncomeFragment) current;
            mIncomeFragment.setViewOperator(viewOperator);
        } else if (current instanceof ReceiveRecordFragment) {
            ((ReceiveRecordFragment) current).setViewOperator(viewOperator);
        } else {
            mFragmentManager.beginTransaction()
                    .add(R.id.fl_empty, mIncomeFragment)
                    .commit();
        }
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    public interface ViewOperator {
        /** 打开收款纪录 */
        void openReceiveRecord(int alreadyReceived);

        /** 返回我的收入 */
        void backToIncome();
    }
}
