/*
 * Describes one home page menu entry: a title and an API address with a single named integer
 * parameter. The values are kept as plain fields with getters and setters and no validation.
 */
package com.dalmelia.firstpage.social.domain.work;

import java.io.Serializable;

/**
 *
 * 首页作品列表：菜单参数
 */
public class HotWorkMenu implements Serializable {
    private static final long serialVersionUID = -5087185546033117655L;

    private String ApiUrl;

    private String ParamsName;

    /**
     * ParamsValue is an int, so the parameter named by ParamsName can only carry whole numbers,
     * and it reads 0 until it is set.
     */
    private int ParamsValue;

    private String Title;

    public String getApiUrl() {
        return ApiUrl;
    }

    public String getParamsName() {
        return ParamsName;
    }

    public int getParamsValue() {
        return ParamsValue;
    }

    public String getTitle() {
        return Title;
    }

    public void setApiUrl(String apiUrl) {
        ApiUrl = apiUrl;
    }

    public void setParamsName(String paramsName) {
        ParamsName = paramsName;
    }

    public void setParamsValue(int paramsValue) {
        ParamsValue = paramsValue;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
