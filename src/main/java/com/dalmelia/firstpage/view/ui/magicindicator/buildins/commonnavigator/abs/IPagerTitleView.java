package com.dalmelia.firstpage.view.ui.magicindicator.buildins.commonnavigator.abs;

/**
 * A title is told of selection changes through onSelected and onDeselected, and of scroll progress
 * through onEnter and onLeave.
 */
public interface IPagerTitleView {
    /**
     * 选中的回调
     *
     * @param index      对应的索引
     * @param totalCount 总数
     */
    void onSelected(int index, int totalCount);

    /**
     * Called for the title losing selection, with the same index and totalCount as onSelected.
     */
    void onDeselected(int index, int totalCount);

    /**
     * 此方法回调频率很高，切勿在此方法中做一些轻易导致内存泄露的事
     *
     * @param index         对应的索引
     * @param totalCount    总数
     * @param enterPercent  0.0 ~ 1.0
     * @param leftToRight   从左至右
     */
    void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight);

    /**
     * 此方法回调频率很高，切勿在此方法中做一些轻易导致内存泄露的事
     *
     * @param index         坐标索引
     * @param totalCount    项目个数
     * @param leavePercent   0.0 ~ 1.0
     * @param leftToRight   从左至右
     */
    void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight);

}
