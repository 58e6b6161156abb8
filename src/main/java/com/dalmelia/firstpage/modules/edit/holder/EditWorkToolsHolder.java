/*
 * Shows the editor's horizontal tool strip and turns taps on it into editing actions. The
 * inherited data list of EditTool entries is drawn as icons by the inner ToolsAdapter, and each
 * tap comes back to onItemClick, which acts by tool type through editWorkPresenter, opens an
 * activity or starts the gallery picker. The set...Data methods rebuild data in place for each
 * editing mode (default add menu, new page, work style, page control, poster, MV, video). Some of
 * them end with setData and some leave the refresh to the caller. initView must run before any
 * method that touches mTitle or mAdaapter, and editWorkPresenter must be set before the methods
 * that read it.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.presenter.BasePresenter;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.modules.edit.activity.EditToolsManageActivity;
import com.dalmelia.firstpage.modules.edit.activity.PageOrderActivity;
import com.dalmelia.firstpage.modules.edit.domain.EditTool;
import com.dalmelia.firstpage.modules.edit.holder.tools.EditWorkToolItemHolder;
import com.dalmelia.firstpage.modules.edit.holder.tools.EditWorkToolItemHolder.OnItemClickListener;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.utils.FunnelUtils;
import com.dalmelia.firstpage.v4.dialog.DialogManage;
import com.dalmelia.firstpage.v4.serch.activity.SearchByTypeActivity;
import com.dalmelia.firstpage.v4.serch.activity.StickerActivity;
import com.dalmelia.firstpage.view.message.MessageManager;

import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * The holder is its own tool-click listener: initView passes this to the adapter, and the adapter
 * hands it to every item holder it creates.
 */
public class EditWorkToolsHolder extends EditWorkBaseHolder<ArrayList<EditTool>> implements EditWorkToolItemHolder.OnItemClickListener {

    /**
     * Created only in initView. refreshView checks it for null, but setPresenter does not, so
     * initView must run before setPresenter.
     */
    private ToolsAdapter mAdaapter;
    private RecyclerView mRvTools;
    private TextView mTitle;

