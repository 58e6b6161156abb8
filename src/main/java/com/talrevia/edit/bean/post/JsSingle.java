/*
 * Holds one text block's exif entries, layout, line count and title flag. setLine(String) breaks
 * text into display lines of at most 25 characters and adds the extra lines to the running count,
 * while setLine(int) overwrites the count outright.
 */
package com.talrevia.edit.bean.post;

import com.talrevia.data.workbean.ExifBean;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class JsSingle {

    private List<ExifBean> exif;
    private String layout;
    private int line;
    private boolean title;

    public List<ExifBean> getExif() {
        return exif;
    }

    public void setExif(List<ExifBean> exif) {
        this.exif = exif;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    // Splits the text into lines, breaking lines longer than 25 characters into chunks
    public LinkedList<String> setLine(String context) {
        // context must be non-null, since split is called on it directly.
        int singleLine = 25;
        String[] s = context.split("\n");
        LinkedList<String> linkedList = new LinkedList<>();
        linkedList.addAll(Arrays.asList(s));
        for (int i = 0; i < linkedList.size(); i++) {
            String text = linkedList.get(i);
            int length = text.length();
            // Chunks replace an overlong entry in place at index i onward, so later iterations
            // revisit only pieces of at most 25 characters. For example, "abc", a newline, then 60
            // characters gives "abc", two 25-character pieces and a 10-character piece.
            if (length > singleLine) {
                linkedList.remove(i);
                int x = 0;
                for (x = 0; x < length / singleLine; x++) {
                    linkedList.add(i + x, text.substring(singleLine * x, singleLine * (x + 1)));
                }
                // A length that is an exact multiple of 25 has no remainder chunk.
                if (length % singleLine != 0)
                    linkedList.add(i + x, text.substring(x * singleLine, x * singleLine + length % singleLine));

            }

        }
        // The count grows by the number of lines minus one, so one-line text leaves line unchanged
        // and the example above adds 3. Text made only of newlines splits to nothing and resets
        // line to 1.
        int t = linkedList.size();
        if (t != 0) {
            line += t - 1;
        } else {
            line = 1;
        }

        return linkedList;
    }


}
