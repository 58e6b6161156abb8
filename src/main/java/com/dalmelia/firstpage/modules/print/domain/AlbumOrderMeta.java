/*
 * Serializable holder for one album order: an order number, product and SKU ids, a Work (id, page
 * count, PDF) and a Modify detail (image, major title, minor title). The work accessors on the
 * outer class read and write through the held Work object rather than owning copies of its values.
 * So setWork must be called before setWorkId, setWorkPages or setWorkPdf, and before any work
 * getter. Both nested types are inner classes, so each instance is tied to an enclosing
 * AlbumOrderMeta and is created as meta.new Work().
 */
package com.dalmelia.firstpage.modules.print.domain;

import java.io.Serializable;

public class AlbumOrderMeta implements Serializable {

    private Work Work;
    private Modify Modify;
    private String Number;
    private int ProductId;
    private int ProductSkuId;

    /**
     * The Modify field is exposed under the property name "detail", so callers use getDetail and
     * setDetail, not getModify.
     */
    public Modify getDetail() {
        return Modify;
    }

    public String getNumber() {
        return Number;
    }

    public int getProductId() {
        return ProductId;
    }

    public int getProductSkuId() {
        return ProductSkuId;
    }

    public com.dalmelia.firstpage.modules.print.domain.AlbumOrderMeta.Work getWork() {
        return Work;
    }

    /**
     * Reads through the held Work, so this throws NullPointerException if no Work has been set;
     * getWorkPages and getWorkPdf behave the same.
     */
    public int getWorkId() {
        return Work.getId();
    }

    public int getWorkPages() {
        return Work.getPages();
    }

    public String getWorkPdf() {
        return Work.getPdf();
    }

    public void setDetail(Modify modify) {
        Modify = modify;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public void setProductSkuId(int productSkuId) {
        ProductSkuId = productSkuId;
    }

    public void setWork(com.dalmelia.firstpage.modules.print.domain.AlbumOrderMeta.Work work) {
        Work = work;
    }

    /**
     * Writes into the existing Work instead of creating one, so setWork must come first.
     */
    public void setWorkId(int workId) {
        Work.setId(workId);
    }

    public void setWorkPages(int pages) {
        Work.setPages(pages);
    }

    public void setWorkPdf(String pdf) {
        Work.setPdf(pdf);
    }

    /**
     * Non-static inner class: each Modify keeps a reference to its enclosing AlbumOrderMeta, and
     * Java serialization writes that enclosing object along with it.
     */
    public class Modify implements Serializable {

        private String MajorImage;
        private String MajorTitle;
        private String MinorTitle;

        public String getMajorImage() {
            return MajorImage;
        }

        public String getMajorTitle() {
            return MajorTitle;
        }

        public String getMinorTitle() {
            return MinorTitle;
        }

        public void setMajorImage(String majorImage) {
            MajorImage = majorImage;
        }

        public void setMajorTitle(String majorTitle) {
            MajorTitle = majorTitle;
        }

        public void setMinorTitle(String minorTitle) {
            MinorTitle = minorTitle;
        }
    }

    /**
     * Non-static inner class like Modify: create it as meta.new Work(). Serializing it also
     * serializes the enclosing AlbumOrderMeta.
     */
    public class Work implements Serializable {

        private int Id;
        private int Pages;
        private String Pdf;

        public int getId() {
            return Id;
        }

        public int getPages() {
            return Pages;
        }

        public String getPdf() {
            return Pdf;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setPages(int pages) {
            Pages = pages;
        }

        public void setPdf(String pdf) {
            Pdf = pdf;
        }
    }

}
