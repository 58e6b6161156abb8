package com.dalmelia.firstpage.modules.login.presenter;

import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.login.domain.boot.BootParameters;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\t\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0017\u0010\u000eJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0011\u0010\u0005\u001a\u0004\u0018\u00010\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0004R*\u0010\u0007\u001a\u0004\u0018\u00010\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\u0007\u0010\b\u0012\u0004\b\r\u0010\u000e\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR.\u0010\u0010\u001a\b\u0018\u00010\u000fR\u00020\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b\u0010\u0010\u0011\u0012\u0004\b\u0016\u0010\u000e\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0018", d2 = {"Lcom/dalmelia/firstpage/modules/login/presenter/AppBootInfo;",
        "", "", "getMusicManagerUrl", "()Ljava/lang/String;", "getCustomerServiceUrl",
        "Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters;", "bootParametes",
        "Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters;", "getBootParametes",
        "()Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters;", "setBootParametes",
        "(Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters;)V", "getBootParametes$annotations", "()V",
        "Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters$HomeSearchService;", "homeSearchService",
        "Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters$HomeSearchService;", "getHomeSearchService",
        "()Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters$HomeSearchService;", "setHomeSearchService",
        "(Lcom/dalmelia/firstpage/modules/login/domain/boot/BootParameters$HomeSearchService;)V",
        "getHomeSearchService$annotations", "<init>", "app_release"}, k = 1, mv = {1, 4, 2})
public final class AppBootInfo {
    @Nullable
    private static BootParameters bootParametes;
    @Nullable
    private static BootParameters.HomeSearchService homeSearchService;
    @NotNull
    public static final AppBootInfo INSTANCE = new AppBootInfo();

    private AppBootInfo() {}

    @Nullable
    public static final BootParameters getBootParametes() {
        return bootParametes;
    }

    @JvmStatic
    @Nullable
    public static final String getCustomerServiceUrl() {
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

    @JvmStatic
    @NotNull
    public static final String getMusicManagerUrl() {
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

    @JvmStatic
    public static void getBootParametes$annotations() {}

    @JvmStatic
    public static void getHomeSearchService$annotations() {}
}
