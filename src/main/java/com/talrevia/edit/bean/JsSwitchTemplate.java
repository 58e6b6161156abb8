/*
 * Builds a summary of a Work made of the work's layout and one PagesBean per page, in page order.
 * Each PagesBean takes the page's exif list and layout as they are. It also works out a line count
 * from the chapter of the page's first text and a flag from the page title.
 */
package com.talrevia.edit.bean;

import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.base.utils.StringUtils;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Text;
import com.talrevia.data.workbean.Work;

import java.util.ArrayList;
import java.util.List;

public class JsSwitchTemplate  {


    private String layout;

    private List<PagesBean> pages;


    public JsSwitchTemplate(Work work) {
        setLayout(work.getLayout());
        ArrayList<PagesBean> lists = new ArrayList<>();
        // The pages list is rebuilt on each construction; later changes to the Work are not
        // reflected.
        for (Page page : work.getPages()) {
            lists.add(new PagesBean(page));
        }
        setPages(lists);
    }

    public String getLayout() {
        return layout;
    }

    public List<PagesBean> getPages() {
        return pages;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setPages(ArrayList<PagesBean> pages) {
        this.pages = pages;
    }


    public static class PagesBean {

        private List<ExifBean> exif;
        private String layout;
        private int line;
        private boolean title;


        public PagesBean(Page page) {
            // With no texts, line keeps its default 0; otherwise only the first entry counts, and
            // it must be a Text or the cast throws ClassCastException.
            if (!EmptyUtils.isEmpty(page.getTexts())) {
                setLine(((Text) page.getTexts().get(0)).getChapter());
            }
            setExif(page.getExifs());
            // True only when the title exists and is empty; a null title or any text gives false.
            if (page.getTitle() != null && page.getTitle().equals("")) {
                setTitle(true);
            } else {
                setTitle(false);
            }
            setLayout(page.getLayout());
        }

        public List<ExifBean> getExif() {
            return exif;
        }

        public String getLayout() {
            return layout;
        }

        public int getLine() {
            return line;
        }

        public boolean isTitle() {
            return title;
        }

        public void setExif(List<ExifBean> exif) {
            this.exif = exif;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        /**
         * Stores the chapter's length as counted by StringUtils.getGraphemeLength with null as its
         * second argument, then hands it to the int overload.
         */
        public void setLine(String chapter) {
            setLine(StringUtils.getGraphemeLength(chapter, null));
        }

        public void setTitle(boolean title) {
            this.title = title;
        }

        public void setLine(int line) {
            this.line = line;
        }
    }
}
