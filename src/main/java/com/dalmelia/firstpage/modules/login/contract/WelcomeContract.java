package com.dalmelia.firstpage.modules.login.contract;

import com.dalmelia.firstpage.modules.login.domain.MobileCarriers;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;

/**
 * desc: welcome contract
 */
public interface WelcomeContract {

    /**
     * Implemented by the welcome screen's presenter; drives the boot request, the ad flow and the
     * hand-off to the main page.
     */
    interface Presenter {

        /**
         * @desc get the boot service info from server.
         */
        void bootStart();

        /**
         * @desc check phone info  whether change.
         * @param newPhoneCard new data to check.
         */
        public void checkPhoneInfo(MobileCarriers newPhoneCard);

        /**
         * @desc direct enter main page.
         */
        public void directEnter();

        /**
         * @desc dispose the ad event.
         */
        public void handleAdEvent();

        /**
         * @desc load file config.
         */
        public void initFileCofig();

        /**
         * @desc called when the gdt ad finishes.
         */
        void onGDTFinish();
    }

    /**
     * Implemented by the welcome screen; the presenter decides which of these to call.
     */
    interface View {

        void enterAd(String imageUrl);

        /**
         * The three flags tell the home page which start-up content to show; bootParameters is
         * passed through so it need not be requested again.
         */
        void enterHome(boolean showBelnelixPic, boolean showGDTAd, boolean showV4Animation,BootParameters bootParameters);


        void setCountdownProgress(int progress);


        void showBelnelixAd(String imageUrl);

        /**
         * @desc show gdt ad.
         */
        void showGDTAd();

        /**
         * @desc show v4 animation.
         */
        void showV4Animation();
    }
}
