/*
 * Lets a host activity learn which fragment is selected; overloads accept two different fragment
 * base types.
 */
package com.dalmelia.firstpage.social.fragment;

/**
 * 主要是为了activity和fragment之间交互,使判断fragment是否需要消耗back按键事件
 */
public interface BackHandledInterface {
    void setSelectedFragment(com.dalmelia.firstpage.base.fragment.BaseFragment selectedFragment);

    void setSelectedFragment(BaseFragment fragment);
}
