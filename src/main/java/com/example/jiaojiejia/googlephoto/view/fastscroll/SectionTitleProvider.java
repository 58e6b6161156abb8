/*
 * Returns the section title for a given list position.
 */
package com.example.jiaojiejia.googlephoto.view.fastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