    public EditWorkToolsHolder(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Allocates the list on the first call and clears it on later calls, so calling init again
        // rebuilds the ten default tools instead of appending a second copy.
        if (data == null) {
            data = new ArrayList<>(10);
        } else {
            data.clear();
        }
        // Insertion order is display order. The first constructor argument is not the position:
        // IMAGE carries 8 yet is shown second.
        data.add(new EditTool(0, CommonEnum.EditToolEnum.PAGE, true, UIUtils.getString(R.string.edit_page), R.drawable.edit_add_newpage));
        data.add(new EditTool(8, CommonEnum.EditToolEnum.IMAGE, true, UIUtils.getString(R.string.edit_image), R.drawable.edit_add_add_pic));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.edit_add_text));
        data.add(new EditTool(9, CommonEnum.EditToolEnum.VIDEO, true, UIUtils.getString(R.string.edit_video), R.drawable.edit_add_video));
        data.add(new EditTool(3, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.edit_add_stick));
        data.add(new EditTool(2, CommonEnum.EditToolEnum.WEATHER, true, UIUtils.getString(R.string.edit_weather), R.drawable.edit_add_weather));
        data.add(new EditTool(4, CommonEnum.EditToolEnum.RECORD, true, UIUtils.getString(R.string.edit_record), R.drawable.edit_add_record));
        data.add(new EditTool(5, CommonEnum.EditToolEnum.CLICK, true, UIUtils.getString(R.string.edit_click), R.drawable.edit_add_dot));
        data.add(new EditTool(6, CommonEnum.EditToolEnum.SHAKE, true, UIUtils.getString(R.string.edit_shake), R.drawable.edit_add_shack));
        data.add(new EditTool(7, CommonEnum.EditToolEnum.WIPE, true, UIUtils.getString(R.string.edit_wipe), R.drawable.edit_add_ca));
    }

    @Override
    public View initView() {
        view = inflateView(R.layout.holder_edit_tools);
        mRvTools = (RecyclerView) view.findViewById(R.id.rv_edit_tools);
        mTitle = (TextView) view.findViewById(R.id.tools_title);
        //创建管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false);
        mRvTools.setLayoutManager(layoutManager);
        mAdaapter = new ToolsAdapter();
        mAdaapter.setOnItemClickListener(this);
        mRvTools.setAdapter(mAdaapter);
        // The 10dp gap is converted to pixels once and applied by SpaceItemDecoration below.
        mRvTools.addItemDecoration(new SpaceItemDecoration(UIUtils.dip2px(10)));// 可参照自定义ItemDecoration
        // Hands the list that init built (or whatever data holds by then) to the base holder's
        // setData before the view is returned.
        setData(data);
        return view;
    }

    /**
     * item之间的间隔
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
        private int space;
        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildLayoutPosition returns RecyclerView.NO_POSITION (-1) for a view that has not
            // been laid out yet. Such a view gets no offset, and every laid-out item gets the left
            // gap.
            if (parent.getChildLayoutPosition(view) >= 0) {
                //每一项左侧都设置间隔
                outRect.left = space;
            }
            // The right gap is tied to layout position 7, not to the last item. With the ten
            // default tools it lands on the eighth icon. The five-entry page-control list never
            // reaches position 7, so none of its items gets a right gap.
            if (parent.getChildLayoutPosition(view) == 7) {
                //第8项右侧也设置间隔
                outRect.right =space;
            }
        }
    }
    /**
     * 新建页才有的按钮
     */
    public void setNewPageData() {
        // The new-page set has no PAGE entry and adds MORE_TEMPLATE after VIDEO, ten entries in
        // all. It neither sets the title nor calls setData, so the caller has to refresh the
        // strip.
        data.clear();
        data.add(new EditTool(8, CommonEnum.EditToolEnum.IMAGE, true, UIUtils.getString(R.string.edit_image), R.drawable.edit_add_add_pic));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.edit_add_text));
        data.add(new EditTool(9, CommonEnum.EditToolEnum.VIDEO, true, UIUtils.getString(R.string.edit_video), R.drawable.edit_add_video));
        data.add(new EditTool(10, CommonEnum.EditToolEnum.MORE_TEMPLATE, true, UIUtils.getString(R.string.edit_video), R.drawable.edit_template));
        data.add(new EditTool(3, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.edit_add_stick));
        data.add(new EditTool(2, CommonEnum.EditToolEnum.WEATHER, true, UIUtils.getString(R.string.edit_weather), R.drawable.edit_add_weather));
        data.add(new EditTool(4, CommonEnum.EditToolEnum.RECORD, true, UIUtils.getString(R.string.edit_record), R.drawable.edit_add_record));
        data.add(new EditTool(5, CommonEnum.EditToolEnum.CLICK, true, UIUtils.getString(R.string.edit_click), R.drawable.edit_add_dot));
        data.add(new EditTool(6, CommonEnum.EditToolEnum.SHAKE, true, UIUtils.getString(R.string.edit_shake), R.drawable.edit_add_shack));
        data.add(new EditTool(7, CommonEnum.EditToolEnum.WIPE, true, UIUtils.getString(R.string.edit_wipe), R.drawable.edit_add_ca));
    }

    /**
     * Needs initView, for mTitle, and a presenter. Rebuilds the ten defaults through init, then
     * drops IMAGE unless the work is work-style, which leaves nine tools, PAGE first. It does not
     * call setData.
     */
    public void setDefultData() {
        mTitle.setText("添加");
        init();
        // Removing through the ListIterator deletes entries during the walk without the
        // ConcurrentModificationException that data.remove would cause inside a for-each loop.
        ListIterator<EditTool> listIterator = data.listIterator();
        while (listIterator.hasNext()){
            EditTool tool = listIterator.next();
            if(!editWorkPresenter.isWorkStyleWork()&&tool.getType() == CommonEnum.EditToolEnum.IMAGE){//非作品风格去掉添加图片
                listIterator.remove();
            }
        }
    }

    /**
     * Rebuilds the defaults and, when removePage is true, drops only PAGE. That leaves nine tools
     * starting with IMAGE; with false all ten stay. The title is not changed, and IMAGE is kept
     * whatever the work style.
     */
    public void setWorkStyleData(boolean removePage) {
        init();
        ListIterator<EditTool> listIterator = data.listIterator();
        while (listIterator.hasNext()){
            EditTool tool = listIterator.next();
            if(removePage&&tool.getType() == CommonEnum.EditToolEnum.PAGE){
                listIterator.remove();
            }
        }
    }

    /**
     * Five page actions, in order: template, background, copy, sort, delete. TEMPLATE and
     * BACKGROUND both take the switch_template label, and since the adapter binds only icons the
     * label is not shown here.
     */
    public void setPageControlData() {
        mTitle.setText("页面");
        data.clear();
        data.add(new EditTool(1, CommonEnum.EditToolEnum.TEMPLATE, true, UIUtils.getString(R.string.switch_template), R.drawable.pagecontrol_switch_template));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.BACKGROUND, true, UIUtils.getString(R.string.switch_template), R.drawable.edit_add_backgroud));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.COPY_PAGE, true, UIUtils.getString(R.string.copy_page), R.drawable.pagecontrol_copy_page));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.PAGE_SORT, true, UIUtils.getString(R.string.order_pages), R.drawable.pagecontrol_sort));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.DELETE_PAGE, true, UIUtils.getString(R.string.delete_page), R.drawable.pagecontrol_delete_page));
        setData(data);
    }

    /**
     * A music MV gets TEMPLATE and BACKGROUND ahead of the three common page actions. Any other MV
     * gets only copy, sort and delete. Unlike setPageControlData, the title is left as it was.
     */
    public void setMvPageControlData(){
        data.clear();
        if(editWorkPresenter.isMusicMv()) {
            data.add(new EditTool(1, CommonEnum.EditToolEnum.TEMPLATE, true, UIUtils.getString(R.string.switch_template), R.drawable.pagecontrol_switch_template));
            data.add(new EditTool(1, CommonEnum.EditToolEnum.BACKGROUND, true, UIUtils.getString(R.string.switch_template), R.drawable.edit_add_backgroud));
        }
        data.add(new EditTool(1, CommonEnum.EditToolEnum.COPY_PAGE, true, UIUtils.getString(R.string.copy_page), R.drawable.pagecontrol_copy_page));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.PAGE_SORT, true, UIUtils.getString(R.string.order_pages), R.drawable.pagecontrol_sort));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.DELETE_PAGE, true, UIUtils.getString(R.string.delete_page), R.drawable.pagecontrol_delete_page));
        setData(data);
    }


    /**
     * A poster offers only text and stickers. This is the same pair setPresenter installs for a
     * POSTER presenter.
     */
    public void setPosterData() {
        data.clear();
        data.add(new EditTool(1, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.edit_add_text));
        data.add(new EditTool(3, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.edit_add_stick));
        setData(data);
    }

    /**
     * The unbraced if guards only the TEXT line. A music MV gets TEXT and PASTER; any other MV
     * gets PASTER alone.
     */
    public void setMvData() {
        mTitle.setText("添加");
        data.clear();
        if(editWorkPresenter.isMusicMv())
            data.add(new EditTool(1, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.edit_add_text));
        data.add(new EditTool(3, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.edit_add_stick));
        setData(data);
    }

    /**
     * Video mode keeps four tools: add page, text, stickers and click button.
     */
    public void setVideoData() {
        mTitle.setText("添加");
        data.clear();
        data.add(new EditTool(0, CommonEnum.EditToolEnum.PAGE, true, UIUtils.getString(R.string.edit_page), R.drawable.edit_add_newpage));
        data.add(new EditTool(1, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.edit_add_text));
        data.add(new EditTool(3, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.edit_add_stick));
        data.add(new EditTool(5, CommonEnum.EditToolEnum.CLICK, true, UIUtils.getString(R.string.edit_click), R.drawable.edit_add_dot));
        setData(data);
    }

    @Override
    public void refreshView() {
        // The null check makes a call made before initView do nothing instead of failing.
        if (mAdaapter != null) {
            mAdaapter.notifyDataSetChanged();
        }
    }

    /**
     * editWorkPresenter is read right after super.setPresenter, so the base class must have filled
     * it in by then. The poster check comes first, so the MV branch runs only for non-poster work.
     * Any other kind keeps the list it already had.
     */
    @Override
    public void setPresenter(BasePresenter presenter) {
        super.setPresenter(presenter);
        mAdaapter.notifyDataSetChanged();
        if (editWorkPresenter.getPresenterType() == EditWorkPresenter.PresenterType.POSTER) {
            data.clear();
            data.add(new EditTool(1, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.edit_add_text));
            data.add(new EditTool(3, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.edit_add_stick));
            setData(data);
        } else if(editWorkPresenter.getWorkInfo().isMv()){
            data.clear();
            data.add(new EditTool(1, CommonEnum.EditToolEnum.TEXT, true, UIUtils.getString(R.string.edit_text), R.drawable.edit_add_text));
            data.add(new EditTool(3, CommonEnum.EditToolEnum.PASTER, true, UIUtils.getString(R.string.edit_paster), R.drawable.edit_add_stick));
            setData(data);
        }
    }

    @Override
    public void onItemClick(View view, int index) {
        // The index comes from the tapped item holder and is used directly. It assumes data has
        // not shrunk since that row was bound.
        if (data == null) {
            return;
        }

        // Dispatch uses only the tool type. A type therefore behaves the same whichever set...Data
        // method put it in the list.
        switch (data.get(index).getType()) {
            case PAGE://添加页
                editWorkPresenter.addPageHolderClick(true);
                break;
            case TEXT://添加文字
                FunnelUtils.event(context, "belnelix_editor_bottom", "text");
                CommonEnum.MediaEnum textMediaEnum = CommonEnum.MediaEnum.TEXT_TO_IMAGE;
                // The per-page limit is checked before the input page opens. The Runnable adds the
                // text media only once that input page runs it, so cancelling the input adds
                // nothing.
                if (!editWorkPresenter.getMediaEditPresenter().canAdd(textMediaEnum)){
                    MessageManager.showMessage(editWorkPresenter.getContext(), "每页只能添加" + textMediaEnum.getLimit() + "个" + textMediaEnum.getName() + "!");
                    return;
                }
                editWorkPresenter.showInputPage(CommonEnum.InputTypeEnum.TEXT_TO_IMAGE, new Runnable() {
                    @Override
                    public void run() {
                        editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(CommonEnum.MediaEnum.TEXT_TO_IMAGE);
                    }
                }, true);
                break;
            // Opens the layout search screen for the video category. No analytics event is logged
            // for this branch.
            case VIDEO:
                SearchByTypeActivity.openByLayouts(context, "视频", null);
                break;
            case WEATHER://添加天气
                FunnelUtils.event(context, "belnelix_editor_bottom", "weather");
                editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(CommonEnum.MediaEnum.WEATHERSCREEN);
                break;
            case WIPE://添加刮刮卡
                FunnelUtils.event(context, "belnelix_editor_bottom", "paint");
                editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(CommonEnum.MediaEnum.MASK_IMAGE);
                break;
            case RECORD://添加录音
                FunnelUtils.event(context, "belnelix_editor_bottom", "voice");
                editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(CommonEnum.MediaEnum.RECORDING);
                break;
            case SHAKE://添加摇晃
                FunnelUtils.event(context, "belnelix_editor_bottom", "shake");
                editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(CommonEnum.MediaEnum.SHAKE);
                break;
            case CLICK://添加按钮
                FunnelUtils.event(context, "belnelix_editor_bottom", "clicks");
                editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(CommonEnum.MediaEnum.BUTTON);
                break;
            case PASTER: //添加贴纸
                FunnelUtils.event(context, "belnelix_editor_bottom", "stickers");
                CommonEnum.MediaEnum pasterMediaEnum = CommonEnum.MediaEnum.PASTER;
                // Stickers are picked in a separate activity that gets the work ID and current
                // layout ID. When the limit is reached, only the message is shown.
                if (editWorkPresenter.getMediaEditPresenter().canAdd(pasterMediaEnum)) {
                    StickerActivity.open(editWorkPresenter.getContext(), editWorkPresenter.getWorkInfo().ID, editWorkPresenter.getCurrentLayoutID(), 0);
                } else {
                    MessageManager.showMessage(editWorkPresenter.getContext(), "每页只能添加" + pasterMediaEnum.getLimit() + "个" + pasterMediaEnum.getName() + "!");
                }
                break;
            case TEMPLATE:
                // A video page stops with a dialog before the template menu would open.
                if(editWorkPresenter.isVideoPage()){
                    DialogManage.getInstance().showSingMssageDialog(context,"视频页暂时不支持换模板");
                    return;
                }
                editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.SWITCH_TEMPLATE);
                break;
            case BACKGROUND://背景图
                editWorkPresenter.openMenu(CommonEnum.EditMenuEnum.BACKGROUND);
                break;
            case PAGE_SORT: //页码排序
                // Closes the menu before leaving for the page-order screen, keyed by the work's
                // ID.
                editWorkPresenter.closeMenu();
                PageOrderActivity.open(editWorkPresenter.getContext(), editWorkPresenter.getWorkInfo().getWorkID());
                break;
            case DELETE_PAGE:  //删除页
                editWorkPresenter.closeMenu();
                //是否存在当前页
                if (editWorkPresenter.getWorkPublishInfo() == null) {
                    return;
                }
                //只剩一页时不能删除
                if (!Format.isEmpty(editWorkPresenter.getWorkPublishInfo().getPages()) && editWorkPresenter.getWorkPublishInfo().getPages().size() <= 1) {
                    MessageManager.showMessage(editWorkPresenter.getContext(), "已经够少了，无法删除了！");
                    return;
                }
                FunnelUtils.event(context, "belnelix_editor_bottom", "delpage");
                editWorkPresenter.getPageEditPresenter().deletePage();
                break;
            case COPY_PAGE:  //复制页
                editWorkPresenter.closeMenu();
                // The copy event is logged before the checks, so a refused copy is still counted.
                // isCanAddPage failing returns without any message from this holder.
                FunnelUtils.event(context, "belnelix_editor_bottom", "copypage");
                //是否存在当前页
                if (editWorkPresenter.getWorkPublishInfo() == null) {
                    return;
                }
                //是否可以增加页面
                if (!editWorkPresenter.getPageEditPresenter().isCanAddPage()) {
                    return;
                }
                editWorkPresenter.getPageEditPresenter().copyPage();
                break;
            case MORE_TEMPLATE://添加更多模板
                editWorkPresenter.openMoreTemplate();
                break;
            case MORE://更多
                // Request code 18 is what the caller's result handler must match. getContext()
                // must return something with startActivityForResult, such as an Activity.
                Intent toolsIntent = new Intent(editWorkPresenter.getContext(), EditToolsManageActivity.class);
                editWorkPresenter.getContext().startActivityForResult(toolsIntent, 18);
                break;
            case IMAGE://添加图片
            	// Unlike the page branches, this one has no null check. It needs
            	// getWorkPublishInfo non-null and getCurrentIndex inside the page list.
            	int phontoNum = 0;
            	for (Media media : editWorkPresenter.getWorkPublishInfo().getPages().get(editWorkPresenter.getCurrentIndex()).getMedias()) {
					if (media.Category == Media.IMAGE) {//图片
						phontoNum = phontoNum + 1;
					}
				}
            	// 每页最多12张图片，打开选图时只允许选剩余的数量
            	GalleryBuilder.from(editWorkPresenter.getContext()).requestCode(10016).usedPhotos(editWorkPresenter.getUsedPhotos()).maxCount(12 - phontoNum).start();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the outer holder's data field directly, so any change made to data through the set
     * methods shows at the next notify. The private constructor means only this holder creates it.
     */
    public class ToolsAdapter extends RecyclerView.Adapter {

        private OnItemClickListener onItemClickListener;

        private ToolsAdapter() {
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.onItemClickListener = itemClickListener;
        }


        @Override
        public int getItemCount() {
            // A null list is shown as an empty strip instead of throwing.
            return data != null ? data.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (data == null) {
                return;
            }
            // The cast holds because onCreateViewHolder here only returns EditWorkToolItemHolder.
            EditWorkToolItemHolder toolItemHolder = (EditWorkToolItemHolder) holder;
            EditTool editTool = data.get(position);
            // Only the icon is bound. The name stored in each EditTool is not displayed by this
            // adapter.
            toolItemHolder.ivIcon.setImageResource(editTool.getResourcesId());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every item holder gets the listener that was current when it was created.
            // setOnItemClickListener must therefore come before the adapter is attached, as
            // initView does.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_edit_tool_item, null);
            return new EditWorkToolItemHolder(view, onItemClickListener);
        }
    }
}
