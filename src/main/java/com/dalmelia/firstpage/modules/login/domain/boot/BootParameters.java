/*
 * Holds the settings a boot request returns: resource version strings, a list of Dnspod domain
 * entries, service URLs, feature flags and the AppAds bitmask. Two helpers each test one bit of
 * that mask to tell whether the HomeAd or Wdt slot is on. The welcome View's enterHome receives
 * the whole object. The class and its nested search-service type implement Serializable, so Java
 * serialization of an instance also needs every object it holds, such as the BootConfirm and each
 * Dnspod, to be serializable at runtime.
 */
package com.dalmelia.firstpage.modules.login.domain.boot;

import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.modules.login.domain.AppAdsEnum;

import java.io.Serializable;
import java.util.List;

/**
 * desc: boot server info.
 */
public class BootParameters extends BaseDomain implements Serializable {
	
	private int androidVer;
	private String themeVersion;		// 主题版本号
	private String layoutVersion;		// 版式版本号
	private String musicVersion;		// 音乐版本号
	private String templateVersion;		// 模板版本号
	private BootConfirm confirm;
	private boolean WeChat;
	/**
	 * The getter hands back this same list, so changes made through it show up in this object.
	 */
	private List<Dnspod> Dnspods;
	private String ServerTime;
	private String BaseLayouts;
	private String MusicManagerUrl;
	private String CustomerServiceUrl;
	private String VipCenter;
	private boolean HomeAdEnable;
	private boolean   Printable;
	private String  PrintUrl;
	// ads 值代表启动广告位比特位
	private int AppAds;

	//jumps to template page
	private boolean JumpTemplate;
	//is show manual
	private boolean ShowManual;
	//is show Ats
	private boolean ShowAts;

    /**
     * Returns the nested search settings, which stay null until the setter or a parser fills them.
     */
    public HomeSearchService getHomeSearchService() {
        return homeSearchService;
    }

    public void setHomeSearchService(HomeSearchService homeSearchService) {
        this.homeSearchService = homeSearchService;
    }

    private HomeSearchService homeSearchService;



	public int getAndroidVer() {
		return androidVer;
	}

	public void setAndroidVer(int androidVer) {
		this.androidVer = androidVer;
	}

	public String getThemeVersion() {
		return themeVersion;
	}
	
	public void setThemeVersion(String themeVersion) {
		this.themeVersion = themeVersion;
	}
	
	public String getLayoutVersion() {
		return layoutVersion;
	}
	
	public void setLayoutVersion(String layoutVersion) {
		this.layoutVersion = layoutVersion;
	}
	
	public String getMusicVersion() {
		return musicVersion;
	}
	
	public void setMusicVersion(String musicVersion) {
		this.musicVersion = musicVersion;
	}

	public String getTemplateVersion() {
		return templateVersion;
	}

	public void setTemplateVersion(String templateVersion) {
		this.templateVersion = templateVersion;
	}

	public BootConfirm getConfirm() {
		return confirm;
	}
	public void setConfirm(BootConfirm confirm) {
		this.confirm = confirm;
	}
	
	public boolean isWeChat() {
		return WeChat;
	}
	public void setWeChat(boolean weChat) {
		WeChat = weChat;
	}
	public List<Dnspod> getDnspods() {
		return Dnspods;
	}
	public void setDnspods(List<Dnspod> dnspods) {
		Dnspods = dnspods;
	}
	
	public String getServerTime() {
		return ServerTime;
	}
	public void setServerTime(String serverTime) {
		ServerTime = serverTime;
	}
	
	public String getBaseLayouts() {
		return BaseLayouts;
	}
	public void setBaseLayouts(String baseLayouts) {
		BaseLayouts = baseLayouts;
	}
	
	public String getMusicManagerUrl() {
		return MusicManagerUrl;
	}
	
	public void setMusicManagerUrl(String musicManagerUrl) {
		MusicManagerUrl = musicManagerUrl;
	}

	public void setCustomerServiceUrl(String customerServiceUrl) {
		CustomerServiceUrl = customerServiceUrl;
	}

	public String getCustomerServiceUrl() {
		return CustomerServiceUrl;
	}

	public void setVipCenter(String vipCenter) {
		VipCenter = vipCenter;
	}

	public String getVipCenter() {
		return VipCenter;
	}

	public boolean isHomeAdEnable() {
		return HomeAdEnable;
	}

	public void setHomeAdEnable(boolean homeAdEnable) {
		HomeAdEnable = homeAdEnable;
	}

	public boolean isPrintable() {
		return Printable;
	}

	public void setPrintable(boolean printable) {
		Printable = printable;
	}

	public String getPrintUrl() {
		return PrintUrl;
	}

	public void setPrintUrl(String printUrl) {
		PrintUrl = printUrl;
	}

	public int getAppAds() {
		return AppAds;
	}

	public void setAppAds(int appAds) {
		AppAds = appAds;
	}

	public boolean isJumpTemplate() {
		return JumpTemplate;
	}

	public void setJumpTemplate(boolean jumpTemplate) {
		JumpTemplate = jumpTemplate;
	}

	public boolean isShowManual() {
		return ShowManual;
	}

	public void setShowManual(boolean showManual) {
		ShowManual = showManual;
	}

	public boolean isShowAts() {
		return ShowAts;
	}

	public void setShowAts(boolean showAts) {
		ShowAts = showAts;
	}

	/**
	 * Masks AppAds with HomeAd's value 1 and checks that bit is set. With AppAds 513, 513 & 1 = 1
	 * gives true; with 512, 512 & 1 = 0 gives false. The default of 0 gives false.
	 */
	public boolean showBelnelixAd(){
		return (AppAds & AppAdsEnum.HomeAd.getValue()) == AppAdsEnum.HomeAd.getValue();
	}

	/**
	 * Masks AppAds with Wdt's value 1<<9 = 512. With AppAds 513, 513 & 512 = 512 gives true; with
	 * 1, 1 & 512 = 0 gives false. This bit is independent of the HomeAd bit, so both checks can be
	 * true at once.
	 */
	public boolean showGDTAd(){
		return (AppAds & AppAdsEnum.Wdt.getValue()) == AppAdsEnum.Wdt.getValue();
	}



	/**
	 * Prints thirteen fields ending at AppAds. It leaves out BaseLayouts, the music, customer
	 * service and VIP URLs, the three jump/show flags and homeSearchService. Dnspods prints
	 * through List.toString, which calls each element's toString.
	 */
	@Override
	public String toString() {
		return "BootParameters{" +
				"androidVer=" + androidVer +
				", themeVersion='" + themeVersion + '\'' +
				", layoutVersion='" + layoutVersion + '\'' +
				", musicVersion='" + musicVersion + '\'' +
				", templateVersion='" + templateVersion + '\'' +
				", confirm=" + confirm +
				", WeChat=" + WeChat +
				", Dnspods=" + Dnspods +
				", ServerTime='" + ServerTime + '\'' +
				", HomeAdEnable=" + HomeAdEnable +
				", Printable=" + Printable +
				", PrintUrl='" + PrintUrl + '\'' +
				", AppAds=" + AppAds +
				'}';
	}





    /**
     * As a non-static inner class, each instance keeps a reference to its enclosing
     * BootParameters. Creating one therefore needs an outer instance, and serializing one also
     * serializes that outer object.
     */
    public class HomeSearchService implements Serializable {
        public String placeholder;
        public String type;
        public String keyword;

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }


}
