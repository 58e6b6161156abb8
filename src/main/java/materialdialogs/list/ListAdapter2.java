/*
 * Binds the items of a MaterialDialog's builder to RecyclerView rows, each inflated from the given
 * layout with a title TextView and a CompoundButton whose id is control. For each row,
 * onBindViewHolder reads disabled indices, colors, selection state, font and item ids from the
 * dialog, and it tints and checks the radio button or checkbox according to the dialog's list
 * type. fixItemLayout then places the control at the start or end of the row, following item
 * gravity and layout direction. Clicks and long clicks reach the single ListItemListener given to
 * setListener, along with the row's position and text.
 */
package materialdialogs.list;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import materialdialogs.list.tint.MaterialColorUtils;
import materialdialogs.list.util.DialogUtils;

public class ListAdapter2 extends RecyclerView.Adapter<ListAdapter2.ListItemViewHolder> {

    /**
     * Read from the builder once, at construction; later changes to the builder's itemsGravity do
     * not reach this adapter.
     */
    private final GravityEnum itemGravity;
    private final MaterialDialog dialog;
    @LayoutRes
    private final int layoutId;
    /**
     * May be null; clicks are then ignored and long clicks return false.
     */
    private ListItemListener listener;

    /**
     * The return value is used only for long presses, where it becomes onLongClick's result; after
     * a plain click it is discarded.
     */
    public interface ListItemListener {
        boolean onItemSelected(MaterialDialog materialDialog, View view, int position, CharSequence text, boolean longPress);
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * onBindViewHolder casts this to RadioButton for single-choice lists and to CheckBox for
         * multi-choice lists, so the layout must supply the matching widget.
         */
        public final CompoundButton control;
        public final ListAdapter2 adapter;
        public final TextView titleView;

