/*
 * Binds one row per Page in the work-editing list and wires each row to its own
 * EditWorkListPresenter, which receives the row's clicks and attach events. Each bind shows a
 * one-time tip flag from SPUtils, a page number, title and first text, the page's images or a
 * gallery placeholder, and an "add" control. That control expands or collapses with YoYo
 * animations. Fields shared across rows record which row's add menu was opened last, so opening
 * one row can close another. Every bind also appends the row's add group to mAddPageViews, which
 * setAddPagesGone, setAddPagesShow and showTip then walk.
 */
package com.talrevia.edit.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.view.InterceptTouchRelativelayout;
import com.talrevia.data.DataManager;
import com.talrevia.data.config.GalleryRequestCode;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Text;
import com.talrevia.edit.R;
import com.talrevia.edit.activity.EditWorkAddTextActivity;
import com.talrevia.edit.activity.ImagePreviewActivity;
import com.talrevia.edit.contract.EditWorkListContract;
import com.talrevia.edit.presenter.EditWorkListPresenter;
import com.talrevia.edit.presenter.EditWorkPresenter;
import com.talrevia.edit.view.ItemImageGroup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.blankj.utilcode.util.SPUtils;
import com.example.jiaojiejia.googlephoto.bean.GalleryBuilder;

import java.util.ArrayList;
import java.util.List;

public class EditWorkListAdapter extends CommonAdapter<Page> implements EditWorkListContract.View {
    /**
     * Notified when a row's add menu starts to open; may stay null, and then nothing is notified.
     */
    private ShowItemAddCallBack showItemAddCallBack;
    /**
     * True only while an opening animation runs, from its start to its end; changeAddAnimation
     * returns at once meanwhile, so repeated taps cannot start a second animation.
     */
    private boolean lastAddIsOpen = false;
    /**
     * Starts at -1 and changes only through setAddImgPosition; nothing in this adapter reads it.
     */
    public int mAddImgPosition = -1;
    /**
     * Kept only for callers through the getter and setter; no binding here uses it.
     */
    private RecyclerView.Adapter mHeadAdapter;
    /**
     * Page index of the empty page whose placeholder last opened the gallery.
     */
    private int mItemAddPosition;
    private int mRemovePosition;
    /**
     * The add view of the row whose changeAddAnimation ran most recently, whether it opened or
     * closed.
     */
    private View mLastAddView;
    /**
     * Callback of the row that most recently began opening its add menu; changeLastAddAnimation
     * calls it to close that row.
     */
    private EditWorkListPresenter.ChangeCallBack mLastChangeCallBack;
    /**
     * Grows by one on every bind, including rebinds of recycled rows, so the same view can appear
     * more than once; null entries are skipped when the list is walked.
     */
    private List<View> mAddPageViews = new ArrayList<>();

    public EditWorkListAdapter(Context context, List<Page> datas) {
        super(context, R.layout.item_editwork_list, datas);

    }

