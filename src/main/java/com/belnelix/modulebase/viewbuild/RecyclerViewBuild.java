package com.belnelix.modulebase.viewbuild;

/**
 * Recycler封装类
 * 单独布局的recycler
 */
public class RecyclerViewBuild {

}
