package com.example.jiaojiejia.googlephoto.config;

/**
 * Selection settings of the photo grid.
 */
public class SelectionConfig {

    /**
     * Selection state shared by every cell of the grid: whether picks animate, and whether the
     * unselected cells are masked because the maximum count is reached.
     */
    public static class Selection {

        private boolean animated = true;

        private boolean checkEnabled;

        public boolean isAnimated() {
            return animated;
        }

        public void setAnimated(boolean animated) {
            this.animated = animated;
        }

        public boolean isCheckEnabled() {
            return checkEnabled;
        }

        public void setCheckEnabled(boolean checkEnabled) {
            this.checkEnabled = checkEnabled;
        }
    }
}