    @Override
    public void convert(final ViewHolder holder, Page item, final int position) {


        //加载添加指引
        boolean isShowTip_1 = SPUtils.getInstance().getBoolean("IS_SHOW_TIP_1", true);
        // Both tip flags default to true and are set false in SharedPreferences the first time
        // their tip is shown, so each tip appears at most once per install.
        boolean isShowTip_2 = SPUtils.getInstance().getBoolean("IS_SHOW_TIP_2", true);
        // Tip 1 belongs to position 1, which is page index 0. Once shown there it hides only when
        // tapped.
        if (isShowTip_1 && position - 1 == 0) {
            SPUtils.getInstance().put("IS_SHOW_TIP_1", false);
            final View view = holder.getView(R.id.item_ew_tip_1);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            // The tip is hidden only on other positions, so a rebind of position 1 after the flag
            // is cleared leaves the tip as it was.
            if (position - 1 != 0) {
                holder.getView(R.id.item_ew_tip_1).setVisibility(View.GONE);
            }
        }

        // Tip 2 needs more than two items in mDatas and appears on position 2, page index 1;
        // otherwise it follows the same rules as tip 1.
        if (isShowTip_2 && mDatas.size() > 2 && position - 1 == 1) {
            SPUtils.getInstance().put("IS_SHOW_TIP_2", false);
            final View view = holder.getView(R.id.item_ew_tip_2);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.GONE);
                }
            });

        } else {
            if (position - 1 != 1) {
                holder.getView(R.id.item_ew_tip_2).setVisibility(View.GONE);
            }
        }

        // Page index is the adapter position minus one; for example, position 1 gives index 0 and
        // the label "01", and index 10 gives "11".
        int index = position - 1;

        //显示页面序号
        if (index < 10) {
            holder.setText(R.id.page_index, "0" + (index + 1));
        } else {
            holder.setText(R.id.page_index, "" + (index + 1));
        }

        final TextView contentView = (TextView) holder.getView(R.id.item_ew_content);
        final TextView titleView = (TextView) holder.getView(R.id.item_ew_title);
        final View add = holder.getView(R.id.item_ew_add);
        final View addText = holder.getView(R.id.item_ew_addtext);
        final View addImgs = holder.getView(R.id.item_ew_addimgs);
        final ItemImageGroup imageGroup = (ItemImageGroup) holder.getView(R.id.item_ew_img_group);
        final InterceptTouchRelativelayout addGroup = (InterceptTouchRelativelayout) holder.getView(R.id.item_ew_add_gr);
        // Order matters here: the presenter must exist before initListener registers it as the
        // row's click and attach-state listener.
        initText(contentView, titleView, item.getTitle(), item.getTexts());
        final EditWorkListPresenter presenter = initPresenter(holder, index, add, addText, addImgs, addGroup);
        initListener(presenter, holder, contentView, add, addText, addImgs, addGroup, index, titleView);
        // The cast assumes the page's photo list is an ArrayList.
        initImg(index, imageGroup, (ArrayList<Image>) item.getPhotos());
        // The add group is collected after binding so the bulk show, hide and tip methods can
        // reach this row later.
        mAddPageViews.add(holder.getView(R.id.item_ew_add_gr));
    }


    /**
     * Builds the presenter for one row. Its callback captures this bind's views, so animations
     * always act on the row that was bound.
     */
    private EditWorkListPresenter initPresenter(final ViewHolder viewHolder, final int index, final View add, final View addText, final View addImgs, final InterceptTouchRelativelayout addGroup) {
        return new EditWorkListPresenter(EditWorkListAdapter.this, index, new EditWorkListPresenter.ChangeCallBack() {

            @Override
            public int getPosition() {
                // Uses the holder's current layout position rather than the index captured at
                // bind, so it stays right if rows move without a rebind.
                return viewHolder.getLayoutPosition();
            }

            @Override
            public void setContent(String content) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void changeAddAnimation() {

                // Ignored while an opening animation is still running.
                if (lastAddIsOpen)
                    return;
                mLastAddView = add;
                // An INVISIBLE add view means the menu is open. Landing brings add back while the
                // text and image buttons fade out, which closes the menu.
                if (add.getVisibility() == View.INVISIBLE) {

                    YoYo.with(Techniques.Landing)
                            .duration(300)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    add.setVisibility(View.VISIBLE);
                                    YoYo.with(Techniques.FadeOutRight).duration(300).playOn(addImgs);
                                    YoYo.with(Techniques.FadeOutLeft).duration(300).playOn(addText);
                                    // Touch dispatch on the group is off for the animation and
                                    // back on when it ends, so taps cannot change the state
                                    // mid-animation.
                                    addGroup.setDispatchTouch(false);

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    addText.setVisibility(View.INVISIBLE);
                                    addImgs.setVisibility(View.INVISIBLE);
                                    addGroup.setDispatchTouch(true);

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).playOn(add);
                } else {
                    // Opening path: this row's callback is recorded so another row can later close
                    // it, and the listener is told before the animation starts.
                    mLastChangeCallBack = this;
                    if (showItemAddCallBack != null) {
                        showItemAddCallBack.back();
                    }

                    YoYo.with(Techniques.TakingOff)
                            .duration(300)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    addText.setVisibility(View.VISIBLE);
                                    addImgs.setVisibility(View.VISIBLE);
                                    YoYo.with(Techniques.FadeInRight).duration(300).playOn(addImgs);
                                    YoYo.with(Techniques.FadeInLeft).duration(300).playOn(addText);
                                    addGroup.setDispatchTouch(false);
                                    // Set at the start and cleared at the end of the opening
                                    // animation; this window is what blocks re-entry.
                                    lastAddIsOpen = true;
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    // After opening, add stays INVISIBLE; the next call sees that
                                    // and takes the closing branch.
                                    add.setVisibility(View.INVISIBLE);
                                    addGroup.setDispatchTouch(true);
                                    lastAddIsOpen = false;
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).playOn(add);


                }

            }

            @Override
            public void changeLastAddAnimation() {
                // Acts only if another row's add view is currently hidden, meaning its menu is
                // open; calling that row's recorded callback takes its closing branch. Nothing
                // happens for this row itself or when no menu is open.
                if (mLastAddView != null && mLastAddView != add && mLastAddView.getVisibility() == View.INVISIBLE) {
                    mLastChangeCallBack.changeAddAnimation();
                }


            }


        });
    }

    /**
     * With no photos, the group gets a single placeholder that opens the gallery for up to four
     * photos. Otherwise it gets one centre-cropped view per image, loaded at 300x300.
     */
    private void initImg(final int position, ItemImageGroup imageGroup, ArrayList<Image> data) {
        if (data == null || data.isEmpty()) {
            // Views from an earlier bind of a recycled row are cleared before the placeholder is
            // added.
            imageGroup.removeAllViews();


            ImageView imageView = new ImageView(getContext());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalleryBuilder.from((Activity) mContext)
                            .requestCode(GalleryRequestCode.NEW_EDIT_WORK_ITEM)
                            .maxCount(4)
                            .selectedPhotos(null)
                            .start();
                    // Records the page index as the target of the gallery result; the request code
                    // marks the result as a new page item.
                    mItemAddPosition = position;

                }
            });
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(R.drawable.suolue);
            imageGroup.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            return;
        }
        Context context = imageGroup.getContext();
        List<View> views = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            Image image = data.get(i);
            ImageView imageView = new ImageView(context);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    // Passes the page index, not the tapped image's index, so every image on a
                    // page opens the same preview.
                    intent.putExtra("POSITION", position);
                    mContext.startActivity(intent);

                }
            });
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(imageView);
            DataManager.getInstance().loadImage(context, image.getPath(), imageView, 300, 300);
        }

        // Old children from an earlier bind are cleared before the new views are added.
        if (imageGroup.getChildCount() > 0) {
            imageGroup.removeAllViews();
        }
        imageGroup.addViews(views);


    }


    /**
     * Only the first text's chapter is shown; a null chapter clears the content.
     */
    private void initText(TextView content, TextView title, String t, List<Text> texts) {
        // A title that is not empty is shown; otherwise the title view is GONE.
        if (EmptyUtils.isNotEmpty(t)) {
            title.setVisibility(View.VISIBLE);
            title.setText(t);
        } else {
            title.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(texts)) {
            Text text = texts.get(0);
            String chapter = text.getChapter();
            if (chapter != null) {
                content.setText(chapter);
            } else {
                content.setText("");
            }
        } else {
            content.setText("");
        }
    }

    /**
     * The delete button, add, the add group and the add-images button all send their clicks to the
     * presenter. Text editing is handled here by starting EditWorkAddTextActivity.
     */
    private void initListener(final EditWorkListPresenter presenter, ViewHolder holder, TextView contentView, View add, View addText, View addImgs, final InterceptTouchRelativelayout addGroup, final int position, final TextView titleView) {
        holder.getView(R.id.item_ew_deletepage).setOnClickListener(presenter);
        add.setOnClickListener(presenter);
        // The row keeps this bind's presenter on the event bus while it is in the window; the
        // presenter of its previous bind leaves the bus.
        View row = holder.getConvertView();
        // The previous presenter is stored as a view tag keyed by item_ew_add_gr. Removing a
        // listener does not fire its detach callback, so the old presenter is told directly that
        // it detached.
        EditWorkListPresenter last = (EditWorkListPresenter) row.getTag(R.id.item_ew_add_gr);
        if (last != null) {
            row.removeOnAttachStateChangeListener(last);
            last.onViewDetachedFromWindow(row);
        }
        row.setTag(R.id.item_ew_add_gr, presenter);
        row.addOnAttachStateChangeListener(presenter);

        //文字编辑
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), EditWorkAddTextActivity.class);
                // Mode 1000 edits existing text and passes the page index, with the shown title
                // and content made into Strings.
                intent.putExtra("EditWorkAddTextActivity", 1000);
                intent.putExtra("position", position);
                intent.putExtra("title", "" + titleView.getText());
                intent.putExtra("content", "" + contentView.getText());
                getContext().startActivity(intent);

            }
        });

        addGroup.setOnClickListener(presenter);

        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EditWorkAddTextActivity.class);
                // Mode 1001 adds new text and passes only the page index.
                intent.putExtra("EditWorkAddTextActivity", 1001);
                intent.putExtra("position", position);
                getContext().startActivity(intent);
            }
        });

        //上传图片
        addImgs.setOnClickListener(presenter);

    }


    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void showProgressDialog() {

    }


    public void remove(int position) {

    }


    public Context getContext() {
        return mContext;
    }

    public int getRemovePosition() {
        return mRemovePosition;
    }

    public void setRemovePosition(int removePosition) {
        mRemovePosition = removePosition;
    }

    /**
     * Reports true and changes no view.
     */
    public boolean dismissItemAddBtn() {
        return true;
    }


    public int getItemAddPosition() {

        return mItemAddPosition;
    }

    public void setItemAddPosition(int position) {
        mItemAddPosition = position;


    }


    public int getAddImgPosition() {
        return mAddImgPosition;
    }

    public void setAddImgPosition(int position) {
        mAddImgPosition = position;
    }

    public RecyclerView.Adapter getHeadAdapter() {
        return mHeadAdapter;
    }

    public void setHeadAdapter(RecyclerView.Adapter adapter) {
        mHeadAdapter = adapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public void setShowItemAddCallBack(ShowItemAddCallBack showItemAddCallBack) {
        this.showItemAddCallBack = showItemAddCallBack;
    }

    /**
     * 隐藏所有页面的addView
     */
    public void setAddPagesGone() {

        for (View mAddPageView : mAddPageViews) {
            if (mAddPageView == null) {
                continue;
            }
            mAddPageView.setVisibility(View.GONE);
        }

    }

    public void setAddPagesShow() {
        for (View mAddPageView : mAddPageViews) {
            if (mAddPageView == null) {
                continue;
            }
            mAddPageView.setVisibility(View.VISIBLE);
        }
    }


    //显示新手指引
    public void showTip(EditWorkPresenter.TIP tip) {

        if (mAddPageViews == null || mAddPageViews.size() == 0) {
            return;
        }
        if (tip.equals(EditWorkPresenter.TIP.ONE)) {
            mAddPageViews.get(0).findViewById(R.id.item_ew_tip_1).setVisibility(View.VISIBLE);

        }

    }

    /**
     * Called just before a row's add menu starts its opening animation.
     */
    public interface ShowItemAddCallBack {
        void back();
    }
}
