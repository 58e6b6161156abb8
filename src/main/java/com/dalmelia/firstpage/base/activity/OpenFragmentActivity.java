/*
 * Hosts one fragment chosen by an integer index taken from the launching intent. init reads the
 * index, defaulting to 0; initView sets the container layout and calls switchFragment, which
 * builds the fragment with FragmentFactory. It gives the fragment the intent extras merged with
 * any bundle passed to setBundle, then replaces the container's content. If the factory returns
 * null the screen finishes, and activity results are forwarded to the hosted fragment.
 */
package com.dalmelia.firstpage.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.social.fragment.BaseFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

/**
 * 打开对应的fragment页面
 */
public class OpenFragmentActivity extends BaseFragmentActivity {
    private int mFragmentIndex;
    private Bundle bundle;

    @Override
    public void init() {
        super.init();
        mFragmentIndex = getIntent().getIntExtra(FRAGMENT_INDEX, 0);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_open_fragment);
        switchFragment(mFragmentIndex);
    }

    public void switchFragment(int fragmentIndex) {

        Fragment targetFgt = FragmentFactory.createFragment(fragmentIndex);
		// Entries from setBundle overwrite same-named intent extras; setBundle only affects
		// switchFragment calls that come after it.
		Bundle fragmentBundle = getIntent().getExtras();
		if(targetFgt != null) {
			if(bundle!= null){
				fragmentBundle.putAll(bundle);
			}
			try {
				// setArguments throws IllegalStateException once the fragment's state is saved;
				// the exception is only logged and the fragment is used as it is.
				targetFgt.setArguments(fragmentBundle);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else {
			// Unknown index: the screen closes instead of showing an empty container.
			finish();
			return;
		}
		mFragmentManager.beginTransaction().replace(R.id.activity_open_fragment_container_fl, targetFgt).commit();
	}

	public void setBundle(Bundle bundle){
		this.bundle = bundle;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cast requires the fragment in the container to be a BaseFragment.
        BaseFragment fragment = (BaseFragment) mFragmentManager
                .findFragmentById(R.id.activity_open_fragment_container_fl);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
