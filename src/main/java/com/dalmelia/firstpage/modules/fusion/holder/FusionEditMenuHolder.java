/*
 * Runs the bottom menu area of the fusion editor as a set of slot containers, each able to host
 * one sub-menu holder. openMenu first hides every slot, then builds the requested holder on its
 * first use, links it to the shared editWorkPresenter, adds its root view to the slot, refreshes
 * it and shows the slot; later opens reuse the same holder. refreshTextFont and
 * refreshWeatherScreen instead throw away and rebuild their holders. The callback stored by
 * setCallback reaches the filter holder on every IMAGE open but reaches the timestamp-address
 * holder only when that holder is first built.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.holder.menu.PasterMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.RecordingMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.TextEditMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.TimestampAddressMenuHolder;
import com.dalmelia.firstpage.modules.edit.holder.menu.text.TextPropertyMenuHolder;
import com.dalmelia.firstpage.modules.fusion.activity.FusionEditActivity;
import com.dalmelia.firstpage.util.CommonUtils;

public class FusionEditMenuHolder extends FusionBaseHolder{
    /**
     * Slot containers looked up in initView; each one hosts a single sub-menu's root view and is
     * set to GONE by hidden().
     */
    private FrameLayout textFl;
    private FrameLayout propertyFl;

    private FrameLayout fontFl;

    private LinearLayout textMenuFl;
    private FrameLayout stampStyleFl;
    private FrameLayout modelFl;
    private LinearLayout pasterFl;
    private FrameLayout timestampFl;
    private LinearLayout screenFl;
    private FrameLayout filterFl;

    private LinearLayout recordFl;

    /**
     * Sub-menu holders stay null until openMenu first needs them, and are then kept for reuse by
     * later opens.
     */
    private FusionSelectTemplateHolder templateHolder;
    private TimestampAddressMenuHolder timestampAddressMenuHolder;
    private PasterMenuHolder pasterMenuHolder;
    private FusionEditTextHolder textInputHolder;
    private TextEditMenuHolder textEditMenuHolder;
    private TextPropertyMenuHolder editPropertyMenuHolder;
    private RecordingMenuHolder recordingMenuHolder;
    private FusionTimeStampStyleHolder stampStyleHolder;
    private FusionScreenHolder screenHolder;
    /**
     * Activity callback from setCallback; it stays null until then, and a null value would be
     * passed on to holders opened before that call.
     */
    private FusionEditActivity.FusionEditCallBack editCallBack;
    private FusionEditFilterHolder filterHolder;

    public FusionEditMenuHolder(Context context) {
        super(context);
    }

    private void initData() {

    }

    /**
     * Only the filter holder gets a destory call, and nothing happens if the image menu was never
     * opened.
     */
    public void destory(){
        if (filterHolder != null)
            filterHolder.destory();
    }

    /**
     * All slot fields are filled here, so this must run before hidden, openMenu or either refresh
     * method touches them.
     */
    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_fusion_edit_menu);
        textFl = (FrameLayout) view.findViewById(R.id.holder_fusion_edit_menu_text_fl);
        fontFl = (FrameLayout) view.findViewById(R.id.holder_fusion_edit_menu_text_font_fl);
        propertyFl = (FrameLayout) view.findViewById(R.id.holder_fusion_edit_menu_text_property_fl);
        textMenuFl = (LinearLayout) view.findViewById(R.id.holder_fusion_edit_menu_text_menu_fl);
        recordFl = (LinearLayout) view.findViewById(R.id.holder_fusion_edit_menu_record_fl);
        pasterFl = (LinearLayout) view.findViewById(R.id.holder_fusion_edit_menu_paster_fl);
        modelFl = (FrameLayout) view.findViewById(R.id.holder_fusion_edit_menu_model_fl);
        timestampFl = (FrameLayout) view.findViewById(R.id.holder_fusion_edit_menu_timestamp_fl);
        screenFl = (LinearLayout) view.findViewById(R.id.holder_fusion_edit_menu_screen_fl);
        filterFl = (FrameLayout) view.findViewById(R.id.holder_fusion_edit_menu_filter_fl);
        stampStyleFl = (FrameLayout) view.findViewById(R.id.holder_fusion_edit_menu_stamp_style_fl);
        initData();
        return view;
    }

    /**
     * Hides all eleven slots, so openMenu can then show just the one slot it picks.
     */
    private void hidden(){
        CommonUtils.updateVisibility(textFl, View.GONE);
        CommonUtils.updateVisibility(textMenuFl, View.GONE);
        CommonUtils.updateVisibility(fontFl, View.GONE);
        CommonUtils.updateVisibility(propertyFl, View.GONE);
        CommonUtils.updateVisibility(modelFl, View.GONE);
        CommonUtils.updateVisibility(recordFl, View.GONE);
        CommonUtils.updateVisibility(pasterFl, View.GONE);
        CommonUtils.updateVisibility(timestampFl, View.GONE);
        CommonUtils.updateVisibility(screenFl, View.GONE);
        CommonUtils.updateVisibility(filterFl, View.GONE);
        CommonUtils.updateVisibility(stampStyleFl, View.GONE);
    }

    /**
     * Besides hiding the slots, asks the text input holder, if it has been created, to close the
     * soft keyboard.
     */
    public void hiddenMenu(){
        hidden();
        if(textInputHolder != null){
            textInputHolder.clear();
        }
    }

    /**
     * For each case the pattern is: create and attach once, then refresh and show on every call.
     * For example, calling openMenu(TEXT) twice builds TextEditMenuHolder once and only refreshes
     * it the second time.
     */
    public void openMenu(CommonEnum.EditMenuEnum editMenuEnum){
        hidden();
        switch (editMenuEnum){
            case TEXT_INPUT:
                if(textInputHolder == null){
                    textInputHolder = new FusionEditTextHolder();
                    textInputHolder.setPresenter(editWorkPresenter);
                    // The root view is added only when the holder is created; adding it again on a
                    // later open would fail because the view already has a parent.
                    textFl.addView(textInputHolder.getRootView());
                }
                // The refresh runs on every open, so a reused holder reloads its state from the
                // presenter.
                textInputHolder.refreshView();
                textFl.setVisibility(View.VISIBLE);
                break;
            case TEXT:  //打开文字菜单
                if(textEditMenuHolder == null){
                    textEditMenuHolder = new TextEditMenuHolder(context);
                    textEditMenuHolder.setPresenter(editWorkPresenter);
                    textMenuFl.addView(textEditMenuHolder.getRootView());
                }
                textEditMenuHolder.refreshView();
                textMenuFl.setVisibility(View.VISIBLE);
                break;
            case TEXT_PROPERTY:     //打开文字属性菜单
                if(editPropertyMenuHolder == null){
                    editPropertyMenuHolder = new TextPropertyMenuHolder(context);
                    editPropertyMenuHolder.setPresenter(editWorkPresenter);
                    propertyFl.addView(editPropertyMenuHolder.getRootView());
                }
                editPropertyMenuHolder.refreshView();
                propertyFl.setVisibility(View.VISIBLE);
                break;
            case RECORDING:
                if(recordingMenuHolder == null){
                    // Unlike most other cases, this holder is built with the presenter's context
                    // rather than this holder's own context.
                    recordingMenuHolder = new RecordingMenuHolder(editWorkPresenter.getContext());
                    recordingMenuHolder.setPresenter(editWorkPresenter);
                    recordFl.addView(recordingMenuHolder.getRootView());
                }
                recordingMenuHolder.refreshView();
                recordFl.setVisibility(View.VISIBLE);
                break;
            case PASTER:
                if(pasterMenuHolder == null){
                    pasterMenuHolder = new PasterMenuHolder(context);
                    pasterMenuHolder.setPresenter(editWorkPresenter);
                    pasterFl.addView(pasterMenuHolder.getRootView());
                }
                // Here the slot is made visible before the refresh, the reverse of the text cases.
                CommonUtils.updateVisibility(pasterFl, View.VISIBLE);
                pasterMenuHolder.refreshView();
                break;
            case SWITCH_TEMPLATE:
                if(templateHolder == null){
                    templateHolder = new FusionSelectTemplateHolder();
                    templateHolder.setPresenter(editWorkPresenter);
                    modelFl.addView(templateHolder.getRootView());
                }
                modelFl.setVisibility(View.VISIBLE);
                templateHolder.refreshView();
                break;
            case WEATHER_SCREEN:
                if(screenHolder == null){
                    screenHolder = new FusionScreenHolder();
                    screenHolder.setPresenter(editWorkPresenter);
                    screenFl.addView(screenHolder.getRootView());
                }
                screenFl.setVisibility(View.VISIBLE);
                screenHolder.refreshView();
                break;
            case IMAGE:         //编辑界面点击了图片
                if (filterHolder == null) {
                    filterHolder = new FusionEditFilterHolder(editWorkPresenter.getContext());
                    filterHolder.setPresenter(editWorkPresenter);
                    filterFl.addView(filterHolder.getRootView());
                }
                // The callback is set on every open, so one supplied later through setCallback
                // still reaches an existing filter holder.
                filterHolder.setCallBack(editCallBack);
                filterFl.setVisibility(View.VISIBLE);
                filterHolder.refreshView();
                break;
            case TIMESTAMP_STYLE:
                if (stampStyleHolder == null) {
                    stampStyleHolder = new FusionTimeStampStyleHolder();
                    stampStyleHolder.setPresenter(editWorkPresenter);
                    stampStyleFl.addView(stampStyleHolder.getRootView());
                }
                stampStyleFl.setVisibility(View.VISIBLE);
                stampStyleHolder.refreshView();
                break;
            case TIMESTAMP_ADDRESS:
                if(timestampAddressMenuHolder == null){
                    timestampAddressMenuHolder = new TimestampAddressMenuHolder();
                    timestampAddressMenuHolder.setPresenter(editWorkPresenter);
                    // The callback is given only at creation; a later setCallback does not reach a
                    // timestamp-address holder that was already built.
                    timestampAddressMenuHolder.setFusionCallBack(editCallBack);
                    timestampFl.addView(timestampAddressMenuHolder.getRootView());
                }
                // configView receives the selected media only when it is a timestamp, and null
                // otherwise.
                timestampAddressMenuHolder.configView(getMedia(Media.TIMESTAMP));
                timestampFl.setVisibility(View.VISIBLE);
                break;
            // Any other menu value leaves every slot hidden.
            default:
                break;
        }
    }

    /**
     * Returns null when nothing is selected or when the selected media's category differs. For
     * example, a selected TEXT_TO_IMAGE item checked against Media.TIMESTAMP yields null.
     */
    private Media getMedia(int category){
        if(editWorkPresenter.getCurrentOperater() != null){
            Media media = editWorkPresenter.getCurrentOperater().getMedia();
            if(media.getCategory() == category)
                return media;
        }
        return null;
    }

    @Override
    public void refreshView() {

    }

    /**
     * 刷新文字属性Holder
     */
    public void refreshTextFont() {
        // Unlike openMenu, this drops the old property view and builds a fresh holder; other slots
        // are not hidden first.
        propertyFl.removeAllViews();
        // TEXT_PROPERTY is recorded as the text presenter's current menu before the new holder is
        // built and refreshed.
        editWorkPresenter.getTextPresenter().editMenuEnum = CommonEnum.EditMenuEnum.TEXT_PROPERTY;
        editPropertyMenuHolder = new TextPropertyMenuHolder(context);
        editPropertyMenuHolder.setPresenter(editWorkPresenter);
        propertyFl.addView(editPropertyMenuHolder.getRootView());
        editPropertyMenuHolder.refreshView();
        CommonUtils.updateVisibility(propertyFl, View.VISIBLE);
    }

    public void refreshWeatherScreen() {
        // Same rebuild pattern as refreshTextFont: the old screen holder's view is removed, so
        // only the new one stays attached to screenFl.
        screenFl.removeAllViews();
        screenHolder = new FusionScreenHolder();
        screenHolder.setPresenter(editWorkPresenter);
        screenFl.addView(screenHolder.getRootView());
        screenHolder.refreshView();
        CommonUtils.updateVisibility(screenFl, View.VISIBLE);
    }

    public void setCallback(FusionEditActivity.FusionEditCallBack editCallBack) {
        this.editCallBack = editCallBack;
    }

}
