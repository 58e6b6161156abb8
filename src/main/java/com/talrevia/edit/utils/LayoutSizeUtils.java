package com.talrevia.edit.utils;

/**
 * Holds one global scale from layout units to container pixels. initEditSize must run first,
 * because the layout sizes start at 0.
 */
public class LayoutSizeUtils
{
    private static int layoutWidth;
    private static int layoutHeight;
    private static int containerWidth;
    private static int containerHeight;

    public static float BOOK_SCALE = 0.7083333f;

    /**
     * Each axis is scaled and rounded up. For example, a 1000-unit layout width in a 500-pixel
     * container maps x = 3 to ceil(1.5) = 2.
     */
    public static int[] getPosition(int[] position)
    {
        return new int[]{(int) Math.ceil(1f * containerWidth * position[0] / layoutWidth),
                (int) Math.ceil(1f * containerHeight * position[1] / layoutHeight)};
    }

    public static int[] getSize(int[] size)
    {
        return new int[]{(int) Math.ceil(1f * containerWidth * size[0] / layoutWidth),
                (int) Math.ceil(1f * containerHeight * size[1] / layoutHeight)};
    }

    /**
     * A single value is scaled by the width ratio only.
     */
    public static int getValue(int original)
    {
        return (int) Math.ceil(1f * containerWidth * original / layoutWidth);
    }

    public static void initEditSize(
            int layoutWidth,
            int layoutHeight,
            int containerWidth,
            int containerHeight)
    {
        LayoutSizeUtils.layoutWidth = layoutWidth;
        LayoutSizeUtils.layoutHeight = layoutHeight;
        LayoutSizeUtils.containerWidth = containerWidth;
        LayoutSizeUtils.containerHeight = containerHeight;
    }
}