        public ListItemViewHolder(View view, ListAdapter2 adapter2) {
            super(view);
            this.control = (CompoundButton) view.findViewById(R.id.control);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.adapter = adapter2;
            view.setOnClickListener(this);
            // Long clicks are only listened for when the dialog has a long-press callback.
            if (adapter2.dialog.builder.listLongCallback != null) {
                view.setOnLongClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder has no current adapter position, so the click is
            // dropped instead of reporting an index that no longer exists.
            if (this.adapter.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CharSequence charSequence;
                // The text is null when there is no items list or the position is past its end,
                // for example position 5 in a list of 5 items.
                if (this.adapter.dialog.builder.items == null || getAdapterPosition() >= this.adapter.dialog.builder.items.size()) {
                    charSequence = null;
                } else {
                    charSequence = this.adapter.dialog.builder.items.get(getAdapterPosition());
                }
                this.adapter.listener.onItemSelected(this.adapter.dialog, view, getAdapterPosition(), charSequence, false);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false tells the view that the long click was not consumed.
            if (this.adapter.listener == null || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return false;
            }
            CharSequence charSequence;
            if (this.adapter.dialog.builder.items == null || getAdapterPosition() >= this.adapter.dialog.builder.items.size()) {
                charSequence = null;
            } else {
                charSequence = this.adapter.dialog.builder.items.get(getAdapterPosition());
            }
            return this.adapter.listener.onItemSelected(this.adapter.dialog, view, getAdapterPosition(), charSequence, true);
        }
    }

    /**
     * The builder must already exist, because its itemsGravity is read here.
     */
    public ListAdapter2(MaterialDialog materialDialog, @LayoutRes int layoutId) {
        this.dialog = materialDialog;
        this.layoutId = layoutId;
        this.itemGravity = materialDialog.builder.itemsGravity;
    }

    public void setListener(ListItemListener listItemListener) {
        this.listener = listItemListener;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so that the layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        DialogUtils.setBackgroundCompat(inflate, this.dialog.getListSelector());
        return new ListItemViewHolder(inflate, this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtl() {
        // Layout direction exists only from API 17, so older devices are always treated as
        // left-to-right.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }
        if (this.dialog.getBuilder().getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return true;
        }
        return false;
    }

    // Puts the control on the side the item gravity asks for, mirroring the title's padding.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void fixItemLayout(ViewGroup viewGroup) {
        ((LinearLayout) viewGroup).setGravity(this.itemGravity.getGravityInt() | Gravity.CENTER_VERTICAL);
        // Only two-child rows are rearranged. Each branch checks which child is the
        // CompoundButton, so a recycled row that was already reordered fails the check and is not
        // swapped again when it is bound next time.
        if (viewGroup.getChildCount() == 2) {
            // For END gravity in a left-to-right layout, removing both children and adding them
            // back puts them in title, control order.
            if (this.itemGravity == GravityEnum.END && !isRtl() && (viewGroup.getChildAt(0) instanceof CompoundButton)) {
                CompoundButton compoundButton = (CompoundButton) viewGroup.getChildAt(0);
                viewGroup.removeView(compoundButton);
                TextView textView = (TextView) viewGroup.getChildAt(0);
                viewGroup.removeView(textView);
                textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());
                viewGroup.addView(textView);
                viewGroup.addView(compoundButton);
                return;
            }
            // For START gravity in a right-to-left layout, a control in second place is moved in
            // front of the title.
            if (this.itemGravity == GravityEnum.START && isRtl() && (viewGroup.getChildAt(1) instanceof CompoundButton)) {
                CompoundButton compoundButton2 = (CompoundButton) viewGroup.getChildAt(1);
                viewGroup.removeView(compoundButton2);
                TextView textView2 = (TextView) viewGroup.getChildAt(0);
                viewGroup.removeView(textView2);
                textView2.setPadding(textView2.getPaddingRight(), textView2.getPaddingTop(), textView2.getPaddingRight(), textView2.getPaddingBottom());
                viewGroup.addView(compoundButton2);
                viewGroup.addView(textView2);
            }
        }
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder listItemViewHolder, int position) {
        int textColor;
        View view = listItemViewHolder.itemView;
        // Disabled rows get a faded item color, and setEnabled(false) below stops them from
        // responding to touch.
        boolean disabled = DialogUtils.isIn(position, this.dialog.builder.disabledIndices);
        if (disabled) {
            textColor = DialogUtils.adjustAlpha(this.dialog.builder.itemColor, 0.4f);
        } else {
            textColor = this.dialog.builder.itemColor;
        }
        listItemViewHolder.itemView.setEnabled(!disabled);
        // Only SINGLE and MULTI have cases; for any other list type the control is left as
        // inflated.
        switch (this.dialog.listType) {
            case SINGLE:
                RadioButton radioButton = (RadioButton) listItemViewHolder.control;
                boolean selected = this.dialog.builder.selectedIndex == position;
                // choiceWidgetColor takes precedence over widgetColor whenever it is set, in both
                // branches.
                if (this.dialog.builder.choiceWidgetColor != null) {
                    MaterialColorUtils.setRadioTintList(radioButton, this.dialog.builder.choiceWidgetColor);
                } else {
                    MaterialColorUtils.setRadioTint(radioButton, this.dialog.builder.widgetColor);
                }
                radioButton.setChecked(selected);
                radioButton.setEnabled(!disabled);
                break;
            case MULTI:
                CheckBox checkBox = (CheckBox) listItemViewHolder.control;
                boolean contains = this.dialog.selectedIndicesList.contains(Integer.valueOf(position));
                if (this.dialog.builder.choiceWidgetColor != null) {
                    MaterialColorUtils.setCheckBoxTintList(checkBox, this.dialog.builder.choiceWidgetColor);
                } else {
                    MaterialColorUtils.setCheckBoxTint(checkBox, this.dialog.builder.widgetColor);
                }
                checkBox.setChecked(contains);
                checkBox.setEnabled(!disabled);
                break;
        }
        // items is indexed directly here; getItemCount returns 0 when items is null, so no bind
        // happens in that case.
        listItemViewHolder.titleView.setText(this.dialog.builder.items.get(position));
        listItemViewHolder.titleView.setTextColor(textColor);
        this.dialog.setTypeface(listItemViewHolder.titleView, this.dialog.builder.regularFont);
        ViewGroup viewGroup = (ViewGroup) view;
        // Runs on every bind, since the gravity or direction may need the row's children
        // reordered.
        fixItemLayout(viewGroup);
        // When itemIds is given, row i gets ids[i] as its view id. Rows past the end of the array,
        // such as position 3 with three ids, get NO_ID, which also clears any id left on a
        // recycled row.
        int[] ids = this.dialog.builder.itemIds;
        if (ids != null) {
            if (position < ids.length) {
                view.setId(ids[position]);
            } else {
                view.setId(View.NO_ID);
            }
        }
        // On Lollipop and later this clears the control's own background, on whichever side
        // fixItemLayout placed it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && viewGroup.getChildCount() == 2) {
            if (viewGroup.getChildAt(0) instanceof CompoundButton) {
                viewGroup.getChildAt(0).setBackground(null);
            } else if (viewGroup.getChildAt(1) instanceof CompoundButton) {
                viewGroup.getChildAt(1).setBackground(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the builder has no items list.
        ArrayList<CharSequence> arrayList = this.dialog.builder.items;
        return arrayList != null ? arrayList.size() : 0;
    }
}
