/*
 * A process-wide static holder for the boot parameters. AppBootPresenter's checkBootConfig fills
 * it on its background task, and other code reads from it. The getters fall back to built-in
 * defaults when nothing has been set yet.
 */
package com.dalmelia.firstpage.modules.login.presenter;

import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppBootInfo {
    @Nullable
    private static BootParameters bootParametes;
    @Nullable
    private static BootParameters.HomeSearchService homeSearchService;
    @NotNull
    public static final AppBootInfo INSTANCE = new AppBootInfo();

    /**
     * All state and accessors are static; INSTANCE is the only instance ever created.
     */
    private AppBootInfo() {}

    @Nullable
    public static final BootParameters getBootParametes() {
        return bootParametes;
    }

    @Nullable
    public static final String getCustomerServiceUrl() {
        // Reads the static into a local so the null check and the read use the same reference. If
        // the parameters or their URL are null, it returns the hard-coded fallback address.
        BootParameters bootParametes = AppBootInfo.bootParametes;
        if (bootParametes != null) {
            String customerServiceUrl = bootParametes.getCustomerServiceUrl();
            if (customerServiceUrl != null) {
                return customerServiceUrl;
            }
        }
        // 未下发时使用默认客服地址
        return "myapp://scenarios/openminprogram/YOUR_MINI_PROGRAM_ID?path=pages/index/index";
    }

    @Nullable
    public static final BootParameters.HomeSearchService getHomeSearchService() {
        return homeSearchService;
    }

    @NotNull
    public static final String getMusicManagerUrl() {
        // Returns the server-supplied URL when present; otherwise returns the default template,
        // which has a {workId} placeholder, passed through ServerUrlData.point.
        BootParameters bootParametes = AppBootInfo.bootParametes;
        String musicManagerUrl;
        if (bootParametes != null) {
            musicManagerUrl = bootParametes.getMusicManagerUrl();
        } else {
            musicManagerUrl = null;
        }
        return musicManagerUrl == null ? ServerUrlData.point("https://app.example/m/music.html#/?id={workId}") : musicManagerUrl;
    }

    public static final void setBootParametes(@Nullable BootParameters bootParametes) {
        AppBootInfo.bootParametes = bootParametes;
    }

    public static final void setHomeSearchService(@Nullable BootParameters.HomeSearchService homeSearchService) {
        AppBootInfo.homeSearchService = homeSearchService;
    }
}
