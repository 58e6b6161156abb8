/*
 * Text entry panel used to add a new text-to-image item or edit an existing one. refreshView loads
 * the selected media's text when its category is TEXT_TO_IMAGE, stores an MD5 fingerprint of it in
 * beforeMd5, then focuses the field and opens the keyboard. On the OK click the panel either hands
 * the typed text to the presenter as a new item, or compares its fingerprint with beforeMd5 to set
 * the media's change flags before refreshing it. After that the field is cleared and the menu is
 * closed.
 */
package com.dalmelia.firstpage.modules.fusion.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.util.CommonUtils;
import com.dalmelia.firstpage.util.MD5Util;

public class FusionEditTextHolder extends FusionBaseHolder implements View.OnClickListener{
    /**
     * Used here only as the counter's denominator, as in "12/200".
     */
    private static int MAX_COUNT = 200;
    private Media media;
    private EditText textEt;
    private TextView limitTv;
    private ImageView clearIv;
    private ImageView okIv;
    /**
     * Fingerprint of the media text at open time; it is null for new text or an empty existing
     * text, and in both cases OK takes the new-text branch.
     */
    private String beforeMd5;
    private String afterMd5;
    @Override
    public View initView() {
        View view = inflateView(R.layout.holder_fusion_edit_text);
        textEt = (EditText) view.findViewById(R.id.holder_fusion_edit_text_et);
        limitTv = (TextView) view.findViewById(R.id.holder_fusion_edit_text_limit_tv);
        clearIv = (ImageView) view.findViewById(R.id.holder_fusion_edit_text_clear_iv);
        okIv = (ImageView) view.findViewById(R.id.holder_fusion_edit_text_ok_iv);

        // The counter starts at zero even if the field already holds text; the watcher corrects it
        // after the first edit.
        limitTv.setText("0/" + MAX_COUNT);
        clearIv.setOnClickListener(this);
        okIv.setOnClickListener(this);

        textEt.setSelection(textEt.getText().toString().length());
        textEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(limitTv != null){
                    limitTv.setText(count + "/" + MAX_COUNT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(limitTv != null && s != null){
                    limitTv.setText(s.length() + "/" + MAX_COUNT);
                }

            }
        });
        return view;
    }

    @Override
    public void refreshView() {
        // Both values are reset on each open, so the media and fingerprint from an earlier open
        // cannot carry over.
        media = null;
        beforeMd5 =null;
        if(editWorkPresenter.getCurrentOperater() != null){
            media = editWorkPresenter.getCurrentOperater().getMedia();
            // For a selected media of another category, media stays set but beforeMd5 stays null,
            // so OK treats the input as new text.
            if(media.getCategory() == Media.TEXT_TO_IMAGE){
                textEt.setText(media.getText());
                beforeMd5 = TextUtils.isEmpty(media.getText()) ? null : MD5Util.md5(media.getText());
                // Puts the cursor after the loaded text.
                textEt.setSelection(textEt.getText().toString().length());
            }
        }
        textEt.requestFocus();
        CommonUtils.openFrontSoftInput(editWorkPresenter.getContext(), textEt);
    }

    public void clear(){
        CommonUtils.closeSoftInput(editWorkPresenter.getContext(), textEt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.holder_fusion_edit_text_clear_iv:
                if(!TextUtils.isEmpty(textEt.getText().toString()))
                    textEt.setText("");
                break;
            case R.id.holder_fusion_edit_text_ok_iv:
                String text = textEt.getText().toString();
                CommonUtils.closeSoftInput(editWorkPresenter.getContext(), textEt);
                // A new entry with no text just closes the menu without adding anything.
                if(media == null && TextUtils.isEmpty(text)){   //如果新建文本时，对其进行了点击，却没输入任何内容时，则关闭输入界面
                    editWorkPresenter.closeMenu();
                }else{
                    // This is the new-text branch, taken when there is no fingerprint or no media.
                    if(TextUtils.isEmpty(beforeMd5) || media == null){  //新建文本
                        editWorkPresenter.getMediaEditPresenter().setAddTextStr(textEt.getText().toString());
                        editWorkPresenter.refreshEdit(Media.TEXT_TO_IMAGE);
                    } else{     //编辑文本
                        // Equal hashes mean the text is unchanged, so both flags are cleared
                        // rather than left as they were.
                        afterMd5 = MD5Util.md5(text);
                        if(!afterMd5.equals(beforeMd5)){     //文本发生变化，把变化标记置为true
                            media.setChanageTextFlag(true);
                            media.setModifyTextFlag(true);
                        }else{
                            media.setChanageTextFlag(false);
                            media.setModifyTextFlag(false);
                        }
                        editWorkPresenter.refreshTextMedia(media, text);
                    }
                }
                // The field is emptied so the next open starts blank. When the first branch ran,
                // closeMenu is called a second time here.
                textEt.setText("");
                editWorkPresenter.closeMenu();
                break;
        }
    }
}
