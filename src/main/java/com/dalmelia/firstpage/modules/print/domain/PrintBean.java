/*
 * Serializable pair of a media list and a list of integer sizes, used by Spec for each printed
 * part. Both lists are stored and returned by reference, without copying.
 */
package com.dalmelia.firstpage.modules.print.domain;

import com.dalmelia.firstpage.domain.Media;

import java.io.Serializable;
import java.util.List;

public class PrintBean implements Serializable {

    private List<Media> Medias;
    private List<Integer> Size;

    public List<Media> getMedias() {
        return Medias;
    }

    public List<Integer> getSize() {
        return Size;
    }

    public void setMedias(List<Media> medias) {
        Medias = medias;
    }

    public void setSize(List<Integer> size) {
        Size = size;
    }
}
