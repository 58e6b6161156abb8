/*
 * Edits what the currently selected button component does when tapped: jump to a page, a work, a
 * web link, a phone number or a map location. configView reads the component's button type and
 * shows either the type-choice panel (type 0) or the value panel with the matching icon, title and
 * current value. Page and work open a picker screen for a result, and link and phone open the
 * presenter's text input page. Location opens a search screen, and the chosen PoiItem arrives over
 * EventBus in locationResult. Every action first fetches the component from the presenter and does
 * nothing if none is being edited.
 */
package com.dalmelia.firstpage.modules.edit.holder.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PoiItem;
import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.OpenFragmentActivity;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.fragment.SelectPageFragment;
import com.dalmelia.firstpage.modules.edit.fragment.SelectWorkFragment;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.obbevo.gaode_map.SearchLocationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddButtonMenuHolder extends EditMenuHolder implements View.OnClickListener {
    private View mButtonPageBtn;
    private View mButtonWorkBtn;
    private View mButtonLinkBtn;
    private View mButtonPhoneBtn;
    private View mButtonLocationBtn;
    private View mButtonMenuHome;
    private View mButtonMenuValue;
    private TextView mTvButtonValue;
    private View mModifyBtn;
    private ImageView mIcon;
    private TextView mTitle;
    /**
     * title and resId persist between configView calls, so a nonzero button type that matches none
     * of its branches reuses whatever the previous call stored.
     */
    private String title;
    private int resId;

    public AddButtonMenuHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_add_button_menu);
        view.findViewById(R.id.holder_add_button_menu_ok_iv).setOnClickListener(this);
        mButtonPageBtn = view.findViewById(R.id.holder_add_button_menu_button_page_iv);
        mButtonWorkBtn = view.findViewById(R.id.holder_add_button_menu_button_work_iv);
        mButtonLinkBtn = view.findViewById(R.id.holder_add_button_menu_button_http_iv);
        mButtonPhoneBtn = view.findViewById(R.id.holder_add_button_menu_button_phone_iv);
        mButtonLocationBtn = view.findViewById(R.id.holder_add_button_menu_button_location_iv);

        mButtonPageBtn.setOnClickListener(this);
        mButtonWorkBtn.setOnClickListener(this);
        mButtonLinkBtn.setOnClickListener(this);
        mButtonPhoneBtn.setOnClickListener(this);

        // 注册以接收 locationResult 事件
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Registration follows the view's window attachment, so events arrive only while
                // the menu is on screen. The isRegistered check matters because greenrobot
                // EventBus throws if the same subscriber registers twice, and the view can be
                // attached again after a detach.
                if (!EventBus.getDefault().isRegistered(AddButtonMenuHolder.this)) {
                    EventBus.getDefault().register(AddButtonMenuHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Once detached, a PoiItem posted while the menu is off screen is not applied to
                // the component.
                EventBus.getDefault().unregister(AddButtonMenuHolder.this);
            }
        });

        mButtonMenuHome = view.findViewById(R.id.holder_add_button_menu_button_menu_home_ll);
        mButtonMenuValue = view.findViewById(R.id.holder_add_button_menu_button_menu_value_ll);

        //编辑页面
        mIcon = (ImageView) view.findViewById(R.id.holder_add_button_menu_work_iv);
        mTitle = (TextView) view.findViewById(R.id.holder_add_button_menu_work_title_tv);

        mModifyBtn = view.findViewById(R.id.holder_add_button_menu_modify_value_tv);
        mModifyBtn.setOnClickListener(this);

        mButtonLocationBtn.setOnClickListener(this);

        mTvButtonValue = (TextView)view.findViewById(R.id.holder_add_button_menu_button_value_tv);

        return view;
    }

    /**
     * 关闭所有界面
     */
    private void colseAll() {
        // Both panels go INVISIBLE rather than GONE, so they keep their layout space. The
        // visibility check skips redundant calls.
        if (mButtonMenuHome != null && mButtonMenuHome.getVisibility() != View.INVISIBLE) {
            mButtonMenuHome.setVisibility(View.INVISIBLE);
        }
        if (mButtonMenuValue != null && mButtonMenuValue.getVisibility() != View.INVISIBLE) {
            mButtonMenuValue.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取当前组件
     */
    private Media getMedia() {
        // Returns null when no operator is current, and every caller treats that as "do nothing".
        if (editMediaPresenter.getCurrentOperater() != null) {
            return editMediaPresenter.getCurrentOperater().getMedia();
        }
        return null;
    }

    /**
     * 打开输入页面
     *
     * @param buttonType 按钮类型
     */
    private void openInputPage(final int buttonType) {
        // Only link and phone values are typed in. Page, work and map are routed back through
        // onClick, so "modify" reopens the same picker that first set the value.
        if (buttonType != Media.BUTTON_TYPE_LINK && buttonType != Media.BUTTON_TYPE_PHONE) {
            if (buttonType == Media.BUTTON_TYPE_PAGE) {
                onClick(mButtonPageBtn);
            } else if (buttonType == Media.BUTTON_TYPE_WORK) {
                onClick(mButtonWorkBtn);
            } else if (buttonType == Media.BUTTON_TYPE_MAP) {
                onClick(mButtonLocationBtn);
            }
        } else {
            final Media media = getMedia();
            if (media == null) return;
            // The type is compared with ButtonEnum.LINK's type: a match opens the web-address
            // input, and anything else opens the phone input.
            CommonEnum.InputTypeEnum ite = buttonType == CommonEnum.ButtonEnum.LINK.getType() ? CommonEnum.InputTypeEnum.BUTTON_HTTP_TEXT : CommonEnum.InputTypeEnum.BUTTON_PHONE_TEXT;
            // The button type is written only inside the callback, so it changes when the
            // presenter runs that callback after input, and the panel is then rebuilt.
            editMediaPresenter.showInputPage(ite, new Runnable() {
                @Override
                public void run() {
                    if (media != null) {
                        media.setButtonType(buttonType);
                        configView();
                    }
                }
            }, false);
        }
    }

    /**
     * 配置界面
     */
    public void configView() {
        Media media = getMedia();
        if (media == null) return;
        colseAll();
        // Type 0 means no action has been chosen yet, so the type choices are shown. Any other
        // type shows the summary panel.
        int buttonType = media.getButtonType();
        if (buttonType == 0) {
            if (mButtonMenuHome != null && mButtonMenuHome.getVisibility() != View.VISIBLE) {
                mButtonMenuHome.setVisibility(View.VISIBLE);
            }
        } else {
            if (mButtonMenuValue != null && mButtonMenuValue.getVisibility() != View.VISIBLE) {
                mButtonMenuValue.setVisibility(View.VISIBLE);
            }

            // Link and phone show the stored action link itself. Page, work and map replace it
            // with the component text, which for a map is the place title set by locationResult.
            String value = media.getActionLink();
            if (buttonType == Media.BUTTON_TYPE_PAGE) { //page
                resId = R.drawable.x2_page_selected_btn;
                title = "页面";
                value = media.getText();
            } else if (buttonType == Media.BUTTON_TYPE_WORK) {//work
                resId = R.drawable.x2_work_selected_btn;
                title = "作品";
                value = media.getText();
            } else if (buttonType == Media.BUTTON_TYPE_LINK) {//link
                resId = R.drawable.x2_web_selected_btn;
                title = "链接";
            } else if (buttonType == Media.BUTTON_TYPE_PHONE) {//phone
                resId = R.drawable.x2_call_selected_btn;
                title = "电话";
            } else if (buttonType == Media.BUTTON_TYPE_MAP) {
                resId = R.drawable.x2_web_selected_btn;
                title = "地图";
                value = media.getText();
            }
            if (mIcon != null) mIcon.setImageResource(resId);
            // For example, a phone button shows the title "跳转到电话" with the number from its action
            // link beneath it.
            if (mTitle != null) mTitle.setText("跳转到" + title);
            if (mTvButtonValue != null) {
                mTvButtonValue.setText(value);
            }
        }
    }

    @Subscribe
    public void locationResult(PoiItem poiItem) {
        Media media = getMedia();
        if (media == null) return;
        // The type is set first so that the configView call below shows the map summary.
        media.setButtonType(Media.BUTTON_TYPE_MAP);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("lat", poiItem.getLatLonPoint().getLatitude());
        jsonObject.put("lng", poiItem.getLatLonPoint().getLongitude());
        // The address is city name, area name and snippet joined with no separator. The whole JSON
        // object (lat, lng, address, name) becomes the action link, while the text keeps only the
        // title for display.
        jsonObject.put("address", poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        jsonObject.put("name", poiItem.getTitle());
        media.setActionLink(jsonObject.toJSONString());
        media.setText(poiItem.getTitle());
        configView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.holder_add_button_menu_ok_iv:
                editMediaPresenter.clearCurrentEdit();
                break;

            case R.id.holder_add_button_menu_button_location_iv: {
                Media media = getMedia();
                if (media != null) {
                    // Started without requesting a result. A chosen place can only come back as a
                    // PoiItem event to locationResult, and only while this view is attached.
                    Intent intent = new Intent(context, SearchLocationActivity.class);
                    context.startActivity(intent);
                }

            }
            break;
            case R.id.holder_add_button_menu_button_page_iv: {
                Media media = getMedia();
                if (media != null) {
                    Intent intent = new Intent(editMediaPresenter.getContext(), OpenFragmentActivity.class);
                    intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.select_page.getIndex());
                    // Passes the current action link as the preselected page id, along with the
                    // work's id. The choice returns to the onActivityResult of the presenter
                    // context's activity under SelectPageFragment.REQUEST_CODE.
                    intent.putExtra("currentPageID", media.getActionLink());
                    intent.putExtra("workID", editMediaPresenter.getWorkPublishInfo().getId());
                    editMediaPresenter.getContext().startActivityForResult(intent, SelectPageFragment.REQUEST_CODE);
                }
            }
            break;
            case R.id.holder_add_button_menu_button_work_iv: {
                Media media = getMedia();
                if (media != null) {
                    Intent intent = new Intent(editMediaPresenter.getContext(), OpenFragmentActivity.class);
                    intent.putExtra("fragment_index", FragmentFactory.FragmentIndexEnum.select_work.getIndex());
                    // The current action link is passed as the preselected work id, and the result
                    // returns under SelectWorkFragment.REQUEST_CODE.
                    intent.putExtra("currentWorkID", media.getActionLink());
                    editMediaPresenter.getContext().startActivityForResult(intent, SelectWorkFragment.REQUEST_CODE);
                }
            }
            break;
            case R.id.holder_add_button_menu_button_http_iv://输入框...
                // The literals 3 and 4 go through openInputPage, which compares them with Media's
                // link and phone constants to pick the input page.
                openInputPage(3);
                break;

            case R.id.holder_add_button_menu_button_phone_iv:
                openInputPage(4);//只有输入框有这两项
                break;

            case R.id.holder_add_button_menu_modify_value_tv: {
                final Media media = getMedia();
                if (media != null) {
                    // Reopens the editor for the current type, so a value is changed the same way
                    // it was first set.
                    openInputPage(media.getButtonType());
                }
            }
            break;
        }
    }

    @Override
    public void refreshView() {
        // Rebuilding from the component's current type keeps the panels in step with whichever
        // button is now selected.
        configView();
    }
}
